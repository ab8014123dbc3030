package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

class ItemListHappnessAdapter$2 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12599, 12600});}

    ItemListHappnessAdapter this$0;

    /**
     * Fixed at construction, so a recycled row view needs a new listener for its new position.
     */
    int val$position;

    public native void onClick(View view) ;

    ItemListHappnessAdapter$2(ItemListHappnessAdapter paramItemListHappnessAdapter, int paramInt) {
        this.this$0 = paramItemListHappnessAdapter;
        this.val$position = paramInt;
    }
}
