/*
 * Retry handler for MyAdviceActivity: it sets the status to 1 through initStatus and then calls
 * initDatas to request data again.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps its activity reachable while attached to a view.
 */
class MyAdviceAgainClickListener implements View.OnClickListener {
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{4331,4332});}
    MyAdviceAgainClickListener(MyAdviceActivity activity) { this.activity = activity; }

           public void onClick(View v) {
               MyAdviceActivity.initStatus(activity, 1);
               MyAdviceActivity.initDatas(activity);
           }
  }
