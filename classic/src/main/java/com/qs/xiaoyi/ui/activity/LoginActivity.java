/*
 * Login screen with two swipeable pages, password login and passwordless login, plus a link to
 * registration. initData builds underlined copies of both tab labels and a two-page
 * FragmentPagerAdapter. A page listener keeps the selected tab's label underlined and the other
 * one plain. The order matters: setupWithViewPager rebuilds the tabs from the adapter, and this
 * adapter supplies no page titles, so the tab texts are set only after that call.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleActivity;
import com.qs.xiaoyi.ui.fragment.LoginWithPasswordFragment;
import com.qs.xiaoyi.ui.fragment.LoginWithoutPasswordFragment;

/**
 * 登陆界面
 */
public class LoginActivity extends SimpleActivity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @BindView(R.id.vp)
    ViewPager mViewPager;

    @BindView(R.id.tv_register)
    TextView mTvRegister;

    /**
     * Underlined versions of the two tab labels, applied to whichever tab is currently selected.
     */
    SpannableString msp1 = null;
    SpannableString msp2 = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        mTvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RegisterActivity.class);
            }
        });
        msp1 = new SpannableString("密码登陆");
        // The span covers indices 0 to 4, which is the whole four-character label, so the entire
        // label is underlined.
        msp1.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp2 = new SpannableString("免密登陆");
        msp2.setSpan(new UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the password fragment, and every other position gives the
                // passwordless one; with getCount at 2, only positions 0 and 1 occur.
                return position == 0 ? new LoginWithPasswordFragment() : new LoginWithoutPasswordFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab shows its underlined span, and the other tab gets plain text,
                // so only one label is underlined at a time.
                if (position == 0) {
                    mTabLayout.getTabAt(0).setText(msp1);
                    mTabLayout.getTabAt(1).setText("免密登陆");
                } else {
                    mTabLayout.getTabAt(0).setText("密码登陆");
                    mTabLayout.getTabAt(1).setText(msp2);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The initial labels match page 0, because onPageSelected does not fire for the page shown
        // first.
        mTabLayout.getTabAt(0).setText(msp1);
        mTabLayout.getTabAt(1).setText("免密登陆");
    }

}
