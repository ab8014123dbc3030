/*
 * Closes the AddOverDialog that BabyFileAddOverHandler shows, one second after it appears. The
 * dismiss is skipped when the activity is already finishing.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.views.AddOverDialog;

    /**
     * Delayed task that dismisses the dialog captured in addOverDialog.
     */
    class BabyFileDismissRunnable implements Runnable {
        BabyFileActivity activity;
        AddOverDialog addOverDialog;

        static {
            fixHelper.fixfunc(new int[]{6798, 6799});
        }

        BabyFileDismissRunnable(BabyFileActivity activity, AddOverDialog addOverDialog) {
            this.activity = activity;
            this.addOverDialog = addOverDialog;
        }

        @Override
        public void run() {
            // 第一步：销毁
            if (!activity.isFinishing()) {
                // Reached only while the activity is not finishing, so the dismiss never runs
                // against a closing screen.
                addOverDialog.dismiss();
            }
        }

    }
