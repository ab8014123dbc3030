package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

    /**
     * Click listener bound to one AvailablePacketActivity. this$0 is set once in the constructor
     * and never reassigned.
     */
    class AvailablePacketActivity$1 implements android.view.View.OnClickListener {
        AvailablePacketActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{453, 454});
        }

        AvailablePacketActivity$1(AvailablePacketActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            this$0.finish();
        }
    }
