package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for BabycarVideoActivity. this$0 is assigned only in the constructor.
 */
class BabycarVideoActivity$2 implements android.view.View.OnClickListener {
        BabycarVideoActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{7942, 7943});
        }

        BabycarVideoActivity$2(BabycarVideoActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            BabycarVideoActivity.access$500(this$0, View.GONE);
            BabycarVideoActivity.access$200(this$0);
        }
    }
