/*
 * Button listener for a dialog raised from a row of the health file list. Any button only closes
 * the dialog, and the stored listener and row position are never read.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class HealthFileDialogClickListener implements DialogInterface.OnClickListener {
    int position;
    HealthFileItemClickListener listener;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11365, 11366});
    }

    HealthFileDialogClickListener(HealthFileItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
