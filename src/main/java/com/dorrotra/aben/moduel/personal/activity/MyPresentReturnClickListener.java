/*
 * Return button handler that finishes the MyPresentActivity it was created with.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class MyPresentReturnClickListener implements View.OnClickListener {
    MyPresentActivity activity;
    static{fixHelper.fixfunc(new int[]{62,63});}
 MyPresentReturnClickListener(MyPresentActivity activity) { this.activity = activity; }

       public void onClick(View v) {
           activity.finish();
       }
 }
