/*
 * Retry button handler for MyActiveActivity: it switches the screen back to the loading panel (tag
 * 0) and resends the request through the static accessors.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class MyActiveAgainClickListener  implements View.OnClickListener{
    MyActiveActivity activity;
    static{fixHelper.fixfunc(new int[]{11608,11609});}
    MyActiveAgainClickListener(MyActiveActivity activity) { this.activity = activity; }

           public void onClick(View v) {
        MyActiveActivity.initStatus(activity, 0);
        MyActiveActivity.initData(activity);
    }
  }
