/*
 * Reloads BabyFileActivity's data through the static initDatas on every click, whichever view was
 * clicked, so one instance can be set on several views.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

    /**
     * Click listener bound to one BabyFileActivity through activity.
     */
    class BabyFileAgainClickListener implements android.view.View.OnClickListener {
        BabyFileActivity activity;

        static {
            fixHelper.fixfunc(new int[]{6647, 6648});
        }

        BabyFileAgainClickListener(BabyFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            BabyFileActivity.initDatas(activity);
        }
    }
