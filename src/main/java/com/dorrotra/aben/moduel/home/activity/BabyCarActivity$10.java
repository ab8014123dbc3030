package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;
import android.app.Dialog;

/**
 * Click listener for BabyCarActivity. this$0 is assigned once in the constructor.
 */
class BabyCarActivity$10 implements android.view.View.OnClickListener {
        BabyCarActivity this$0;
        Dialog val$videos;

        static {
            fixHelper.fixfunc(new int[]{13184, 13185});
        }

        BabyCarActivity$10(BabyCarActivity activity, Dialog videos) {
            this.this$0 = activity;
            this.val$videos = videos;
        }

        @Override
        public void onClick(View v) {
            val$videos.dismiss();
        }
    }
