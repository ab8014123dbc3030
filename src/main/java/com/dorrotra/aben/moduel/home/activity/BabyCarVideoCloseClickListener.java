/*
 * Dismisses the Dialog passed to its constructor when clicked, so each instance is tied to exactly
 * one dialog and must be built after that dialog exists.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;
import android.app.Dialog;

/**
 * Click listener for BabyCarActivity. activity is assigned once in the constructor.
 */
class BabyCarVideoCloseClickListener implements android.view.View.OnClickListener {
        BabyCarActivity activity;
        Dialog videos;

        static {
            fixHelper.fixfunc(new int[]{13184, 13185});
        }

        BabyCarVideoCloseClickListener(BabyCarActivity activity, Dialog videos) {
            this.activity = activity;
            this.videos = videos;
        }

        @Override
        public void onClick(View v) {
            videos.dismiss();
        }
    }
