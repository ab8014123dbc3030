package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class GetPacketActivity$4 implements View.OnClickListener {

    /**
     * One instance serves one activity and reaches it only through this field.
     */
    GetPacketActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{5936, 5937});
    }

    GetPacketActivity$4(GetPacketActivity activity) {
        this.this$0 = activity;
    }

    public native void onClick(View v);
}
