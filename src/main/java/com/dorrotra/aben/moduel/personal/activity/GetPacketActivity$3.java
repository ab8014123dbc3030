package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class GetPacketActivity$3 implements View.OnClickListener {

    /**
     * The activity is reachable only through this field.
     */
    GetPacketActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{899, 900});
    }

    GetPacketActivity$3(GetPacketActivity activity) {
        this.this$0 = activity;
    }

    public native void onClick(View v);
}
