package com.dorrotra.aben.moduel.personal.adapter;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ItemListHappnessAdapter$2$1 implements DialogInterface.OnClickListener {
    static{fixHelper.fixfunc(new int[]{8239, 8240});}

    ItemListHappnessAdapter$2 this$1;

    /**
     * which is the pressed dialog button constant, or the chosen item index for list dialogs.
     */
    public native void onClick(DialogInterface paramDialogInterface, int which) ;

    ItemListHappnessAdapter$2$1(ItemListHappnessAdapter$2 this$1) {
        this.this$1 = this$1;
    }
}
