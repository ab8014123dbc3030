package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

class ItemListHappnessAdapter$3 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12413, 12414});}

    /**
     * Holds only the enclosing adapter; this listener carries no row position.
     */
    ItemListHappnessAdapter this$0;

    public void onClick(View v) {
        ItemListHappnessAdapter.access$1502(this$0, 1);
        ItemListHappnessAdapter.access$1300(this$0).setChecked(true);
        ItemListHappnessAdapter.access$1400(this$0).setChecked(false);
    }

    ItemListHappnessAdapter$3(ItemListHappnessAdapter this$0) {
        this.this$0 = this$0;
    }
}
