package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

class ItemListHappnessAdapter$1 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12540, 12541});}

    ItemListHappnessAdapter this$0;

    /**
     * Row position fixed when the listener is built; it does not follow later rebinding of the
     * view.
     */
    int val$position;

    public native void onClick(View view) ;;

    ItemListHappnessAdapter$1(ItemListHappnessAdapter adapter, int i) {
        this.this$0 = adapter;
        this.val$position = i;
    }
}
