package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class GetPacketActivity$4$1$1 implements View.OnClickListener {

    /**
     * The activity lies three references away, at this$2.this$1.this$0.
     */
    GetPacketActivity$4$1 this$2;

    static {
        fixHelper.fixfunc(new int[]{13179, 13180});
    }

    GetPacketActivity$4$1$1(GetPacketActivity$4$1 callback) {
        this.this$2 = callback;
    }

    public void onClick(View v) {
        GetPacketActivity.access$400(this$2.this$1.this$0).dismiss();
    }
}
