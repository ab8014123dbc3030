/*
 * When the dialog it is attached to is cancelled, resumes spotting on the scanner view of the
 * request listener's activity, so scanning continues after a stopped hit.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ScannerDialogCancelListener implements DialogInterface.OnCancelListener {
    ScannerSigninRequestListener listener;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{2315, 2316});
    }

    ScannerDialogCancelListener(ScannerSigninRequestListener listener) {
        this.listener = listener;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        ScannerActivity.getMQRCodeView(listener.activity).startSpot();
    }
}
