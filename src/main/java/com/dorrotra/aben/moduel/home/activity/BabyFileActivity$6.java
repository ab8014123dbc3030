package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

    /**
     * Click listener bound to one BabyFileActivity through this$0.
     */
    class BabyFileActivity$6 implements android.view.View.OnClickListener {
        BabyFileActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{6647, 6648});
        }

        BabyFileActivity$6(BabyFileActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            BabyFileActivity.access$700(this$0);
        }
    }
