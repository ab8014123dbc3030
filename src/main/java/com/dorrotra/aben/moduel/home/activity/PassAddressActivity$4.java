package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reached through activity.
 */
class PassAddressActivity$4 implements View.OnClickListener {
    PassAddressActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14583, 14584});
    }

    PassAddressActivity$4(PassAddressActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        PassAddressActivity.initDatas(activity);
    }
}
