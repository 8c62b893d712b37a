/*
 * Tests the three routes LaunchActivity takes, chosen by stored preferences. On a fresh install it
 * opens the intro, whose start button on the last page opens login and writes is_splash as false.
 * With is_splash false and no token it goes straight to login, which shows two pages. With a saved
 * token it opens the main screen.
 */
package com.qs.xiaoyi.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LaunchActivityTest extends AppTestBase {

    @Test
    public void freshInstallShowsTheIntroWhoseStartButtonLeadsToLogin() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent intro = nextStarted(launch);
        assertEquals(SplashActivity.class.getName(), intro.getComponent().getClassName());

        SplashActivity splash = launch(intro);
        ViewPager pager = splash.findViewById(R.id.vp_splash);
        // Index 2 is the third page; the start button is looked up only once that page has been
        // built.
        pager.setCurrentItem(2);
        waitFor(() -> splash.findViewById(R.id.btn_start) != null);
        splash.findViewById(R.id.btn_start).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The default is true, so false proves the flag was written.
        assertFalse(SPUtils.getInstance().getBoolean("is_splash", true));
    }

    @Test
    public void secondStartWithoutTokenGoesStraightToLogin() {
        // Marks the intro as already seen.
        SPUtils.getInstance().put("is_splash", false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = nextStarted(launch);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = launch(next);
        assertEquals(2, ((ViewPager) login.findViewById(R.id.vp_login_content)).getAdapter().getCount());
    }

    @Test
    public void savedTokenGoesToTheMainScreen() throws Exception {
        // Saves a token, as a previous login would.
        loggedIn();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
    }
}
