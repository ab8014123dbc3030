package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class MyPresentActivity$3 implements View.OnClickListener {
    MyPresentActivity activity;
    static{fixHelper.fixfunc(new int[]{62,63});}
 /**
  * Keeps its activity reachable while attached to a view.
  */
 MyPresentActivity$3(MyPresentActivity activity) { this.activity = activity; }

       public void onClick(View v) {
           activity.finish();
       }
 }
