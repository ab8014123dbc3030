/*
 * Closes GetPacketActivity when its return arrow is tapped.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class GetPacketReturnClickListener implements View.OnClickListener {

    GetPacketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{955, 956});
    }

    GetPacketReturnClickListener(GetPacketActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
