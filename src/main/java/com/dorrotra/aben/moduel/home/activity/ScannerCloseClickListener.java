/*
 * Handles the close button of the camera-error dialog by finishing the scanner activity it was
 * built with.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ScannerCloseClickListener implements DialogInterface.OnClickListener {
    ScannerActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{9976, 9977});
    }

    ScannerCloseClickListener(ScannerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
