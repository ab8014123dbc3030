package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Reaches the activity only through this$1.this$0, via the request listener that built it.
 */
class ScannerActivity$3$1 implements View.OnClickListener {
    ScannerActivity$3 this$1;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{2460, 2461});
    }

    ScannerActivity$3$1(ScannerActivity$3 listener) {
        this.this$1 = listener;
    }
    @Override
    public void onClick(View v) {
        ScannerActivity.access$000(this$1.this$0).dismiss();
        ScannerActivity.access$300(this$1.this$0).startSpot();
    }
}
