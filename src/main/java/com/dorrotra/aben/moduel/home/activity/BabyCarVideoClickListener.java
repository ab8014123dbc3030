/*
 * Opens the video list by calling the activity's showVideos when the attached view is clicked; it
 * keeps no state beyond the activity it was built with.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

    /**
     * Click listener bound to one BabyCarActivity through activity.
     */
    class BabyCarVideoClickListener implements android.view.View.OnClickListener {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{966, 967});
        }

        BabyCarVideoClickListener(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.showVideos();
        }
    }
