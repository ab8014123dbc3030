package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.views.AddOverDialog;

    /**
     * Delayed task that dismisses the dialog captured in val$addOverDialog.
     */
    class BabyFileActivity$2 implements Runnable {
        BabyFileActivity this$0;
        AddOverDialog val$addOverDialog;

        static {
            fixHelper.fixfunc(new int[]{6798, 6799});
        }

        BabyFileActivity$2(BabyFileActivity activity, AddOverDialog addOverDialog) {
            this.this$0 = activity;
            this.val$addOverDialog = addOverDialog;
        }

        @Override
        public void run() {
            // 第一步：销毁
            if (!this$0.isFinishing()) {
                // Runs only while the activity is not finishing, because dismissing after its
                // window is gone can throw.
                val$addOverDialog.dismiss();
            }
        }

    }
