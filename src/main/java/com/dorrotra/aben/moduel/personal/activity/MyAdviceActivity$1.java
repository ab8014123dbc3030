package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps its activity reachable while attached to a view.
 */
class MyAdviceActivity$1  implements View.OnClickListener{
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{4530,4531});}
    MyAdviceActivity$1(MyAdviceActivity activity) { this.activity = activity; }

           public void onClick(View v) {
               activity.finish();
           }
  }
