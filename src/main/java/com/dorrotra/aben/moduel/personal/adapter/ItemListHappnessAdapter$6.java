package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

class ItemListHappnessAdapter$6 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12362, 12363});}

    /**
     * Holds only the adapter; $6$1 and $6$2 each keep a reference back to this listener.
     */
    ItemListHappnessAdapter this$0;

    public native void onClick(View v) ;;

    ItemListHappnessAdapter$6(ItemListHappnessAdapter this$0) {
        this.this$0 = this$0;
    }
}
