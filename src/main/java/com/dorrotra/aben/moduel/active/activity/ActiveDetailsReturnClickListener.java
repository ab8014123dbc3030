/*
 * Back-arrow handler that closes the details activity directly, without walking the WebView
 * history the way the back key does.
 */
package com.dorrotra.aben.moduel.active.activity;

import android.view.View;

import com.ali.fixHelper;

class ActiveDetailsReturnClickListener implements View.OnClickListener {
    ActiveDetailsActivity activity;

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{14070, 14071});
    }

    ActiveDetailsReturnClickListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
