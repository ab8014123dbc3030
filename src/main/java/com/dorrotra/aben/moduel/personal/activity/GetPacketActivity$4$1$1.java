package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class GetPacketActivity$4$1$1 implements View.OnClickListener {

    /**
     * The activity lies three references away, at listener.listener.activity.
     */
    GetPacketActivity$4$1 listener;

    static {
        fixHelper.fixfunc(new int[]{13179, 13180});
    }

    GetPacketActivity$4$1$1(GetPacketActivity$4$1 callback) {
        this.listener = callback;
    }

    public void onClick(View v) {
        GetPacketActivity.getDialog(listener.listener.activity).dismiss();
    }
}
