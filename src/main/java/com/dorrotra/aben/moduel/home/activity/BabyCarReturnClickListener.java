package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one BabyCarActivity, held in activity from construction on.
 */
class BabyCarReturnClickListener implements android.view.View.OnClickListener {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1343, 1344});
        }

        BabyCarReturnClickListener(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }
