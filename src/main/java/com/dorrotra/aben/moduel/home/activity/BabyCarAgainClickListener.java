/*
 * Retry click for the baby-car page. onClick hides the no-network panel from getMLlNoint, makes
 * the WebView from getMWebView visible again, and then calls initDatas to load the data once more.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its BabyCarActivity in activity, set at construction.
 */
class BabyCarAgainClickListener implements android.view.View.OnClickListener {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{903, 904});
        }

        BabyCarAgainClickListener(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            BabyCarActivity.getMLlNoint(activity).setVisibility(View.GONE);
            BabyCarActivity.getMWebView(activity).setVisibility(View.VISIBLE);
            BabyCarActivity.initDatas(activity);
        }
    }
