package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reached through this$0.
 */
class ScannerActivity$1 implements View.OnClickListener {
    ScannerActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9730, 9731});
    }

    ScannerActivity$1(ScannerActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onClick(View v) {
        this$0.finish();
    }
}
