/*
 * Static helpers that configure a Toolbar for a screen in two styles. setToolBarDefault makes the
 * toolbar the activity's support action bar, using the system title and an optional inflated menu.
 * The setToolBarCustomize and setToolBarCustomizeForFragment families instead write into child
 * views of a custom toolbar layout (tv_toolbar_title, tv_toolbar_subtitle, iv_toolbar_mark,
 * tv_toolbar_menu) and blank the system title. Each richer overload sets its own extra part and
 * then delegates to a simpler overload, ending in one base method per family that sets the title
 * and the back arrow. Activity variants finish the activity on back, while fragment variants call
 * onBackPressed.
 */
package com.qs.xiaoyi.manager;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.xiaoyi.R;

/**
 * Des ToolBar 管理类
 */

public class ToolbarManager {
    /**
     * 1.设置ToolBar默认方法
     */
    public static void setToolBarDefault(AppCompatActivity baseActivity, Toolbar mToolbar, String title) {
        //toolbar切换为actionbar
        mToolbar.setTitle(title);
        // The navigation icon and listener are set after setSupportActionBar, because the action
        // bar installs its own navigation click handling on the toolbar, which would replace a
        // listener set earlier.
        baseActivity.setSupportActionBar(mToolbar);
        //设置included layout的ImageView作为系统Toolbar的返回键
        mToolbar.setNavigationIcon(R.drawable.back_icon);
        //设置系统Toolbar返回键监听器
        mToolbar.setNavigationOnClickListener(v -> baseActivity.finish());
    }

    /**
     * 2.设置ToolBar默认方法+顶部菜单
     */
    public static void setToolBarDefault(AppCompatActivity baseActivity, Toolbar mToolbar, String title, int source, Toolbar.OnMenuItemClickListener menuItemListen) {
        //顶部菜单的点击事件
        mToolbar.setOnMenuItemClickListener(menuItemListen);
        //添加menu的布局
        mToolbar.inflateMenu(source);
        // The menu and its click listener are attached first; the base overload then handles the
        // title, the action bar and the back arrow.
        setToolBarDefault(baseActivity, mToolbar, title);
    }

    /**
     * 3.设置ToolBar模块化方法
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title) {
        // Requires tv_toolbar_title in the toolbar layout. The system title is blanked so only the
        // custom TextView shows the title. This family never calls setSupportActionBar.
        TextView toobar = mToolbar.findViewById(R.id.tv_toolbar_title);
        mToolbar.setTitle("");
        toobar.setText(title);
        //设置included layout的ImageView作为系统Toolbar的返回键
        mToolbar.setNavigationIcon(R.drawable.back_icon);
        //设置系统Toolbar返回键监听器
        mToolbar.setNavigationOnClickListener(v -> baseActivity.finish());
    }

    /**
     * 4.设置ToolBar模块化方法+子标题
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title, String subTitle) {
        TextView toolbarSubtitle = mToolbar.findViewById(R.id.tv_toolbar_subtitle);
        // Only the overloads that take subTitle make this view visible; the others leave its
        // visibility as the layout set it.
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText(subTitle);
        // Chains to overload 3 for the title and the back arrow.
        setToolBarCustomize(baseActivity, mToolbar, title);
    }

    /**
     * 5.设置ToolBar模块化方法+标识
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title, boolean mark) {
        // A false mark leaves iv_toolbar_mark untouched rather than hiding it, so a mark shown
        // earlier on the same toolbar stays visible.
        if (mark) {
            ImageView mImageMark = mToolbar.findViewById(R.id.iv_toolbar_mark);
            mImageMark.setVisibility(View.VISIBLE);
        }
        setToolBarCustomize(baseActivity, mToolbar, title);
    }

    /**
     * 6.设置ToolBar模块化方法+副标题+标识
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title, String subTitle, boolean mark) {
        if (mark) {
            ImageView mImageMark = mToolbar.findViewById(R.id.iv_toolbar_mark);
            mImageMark.setVisibility(View.VISIBLE);
        }
        // Sets the mark here, then goes through overload 4 for the subtitle and on to overload 3
        // for the title.
        setToolBarCustomize(baseActivity, mToolbar, title, subTitle);
    }

    /**
     * 7.设置ToolBar模块化方法+顶部菜单
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title, TextView menuView, View.OnClickListener onClickListener) {
        // menuView is only a template: its text and colour list are copied into tv_toolbar_menu,
        // and the passed view itself is never added to the toolbar.
        TextView mMenu = mToolbar.findViewById(R.id.tv_toolbar_menu);
        mMenu.setText(menuView.getText());
        mMenu.setTextColor(menuView.getTextColors());
        mMenu.setOnClickListener(onClickListener);
        setToolBarCustomize(baseActivity, mToolbar, title);
    }

    /**
     * 8.设置ToolBar模块化方法+标识+顶部菜单
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title, boolean mark, TextView menuView, View.OnClickListener onClickListener) {
        if (mark) {
            ImageView mImageMark = mToolbar.findViewById(R.id.iv_toolbar_mark);
            mImageMark.setVisibility(View.VISIBLE);
        }
        // Sets the mark here, then overload 7 adds the menu and overload 3 adds the title.
        setToolBarCustomize(baseActivity, mToolbar, title, menuView, onClickListener);
    }

    /**
     * 9.设置ToolBar模块化方法+子标题+顶部菜单
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title, String subTitle, TextView menuView, View.OnClickListener onClickListener) {
        TextView toolbarSubtitle = mToolbar.findViewById(R.id.tv_toolbar_subtitle);
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText(subTitle);
        // The subtitle is set here; the menu and title follow through overload 7 and then overload
        // 3.
        setToolBarCustomize(baseActivity, mToolbar, title, menuView, onClickListener);
    }

    /**
     * 10.设置ToolBar模块化方法+子标题+标识+顶部菜单
     */
    public static void setToolBarCustomize(AppCompatActivity baseActivity, Toolbar mToolbar, String title, String subTitle, boolean mark, TextView menuView, View.OnClickListener onClickListener) {
        // Each part is applied at its own level: the mark here, the subtitle in overload 9, the
        // menu in overload 7, and the title and back arrow in overload 3.
        if (mark) {
            ImageView mImageMark = mToolbar.findViewById(R.id.iv_toolbar_mark);
            mImageMark.setVisibility(View.VISIBLE);
        }
        setToolBarCustomize(baseActivity, mToolbar, title, subTitle, menuView, onClickListener);
    }

