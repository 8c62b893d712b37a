/*
 * Package-private contract a base activity fills in: layout id, EventBus opt-in, view setup with
 * extras, business logic, resume and destroy hooks, and a toolbar menu resource.
 */
package com.qs.xiaoyi.base;

import android.os.Bundle;
import android.view.View;

interface IBaseActivity {

    int bindLayout();//布局

    boolean isNeedEventBus();//注册eventBus

    void initView(View rootView,Bundle extras);//初始化视图

    void doBusiness();//逻辑处理

    void resume();

    void destroy();
    
    int setMenuResId();//设置toolbar上menu的资源
}
