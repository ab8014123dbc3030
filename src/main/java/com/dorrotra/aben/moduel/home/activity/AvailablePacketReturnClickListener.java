package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

    /**
     * Click listener bound to one AvailablePacketActivity. activity is set once in the constructor
     * and never reassigned.
     */
    class AvailablePacketReturnClickListener implements android.view.View.OnClickListener {
        AvailablePacketActivity activity;

        static {
            fixHelper.fixfunc(new int[]{453, 454});
        }

        AvailablePacketReturnClickListener(AvailablePacketActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
