package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one BabycarVideoActivity, stored in this$0.
 */
class BabycarVideoActivity$1 implements android.view.View.OnClickListener {
        BabycarVideoActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{8090, 8091});
        }

        BabycarVideoActivity$1(BabycarVideoActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            this$0.onBackPressed();
        }
    }
