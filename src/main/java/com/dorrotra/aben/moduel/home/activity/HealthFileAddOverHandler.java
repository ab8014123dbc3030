/*
 * Message handler for HealthFileActivity that shows an AddOverDialog on message 1. Through this
 * same handler it posts HealthFileDismissRunnable to close the dialog after 1000 ms.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.dorrotra.aben.views.AddOverDialog;

class HealthFileAddOverHandler extends Handler {
    HealthFileActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3824, 3825});
    }

    HealthFileAddOverHandler(HealthFileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            AddOverDialog addOverDialog = new AddOverDialog(activity);
            addOverDialog.show();
            // Posting on this handler runs the dismiss on the looper that showed the dialog.
            postDelayed(new HealthFileDismissRunnable(activity, addOverDialog), 1000);
        }
    }
}
