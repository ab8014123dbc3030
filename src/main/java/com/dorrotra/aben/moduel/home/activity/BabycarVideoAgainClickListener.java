/*
 * On click, passes View.GONE to BabycarVideoActivity.initStatus and then reloads through
 * initDatas, both static calls taking the stored activity. The status change is applied before the
 * reload starts.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for BabycarVideoActivity. activity is assigned only in the constructor.
 */
class BabycarVideoAgainClickListener implements android.view.View.OnClickListener {
        BabycarVideoActivity activity;

        static {
            fixHelper.fixfunc(new int[]{7942, 7943});
        }

        BabycarVideoAgainClickListener(BabycarVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            BabycarVideoActivity.initStatus(activity, View.GONE);
            BabycarVideoActivity.initDatas(activity);
        }
    }
