/*
 * Package-private contract for base fragments: layout id, EventBus opt-in, view setup, business
 * logic, an isActionBusiness flag, and pause, resume and destroy hooks.
 */
package com.qs.xiaoyi.base;

import android.view.View;

interface IBaseFragment {

    int bindLayout();//布局

    boolean isNeedEventBus();//注册eventBus

    void initView(View rootView);//初始化视图

    void doBusiness();//逻辑处理

    boolean isActionBusiness();//是否每次可见时执行

    void pause();

    void resume();

    void destroy();
}
