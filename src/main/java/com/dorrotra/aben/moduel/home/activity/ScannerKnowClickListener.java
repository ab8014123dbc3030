package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Reaches the activity only through listener.activity, via the request listener that built it.
 */
class ScannerKnowClickListener implements View.OnClickListener {
    ScannerSigninRequestListener listener;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{2460, 2461});
    }

    ScannerKnowClickListener(ScannerSigninRequestListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        ScannerActivity.getDialog(listener.activity).dismiss();
        ScannerActivity.getMQRCodeView(listener.activity).startSpot();
    }
}
