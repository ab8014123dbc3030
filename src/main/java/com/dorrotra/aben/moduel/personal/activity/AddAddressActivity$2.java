package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class AddAddressActivity$2 implements View.OnClickListener {

    /**
     * One instance serves one activity and reaches it only through this field.
     */
    AddAddressActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13307, 13308});
    }

    AddAddressActivity$2(AddAddressActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        AddAddressActivity.access$200(this$0).dismiss();
    }
}
