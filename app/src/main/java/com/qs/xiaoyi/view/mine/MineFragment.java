/*
 * Teacher's profile page. initView finds the header views and turns four layout rows into entries
 * that open their screens, each passing the most recent profile as an extra. The profile arrives
 * as a sticky EventBus event on the main thread; the handler fills the name, institution and round
 * avatar, and stores the profile in info. On resume, once a profile has been received, it is
 * fetched again and posted sticky, so it comes back through onBasicInfo and refreshes the header.
 */
package com.qs.xiaoyi.view.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.view.login.ModifyActivity;
import com.qs.xiaoyi.view.mine.model.BasicInfoResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "Mine" page: the teacher's header and the entries to personal data, qualification, password and
 * about.
 */
public class MineFragment extends BaseFragmentV4 {

    /**
     * Extra key of the BasicInfoResponse handed to the info and qualification screens.
     */
    public static String INFO = "info";

    private ImageView mAvatar;
    private TextView mName;
    private TextView mInstitution;
    /**
     * The last profile received. It is null until the first event, and until then the entries put
     * a null extra.
     */
    private BasicInfoResponse info;

    @Override
    public void initView(View view) {
        mAvatar = view.findViewById(R.id.iv_mine_avatar);
        mName = view.findViewById(R.id.tv_mine_name);
        mInstitution = view.findViewById(R.id.tv_mine_institution);
        entry(view, R.id.ll_mine_info, R.string.personal_data, InfoActivity.class);
        entry(view, R.id.ll_mine_auth, R.string.info_auth, AuthenticateActivity.class);
        entry(view, R.id.ll_mine_modify, R.string.modify_password, ModifyActivity.class);
        entry(view, R.id.ll_mine_about, R.string.about_us, AboutActivity.class);
    }

    /**
     * The lambda reads info when a click happens, not when the row is set up, so each entry passes
     * the profile current at that moment.
     */
    private void entry(View view, int id, int name, Class<?> cls) {
        LinearLayout item = view.findViewById(id);
        ItemTool.initLinearBaseMagic(item, 0, getString(name), "", true);
        item.setOnClickListener(v -> startActivity(new Intent(getContext(), cls).putExtra(INFO, info)));
    }

    /**
     * Because the subscription is sticky, this also receives a profile that was posted before this
     * subscriber registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBasicInfo(BasicInfoResponse response) {
        info = response;
        // mName and the other header views are assigned in initView, so this handler relies on
        // initView having run first.
        mName.setText(response.getTeacherName());
        mInstitution.setText(response.getInstitutionName());
        Glide4Engine.loadDefaultCircleImage(getContext(), response.getTeacherImg(), mAvatar);
    }

    @Override
    public void resume() {
        // Edits made on the screens opened from here show once the page is back.
        if (info != null) {
            // The result is posted back as a sticky event instead of updating views here, so
            // onBasicInfo stays the single place that sets info and the header.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().basicInfo().map(new HttpResultFunc<>()),
                    new ProgressSubscriber<>(response -> EventBus.getDefault().postSticky(response), getContext(), false));
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }
}
