package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its BabyCarActivity in this$0, set at construction.
 */
class BabyCarActivity$9 implements android.view.View.OnClickListener {
        BabyCarActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{903, 904});
        }

        BabyCarActivity$9(BabyCarActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            BabyCarActivity.access$500(this$0).setVisibility(View.GONE);
            BabyCarActivity.access$700(this$0).setVisibility(View.VISIBLE);
            BabyCarActivity.access$300(this$0);
        }
    }
