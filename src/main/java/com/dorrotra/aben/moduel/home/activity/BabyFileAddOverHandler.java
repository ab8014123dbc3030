/*
 * Message handler for BabyFileActivity that shows an AddOverDialog on message 1 and schedules
 * BabyFileDismissRunnable to close it one second later. Every other message is ignored.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.dorrotra.aben.views.AddOverDialog;

class BabyFileAddOverHandler extends Handler {
        BabyFileActivity activity;

        static {
            fixHelper.fixfunc(new int[]{6776, 6777});
        }

        BabyFileAddOverHandler(BabyFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 第二步：给一个Dialog
                AddOverDialog addOverDialog = new AddOverDialog(activity);
                // The dialog is shown first, then the dismiss is posted through a new Handler
                // bound to this thread's looper.
                addOverDialog.show();
                // 第三步：弹一秒钟
                new Handler().postDelayed(new BabyFileDismissRunnable(activity, addOverDialog), 1000);
            }
        }
    }
