/*
 * Back button handler that only finishes MyAdviceActivity; no result is set and no request is
 * cancelled here.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps its activity reachable while attached to a view.
 */
class MyAdviceReturnClickListener  implements View.OnClickListener{
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{4530,4531});}
    MyAdviceReturnClickListener(MyAdviceActivity activity) { this.activity = activity; }

           public void onClick(View v) {
               activity.finish();
           }
  }
