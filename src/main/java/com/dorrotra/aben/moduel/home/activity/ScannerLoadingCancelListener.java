/*
 * Restarts QR spotting when the loading dialog is cancelled, because onScanQRCodeSuccess stopped
 * spotting before the sign-in request was sent.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ScannerLoadingCancelListener implements DialogInterface.OnCancelListener {
    ScannerActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9857, 9858});
    }

    ScannerLoadingCancelListener(ScannerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        ScannerActivity.getMQRCodeView(activity).startSpot();
    }
}
