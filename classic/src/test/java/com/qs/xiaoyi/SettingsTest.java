/*
 * Exercises the screens reached from the 我 tab of the main screen: password change, cache clearing
 * and log out in settings, plus the about screen and the service dial row. settings() and modify()
 * are the shared path. The first opens the tab and waits for the profile name before entering
 * SettingsActivity. The second fills and submits the password form without waiting, so each test
 * checks the toast, the screen or the server itself.
 */
package com.qs.xiaoyi;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.qs.xiaoyi.ui.activity.AboutActivity;
import com.qs.xiaoyi.ui.activity.LoginActivity;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.ui.activity.ModifyPasswordActivity;
import com.qs.xiaoyi.ui.activity.SettingsActivity;
import com.qs.xiaoyi.ui.fragment.LoginWithPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设置 (password, cache, log out), 关于 and 联系客服, from the 我 tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ClassicTestBase {

    private View mine;

    private SettingsActivity settings() {
        mine = mainTab(R.id.rb_mine, 2);
        waitFor("mine", () -> text(mine, R.id.tv_name).equals("李明"));
        click(mine, R.id.ll_settings);
        return start(SettingsActivity.class, nextStarted(main.get(), SettingsActivity.class));
    }

    private static ModifyPasswordActivity modify(SettingsActivity settings, String old, String pwd, String confirm) {
        click(settings.getWindow().getDecorView(), R.id.ll_modify_password);
        ModifyPasswordActivity modify = start(ModifyPasswordActivity.class, nextStarted(settings, ModifyPasswordActivity.class));
        View m = modify.getWindow().getDecorView();
        type(m, R.id.et_old_pwd, old);
        type(m, R.id.et_new_pwd, pwd);
        type(m, R.id.et_new_pwd_confirm, confirm);
        click(m, R.id.btn_enter);
        return modify;
    }

    @Test
    public void changedPasswordLogsIn() {
        ModifyPasswordActivity modify = modify(settings(), PASSWORD, "654321", "654321");
        waitFor("changed", () -> modify.isFinishing());
        // Waiting on isFinishing shows the form accepted the change; the server then accepts the
        // new password.
        assertTrue(server.checkPassword(PHONE, "654321"));

        LoginActivity login = start(LoginActivity.class, null);
        View page = null;
        // Scans every fragment and keeps the view of the last LoginWithPasswordFragment; page
        // stays null if there is none.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            page = f instanceof LoginWithPasswordFragment ? f.getView() : page;
        }
        type(page, R.id.et_phone, PHONE);
        type(page, R.id.et_password, "654321");
        click(page, R.id.btn_login);
        nextStarted(login, MainActivity.class);
    }

    @Test
    public void wrongOldPasswordOrUnequalNewOnesChangeNothing() {
        SettingsActivity settings = settings();
        ModifyPasswordActivity unequal = modify(settings, PASSWORD, "654321", "654320");
        // Read without waiting: the mismatch of the two new passwords is reported synchronously on
        // the click.
        assertEquals("新密码不一致", ShadowToast.getTextOfLatestToast());
        ModifyPasswordActivity wrong = modify(settings, "000000", "654321", "654321");
        // The wrong-old-password refusal comes later and is polled; afterwards neither form has
        // closed and the original password still works.
        waitFor("refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unequal.isFinishing() || wrong.isFinishing());
        assertTrue(server.checkPassword(PHONE, PASSWORD));
    }

    @Test
    public void cacheIsShownThenCleared() {
        View s = settings().getWindow().getDecorView();
        // The size label must be non-zero first and read 0B straight after the click, with no
        // wait, so clearing and relabelling happen on the click itself.
        assertNotEquals("0B", text(s, R.id.tv_cache));
        click(s, R.id.ll_clear_cache);
        assertEquals("0B", text(s, R.id.tv_cache));
    }

    @Test
    public void logOutReturnsToLoginWithoutToken() {
        SettingsActivity settings = settings();
        click(settings.getWindow().getDecorView(), R.id.tv_exit);
        nextStarted(settings, LoginActivity.class);
        assertEquals("", token());
        // Log out leaves an empty token and finishes both the settings screen and the main screen.
        assertTrue(settings.isFinishing() && main.get().isFinishing());
    }

    @Test
    public void aboutAndServiceDial() {
        mine = mainTab(R.id.rb_mine, 2);
        click(mine, R.id.ll_about);
        View about = start(AboutActivity.class, nextStarted(main.get(), AboutActivity.class)).getWindow().getDecorView();
        assertEquals("关于", text(about, R.id.tv_title));
        assertTrue(text(about, R.id.tv_version).startsWith("版本 "));

        click(mine, R.id.ll_service);
        Intent dial = shadowOf(main.get()).getNextStartedActivity();
        // The service row on the main screen starts ACTION_DIAL, which opens the dialer with the
        // number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555010000", dial.getDataString());
    }
}
