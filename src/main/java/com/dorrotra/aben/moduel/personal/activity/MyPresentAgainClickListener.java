/*
 * Retry button handler that reloads the page of MyPresentActivity through initDatas, which also
 * hides the error panel.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class MyPresentAgainClickListener implements View.OnClickListener {
    MyPresentActivity activity;
    static{fixHelper.fixfunc(new int[]{11,12});}
 MyPresentAgainClickListener(MyPresentActivity activity) { this.activity = activity; }

       /**
        * 重新加载
        */
       public void onClick(View v) {
           MyPresentActivity.initDatas(activity);
       }
}
