/*
 * Covers the launch decision and the three sign-in paths, with every test starting from
 * WelcomeActivity through loginScreen(). page() finds a login tab's view by fragment class. The
 * tests then type and click within that view and check the toast, the stored token and the
 * server's records.
 */
package com.qs.xiaoyi;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.ui.activity.ForgetPasswordActivity;
import com.qs.xiaoyi.ui.activity.LoginActivity;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.ui.activity.RegisterActivity;
import com.qs.xiaoyi.ui.activity.WelcomeActivity;
import com.qs.xiaoyi.ui.fragment.LoginWithPasswordFragment;
import com.qs.xiaoyi.ui.fragment.LoginWithoutPasswordFragment;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, password and SMS login, forgotten password: from WelcomeActivity against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ClassicTestBase {

    private static View page(LoginActivity login, Class<? extends Fragment> cls) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        // Returns the first fragment of the class; an absent tab fails with an AssertionError
        // naming the class, instead of a null view further on.
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static LoginActivity loginScreen() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        // Advances the main looper's clock two seconds, so delayed work posted by WelcomeActivity
        // runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextStarted(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
        return start(LoginActivity.class, next);
    }

    @Test
    public void startOpensLoginWithoutTokenAndMainWithIt() {
        loginScreen();

        // With a token saved under the key token, the same start leads to MainActivity instead.
        SharePreferencesUtils.put(App.getInstance(), "token", loginToken());
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        nextStarted(welcome, MainActivity.class);
    }

    @Test
    public void passwordLoginRefusesEmptyPhoneAndWrongPasswordThenOpensMain() {
        LoginActivity login = loginScreen();
        View page = page(login, LoginWithPasswordFragment.class);

        click(page, R.id.btn_login);
        // The empty-phone check answers synchronously, so the toast is read at once.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        type(page, R.id.et_phone, PHONE);
        type(page, R.id.et_password, "wrong1");
        click(page, R.id.btn_login);
        // A count above one means a second toast, the refusal, has followed the empty-phone one;
        // the token stays empty.
        waitFor("refusal", () -> ShadowToast.shownToastCount() > 1);
        assertEquals("", token());

        type(page, R.id.et_password, PASSWORD);
        click(page, R.id.btn_login);
        nextStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // The saved token must resolve to the teacher with PHONE.
        assertEquals(PHONE, server.store().teacherByToken(token()).mobile);
    }

    @Test
    public void smsLoginOpensMain() {
        LoginActivity login = loginScreen();
        View page = page(login, LoginWithoutPasswordFragment.class);

        type(page, R.id.et_phone, PHONE);
        click(page, R.id.tv_send_code);
        // The send button turning disabled is what the test waits on before reading the code from
        // the server.
        waitFor("code sent", () -> !page.findViewById(R.id.tv_send_code).isEnabled());
        type(page, R.id.et_code, server.smsCode(PHONE));
        click(page, R.id.btn_login);
        nextStarted(login, MainActivity.class);
        assertEquals(PHONE, server.store().teacherByToken(token()).mobile);
    }

    @Test
    public void forgottenPasswordIsResetWithCodeThenLogsIn() {
        LoginActivity login = loginScreen();
        View page = page(login, LoginWithPasswordFragment.class);
        click(page, R.id.tv_forget_password);
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, nextStarted(login, ForgetPasswordActivity.class));

        View root = forget.getWindow().getDecorView();
        type(root, R.id.et_phone, PHONE);
        click(root, R.id.tv_send_code);
        waitFor("code sent", () -> server.smsCode(PHONE) != null);
        // As in registration, the code goes into et_password and the new password into
        // et_password_confirm, and btn_register submits.
        type(root, R.id.et_password, server.smsCode(PHONE));
        type(root, R.id.et_password_confirm, "654321");
        click(root, R.id.btn_register);
        waitFor("reset", forget::isFinishing);
        assertTrue(server.checkPassword(PHONE, "654321"));
        // The reset replaces the password: the new one is accepted and the old one refused.
        assertFalse(server.checkPassword(PHONE, PASSWORD));

        // The forgot-password screen has finished, so the password page of the still-open login
        // screen is used to sign in.
        type(page, R.id.et_phone, PHONE);
        type(page, R.id.et_password, "654321");
        click(page, R.id.btn_login);
        nextStarted(login, MainActivity.class);
    }
}
