/*
 * Closes the AddOverDialog that HealthFileAddOverHandler scheduled it for, one second after the
 * dialog was shown.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.views.AddOverDialog;

class HealthFileDismissRunnable implements Runnable {
    AddOverDialog addOverDialog;
    HealthFileActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3795, 3796});
    }

    HealthFileDismissRunnable(HealthFileActivity activity, AddOverDialog addOverDialog) {
        this.activity = activity;
        this.addOverDialog = addOverDialog;
    }
    @Override
    public void run() {
        // A finishing activity is skipped so the dismiss does not act on a closing screen.
        if (!activity.isFinishing()) {
            addOverDialog.dismiss();
        }
    }
}
