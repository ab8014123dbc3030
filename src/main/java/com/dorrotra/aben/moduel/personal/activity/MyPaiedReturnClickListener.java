/*
 * Return button handler that finishes the MyPaiedActivity it was created with.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class MyPaiedReturnClickListener implements View.OnClickListener {
    MyPaiedActivity activity;
   static{fixHelper.fixfunc(new int[]{741,742});}
 MyPaiedReturnClickListener(MyPaiedActivity activity) { this.activity = activity; }

       public void onClick(View v) {
        activity.finish();
       }
  }
