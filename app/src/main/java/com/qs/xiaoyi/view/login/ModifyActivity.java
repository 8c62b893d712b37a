/*
 * Lets the user change a password through three password inputs and a toolbar save action.
 * initView builds the inputs, caps each at eight characters and attaches one watcher to each. Each
 * watcher records whether its field is non-empty and calls saveListener, which enables save only
 * when all three flags are true. Pressing save runs sendData, which checks length and equality
 * locally, then posts the old and new password and finishes the activity on success. initView must
 * run before any watcher fires, because the watchers and sendData read the EditText fields it
 * assigns.
 */
package com.qs.xiaoyi.view.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.login.model.LoginResponse;
import com.qs.xiaoyi.view.login.model.ModifyRequest;

public class ModifyActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_menu)
    TextView menu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_et_old)
    LinearLayout mOld;
    @BindView(R.id.ll_et_new)
    LinearLayout mNew;
    @BindView(R.id.ll_et_repeat)
    LinearLayout mRepeat;

    @BindString(R.string.old_password_colon)
    String mOldPassword;
    @BindString(R.string.new_password_colon)
    String mNewPassword;
    @BindString(R.string.repeat_password_colon)
    String mRepeatPassword;

    /**
     * Inner inputs of the three rows; they are null until initView has run.
     */
    private EditText editContentOld, editContentNew, editContentRepeat;

    /**
     * Non-empty flags, one per field, each written only by that field's watcher. All start false,
     * so save stays disabled until every field has had text typed.
     */
    private boolean oldPassword, newPassword, repeatPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_modify;
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        menu.setText(getResources().getString(R.string.save));
        // Save starts disabled, and saveListener is the only place that turns it back on.
        menu.setEnabled(false);
        ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.modify_password), menu,
                view1 -> sendData());

        ItemTool.initEditInputForLeftGray(mOld, mOldPassword, null, InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        ItemTool.initEditInputForLeftGray(mNew, mNewPassword, null, InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        ItemTool.initEditInputForLeftGray(mRepeat, mRepeatPassword, null, InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        // The EditTexts are pulled out only after ItemTool has set up each row, so the filters and
        // watchers below attach to the configured inputs.
        editContentOld = ItemTool.getEditInputText(mOld);
        editContentNew = ItemTool.getEditInputText(mNew);
        editContentRepeat = ItemTool.getEditInputText(mRepeat);

        // Caps each entry at 8 characters. Together with sendData's minimum of 6, an accepted new
        // password is 6 to 8 characters long.
        editContentOld.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        editContentNew.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        editContentRepeat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        editContentOld.addTextChangedListener(editContentOldString);
        editContentNew.addTextChangedListener(editContentNewString);
        editContentRepeat.addTextChangedListener(editContentRepeatString);

    }


    private void saveListener() {
        // Example: old and new filled but repeat empty gives true, true, false, so save is
        // disabled. Typing one character into repeat makes all three true and enables it.
        if (oldPassword && newPassword && repeatPassword) {
            menu.setEnabled(true);
        } else {
            menu.setEnabled(false);
        }
    }

    private TextChangeListenerTool editContentOldString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // Deleting the field back to empty resets the flag to false, which disables save
            // again.
            oldPassword = editContentOld.getText().length() > 0;
            saveListener();
        }
    };

    private TextChangeListenerTool editContentNewString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            newPassword = editContentNew.getText().length() > 0;
            saveListener();
        }
    };

    private TextChangeListenerTool editContentRepeatString = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            repeatPassword = editContentRepeat.getText().length() > 0;
            saveListener();
        }
    };

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    private void sendData() {
        // Checks run in this order: new length, then repeat length, then equality. Both length
        // failures show the same register-password prompt. Example: a new value of "abc12" (5
        // characters) fails the first check even if repeat matches it.
        if (editContentNew.getText().toString().length() >= 6) {
            if (editContentRepeat.getText().toString().length() >= 6) {
            if (editContentNew.getText().toString().equals(editContentRepeat.getText().toString())) {
                ModifyRequest request = new ModifyRequest();
                request.setOldPswd(editContentOld.getText().toString());
                // The repeat text is sent as the new password; it has just been checked to equal
                // the new field.
                request.setNewPswd(editContentRepeat.getText().toString());
                // HttpResultFunc unwraps the response before it reaches ProgressSubscriber, which
                // finishes this activity once the update succeeds.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().updatePswd(request).map(new HttpResultFunc<LoginResponse>()),
                        new ProgressSubscriber<>(loginResponse -> finish(), getContext(), true));
            } else {
                ToastUtils.showShort("两次密码不一致");
            }
            } else {
                ToastUtils.showShort(getResources().getString(R.string.error_prompt_register_password));
            }
        } else {
            ToastUtils.showShort(getResources().getString(R.string.error_prompt_register_password));
        }
    }

}
