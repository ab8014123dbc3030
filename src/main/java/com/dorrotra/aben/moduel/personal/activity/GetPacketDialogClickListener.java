/*
 * Closes the activity's shared result dialog when its confirm view is tapped.
 * GetPacketRedeemRequestListener attaches a new instance each time it shows that dialog, and this
 * handler reaches the activity back through that listener chain.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class GetPacketDialogClickListener implements View.OnClickListener {

    /**
     * The activity lies three references away, at listener.listener.activity.
     */
    GetPacketRedeemRequestListener listener;

    static {
        fixHelper.fixfunc(new int[]{13179, 13180});
    }

    GetPacketDialogClickListener(GetPacketRedeemRequestListener callback) {
        this.listener = callback;
    }

    public void onClick(View v) {
        GetPacketActivity.getDialog(listener.listener.activity).dismiss();
    }
}
