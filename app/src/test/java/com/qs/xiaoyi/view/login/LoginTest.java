/*
 * Robolectric tests of the login screen's two pages, reached through the fragment manager by
 * index. Page 0 takes a phone number and a password, page 1 a phone number and an SMS code.
 * Success means the next started activity is the main screen and, for the password case, a token
 * stored through SPUtils. Failure means a toast with the server's message, no started activity and
 * no token. The code test reads the code the test server issued for the number.
 */
package com.qs.xiaoyi.view.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    private LoginActivity login() {
        // setup drives the activity through create, start and resume, so both login fragments
        // exist before the test types.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * page picks the fragment by its index in the manager; ids are looked up inside it because
     * both pages use the same field ids.
     */
    private static void type(LoginActivity screen, int page, int id, String text) {
        ((EditText) screen.getSupportFragmentManager().getFragments().get(page).getView().findViewById(id)).setText(text);
    }

    private static void click(LoginActivity screen, int page, int id) {
        screen.getSupportFragmentManager().getFragments().get(page).getView().findViewById(id).performClick();
    }

    @Test
    public void passwordLoginSavesTheTokenAndOpensTheMainScreen() {
        LoginActivity screen = login();
        type(screen, 0, R.id.et_edit_user, MOBILE);
        type(screen, 0, R.id.et_edit_password, PASSWORD);
        click(screen, 0, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // Any non-empty token counts as saved.
        assertTrue(SPUtils.getInstance().getString("user_login_token").length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity screen = login();
        type(screen, 0, R.id.et_edit_user, MOBILE);
        type(screen, 0, R.id.et_edit_password, "999999");
        click(screen, 0, R.id.btn_login);
        // The toast appears only after the server replies, so the test waits for any toast before
        // reading it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Comparing with the empty string checks that no token was stored.
        assertEquals("", SPUtils.getInstance().getString("user_login_token"));
    }

    @Test
    public void codeLoginCountsDownThenLogsIn() {
        LoginActivity screen = login();
        type(screen, 1, R.id.et_edit_user, MOBILE);
        click(screen, 1, R.id.tv_get_code);
        // Waits until the test server has issued a code for this number.
        waitFor(() -> server.smsCode(MOBILE) != null);
        TextView getCode = screen.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tv_get_code);
        // While the countdown runs the button's text ends in "s", and the button must be disabled.
        waitFor(() -> getCode.getText().toString().endsWith("s"));
        assertTrue(!getCode.isEnabled());
        // The code is typed as the server issued it.
        type(screen, 1, R.id.et_verification_code, server.smsCode(MOBILE));
        click(screen, 1, R.id.btn_login);
        Intent next = nextStarted(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
