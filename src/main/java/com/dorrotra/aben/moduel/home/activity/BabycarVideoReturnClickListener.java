/*
 * Sends a click to the activity's onBackPressed rather than finish, so any back handling the
 * activity defines also runs for this button, whichever view was clicked.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one BabycarVideoActivity, stored in activity.
 */
class BabycarVideoReturnClickListener implements android.view.View.OnClickListener {
        BabycarVideoActivity activity;

        static {
            fixHelper.fixfunc(new int[]{8090, 8091});
        }

        BabycarVideoReturnClickListener(BabycarVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }
