/*
 * Tests the account screens before the main screen. Registering uses an SMS code and the
 * supplement form. A forgotten password is reset and the new one logs in. Bad passwords are
 * refused before any request. An unknown token sends the user back to login with saved data
 * cleared. fillForm drives the shared register and reset screen up to its submit button, and the
 * pickers are answered by view position.
 */
package com.qs.xiaoyi.view.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Seed;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.view.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTestBase {

    private ForgetAndRegisterActivity fillForm(boolean register, String mobile, String password) {
        // The "register" extra selects registering or resetting on the same screen.
        ForgetAndRegisterActivity screen = Robolectric.buildActivity(ForgetAndRegisterActivity.class,
                new Intent().putExtra("register", register)).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(mobile);
        click(screen.findViewById(R.id.tv_get_code));
        // The test server keeps the code it issued for each number, and the test types that code
        // back in.
        waitFor(() -> server.smsCode(mobile) != null);
        ((EditText) screen.findViewById(R.id.et_verification_code)).setText(server.smsCode(mobile));
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(password);
        return screen;
    }

    /** Confirms the picker dialog that is showing. */
    private static void submitPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    @Test
    public void registerThenSupplementInfoReachesTheMainScreen() throws Exception {
        String mobile = "13900139000";
        ForgetAndRegisterActivity register = fillForm(true, mobile, "abc123");
        click(register.findViewById(R.id.btn_register));
        // login below, the supplement screen on top
        Intent next = nextStarted(register);
        assertEquals(InfoSupplementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        InfoSupplementActivity info = launch(next);

        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/avatar.png");
        picture.getParentFile().mkdirs();
        // The avatar picture is written straight into DCIM so the picker lists it.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Seed.png(0x3366CC));
        }
        click(info.findViewById(R.id.iv_supplement_avatar));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_preview).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // Discards the next plain start, so the later check of what this screen starts does not
        // read an earlier start.
        shadowOf(info).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        waitFor(() -> findList(picker).getCount() > 0);
        findList(picker).performItemClick(null, 0, 0);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((EditText) info.findViewById(R.id.ed_supplement_nickname)).setText("王老师");
        click(info.findViewById(R.id.ll_supplement_gender));
        // The gender and birthday pickers are confirmed with whatever they preselect; the test
        // only checks that a birthday was stored.
        submitPicker();
        click(info.findViewById(R.id.ll_supplement_birthday));
        submitPicker();
        click(info.findViewById(R.id.btn_next));

        assertEquals(MainActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        Store.Teacher teacher = server.store().teacherByMobile(mobile);
        assertEquals("王老师", teacher.name);
        assertNotNull(teacher.birthday);
        // The uploaded avatar is present in the server's file store under the teacher's avatar
        // key.
        assertTrue(server.store().files.containsKey(teacher.avatar));
    }

    private static ListView findList(Activity picker) {
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The list is found by position too, as the second child of the picker's root.
        return (ListView) root.getChildAt(1);
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        ForgetAndRegisterActivity forget = fillForm(false, MOBILE, "654321");
        // The same button submits the reset when the screen was built with register false.
        click(forget.findViewById(R.id.btn_register));
        assertEquals(MainActivity.class.getName(), nextStarted(forget).getComponent().getClassName());
        assertTrue(server.checkPassword(MOBILE, "654321"));

        // Clears all saved preferences, so the login screen starts with nothing saved from the
        // reset.
        SPUtils.getInstance().clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login fields are in the view of the first fragment.
        android.view.View page = login.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) page.findViewById(R.id.et_edit_user)).setText(MOBILE);
        ((EditText) page.findViewById(R.id.et_edit_password)).setText("654321");
        click(page.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void passwordsThatDifferOrAreShortAreRefusedBeforeAnyRequest() {
        ForgetAndRegisterActivity screen = fillForm(true, "13900139000", "abc123");
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText("abc124");
        click(screen.findViewById(R.id.btn_register));
        assertEquals(screen.getString(R.string.error_prompt_confirm_password),
                String.valueOf(((android.support.design.widget.TextInputLayout) screen.findViewById(R.id.ti_confirm_password)).getError()));

        ((EditText) screen.findViewById(R.id.et_password)).setText("abc12");
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText("abc12");
        // The passwords are now equal but only five characters long, so they are refused by the
        // length rule.
        click(screen.findViewById(R.id.btn_register));
        assertEquals(screen.getString(R.string.error_prompt_register_password),
                String.valueOf(((android.support.design.widget.TextInputLayout) screen.findViewById(R.id.ti_password)).getError()));
        // Neither refused attempt created a teacher for the number.
        assertEquals(null, server.store().teacherByMobile("13900139000"));
    }

    @Test
    public void unknownTokenSendsTheUserBackToLoginWithSavedDataCleared() {
        SPUtils.getInstance().put("user_login_token", "expired");
        SPUtils.getInstance().put("is_splash", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it read. Each check pops one
        // started intent, so starts of other screens are passed over until the login screen's
        // start appears.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(LoginActivity.class.getName()));
        assertEquals("", SPUtils.getInstance().getString("user_login_token"));
        // The default passed here is true, so the check also holds when the key was removed rather
        // than set back.
        assertTrue(SPUtils.getInstance().getBoolean("is_splash", true));
    }
}
