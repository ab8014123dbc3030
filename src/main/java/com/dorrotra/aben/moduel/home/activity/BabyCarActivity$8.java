package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

    /**
     * Click listener bound to one BabyCarActivity through this$0.
     */
    class BabyCarActivity$8 implements android.view.View.OnClickListener {
        BabyCarActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{966, 967});
        }

        BabyCarActivity$8(BabyCarActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            this$0.showVideos();
        }
    }
