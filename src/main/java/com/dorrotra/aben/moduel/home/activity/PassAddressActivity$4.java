package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reached through this$0.
 */
class PassAddressActivity$4 implements View.OnClickListener {
    PassAddressActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14583, 14584});
    }

    PassAddressActivity$4(PassAddressActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onClick(View v) {
        PassAddressActivity.access$500(this$0);
    }
}