    /**
     * 11. 设置ToolBar模块化方法For Fragment
     */
    public static void setToolBarCustomizeForFragment(FragmentManager supportFragmentManager, Activity baseActivity, Toolbar mToolbar, String title) {
        // Same as overload 3, except that back goes through the activity's onBackPressed instead
        // of finishing the activity directly.
        TextView toobar = mToolbar.findViewById(R.id.tv_toolbar_title);
        mToolbar.setTitle("");
        toobar.setText(title);
        //设置included layout的ImageView作为系统Toolbar的返回键
        mToolbar.setNavigationIcon(R.drawable.back_icon);
        //设置系统Toolbar返回键监听器
        mToolbar.setNavigationOnClickListener(v -> baseActivity.onBackPressed());
    }

    /**
     * 12. 设置ToolBar模块化方法+标识 For Fragment
     */
    public static void setToolBarCustomizeForFragment(FragmentManager supportFragmentManager, Activity baseActivity, Toolbar mToolbar, String title, boolean mark) {
        if (mark) {
            ImageView mImageMark = mToolbar.findViewById(R.id.iv_toolbar_mark);
            mImageMark.setVisibility(View.VISIBLE);
        }
        // Sets the mark, then delegates to overload 11 for the title and back arrow.
        setToolBarCustomizeForFragment(supportFragmentManager, baseActivity, mToolbar, title);

    }

    /**
     * 13. 设置ToolBar模块化方法+子标题+For Fragment
     */
    public static void setToolBarCustomizeForFragment(FragmentManager supportFragmentManager, Activity baseActivity, Toolbar mToolbar, String title, String subTitle) {
        TextView toolbarSubtitle = mToolbar.findViewById(R.id.tv_toolbar_subtitle);
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText(subTitle);
        // Sets the subtitle, then delegates to overload 11.
        setToolBarCustomizeForFragment(supportFragmentManager, baseActivity, mToolbar, title);
    }

    /**
     * 14. 设置ToolBar模块化方法+子标题+标识 For Fragment
     */
    public static void setToolBarCustomizeForFragment(FragmentManager supportFragmentManager, Activity baseActivity, Toolbar mToolbar, String title, String subTitle, boolean mark) {
        if (mark) {
            ImageView mImageMark = mToolbar.findViewById(R.id.iv_toolbar_mark);
            mImageMark.setVisibility(View.VISIBLE);
        }
        // Sets the mark, then goes through overload 13 for the subtitle and on to overload 11.
        setToolBarCustomizeForFragment(supportFragmentManager, baseActivity, mToolbar, title, subTitle);
    }

    /**
     * 15. 设置ToolBar模块化方法+顶部菜单+For Fragment
     */
    public static void setToolBarCustomizeForFragment(FragmentManager supportFragmentManager, Activity baseActivity, Toolbar mToolbar, String title, TextView menuView, View.OnClickListener onClickListener) {
        // Copies the text and colours of the template TextView, as overload 7 does, then delegates
        // to overload 11.
        TextView mMenu = mToolbar.findViewById(R.id.tv_toolbar_menu);
        mMenu.setText(menuView.getText());
        mMenu.setTextColor(menuView.getTextColors());
        mMenu.setOnClickListener(onClickListener);
        setToolBarCustomizeForFragment(supportFragmentManager, baseActivity, mToolbar, title);
    }

    /**
     * 16. 设置ToolBar模块化方法+子标题+顶部菜单+For Fragment
     */
    public static void setToolBarCustomizeForFragment(FragmentManager supportFragmentManager, Activity baseActivity, Toolbar mToolbar, String title, String subTitle, TextView menuView, View.OnClickListener onClickListener) {
        TextView toolbarSubtitle = mToolbar.findViewById(R.id.tv_toolbar_subtitle);
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText(subTitle);
        // Sets the subtitle, then goes through overload 15 for the menu and on to overload 11.
        setToolBarCustomizeForFragment(supportFragmentManager, baseActivity, mToolbar, title, menuView, onClickListener);
    }

    /**
     * 17.设置ToolBar模块化方法+子标题+标识+顶部菜单+For Fragment
     */
    public static void setToolBarCustomizeForFragment(FragmentManager supportFragmentManager, Activity baseActivity, Toolbar mToolbar, String title, String subTitle, boolean mark, TextView menuView, View.OnClickListener onClickListener) {
        if (mark) {
            ImageView mImageMark = mToolbar.findViewById(R.id.iv_toolbar_mark);
            mImageMark.setVisibility(View.VISIBLE);
        }
        // Sets the mark, then the chain runs through overloads 16, 15 and 11.
        setToolBarCustomizeForFragment(supportFragmentManager, baseActivity, mToolbar, title, subTitle, menuView, onClickListener);
    }


}
