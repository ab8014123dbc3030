/*
 * Retry handler for MyPaiedActivity that calls initDatas again; unlike the advice screen's retry,
 * it sets no status first.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class MyPaiedAgainClickListener implements View.OnClickListener {
    MyPaiedActivity activity;
   static{fixHelper.fixfunc(new int[]{733,734});}
 /**
  * Keeps its activity reachable while attached to a view.
  */
 MyPaiedAgainClickListener(MyPaiedActivity activity) { this.activity = activity; }

       public void onClick(View v) {
        MyPaiedActivity.initDatas(activity);
       }
  }
