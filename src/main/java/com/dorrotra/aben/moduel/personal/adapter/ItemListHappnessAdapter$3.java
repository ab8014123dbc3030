package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

class ItemListHappnessAdapter$3 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12413, 12414});}

    /**
     * Holds only the enclosing adapter; this listener carries no row position.
     */
    ItemListHappnessAdapter this$0;

    public native void onClick(View v) ;;

    ItemListHappnessAdapter$3(ItemListHappnessAdapter this$0) {
        this.this$0 = this$0;
    }
}
