/*
 * Handles the retry button of the camera-error dialog by reopening the camera and restarting
 * spotting with the scan box shown, the same two calls onStart makes.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ScannerRetryClickListener implements DialogInterface.OnClickListener {
    ScannerActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9903, 9904});
    }

    ScannerRetryClickListener(ScannerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ScannerActivity.getMQRCodeView(activity).startCamera();
        ScannerActivity.getMQRCodeView(activity).startSpotAndShowRect();
    }
}
