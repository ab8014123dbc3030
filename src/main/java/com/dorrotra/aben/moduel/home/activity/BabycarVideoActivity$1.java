package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one BabycarVideoActivity, stored in activity.
 */
class BabycarVideoActivity$1 implements android.view.View.OnClickListener {
        BabycarVideoActivity activity;

        static {
            fixHelper.fixfunc(new int[]{8090, 8091});
        }

        BabycarVideoActivity$1(BabycarVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }
