package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

/**
 * Bound only to the adapter, like $3, and holds no row position.
 */
class ItemListHappnessAdapter$4 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12433, 12434});}

    ItemListHappnessAdapter this$0;

    public void onClick(View v) {
        ItemListHappnessAdapter.access$1502(this$0, 2);
        ItemListHappnessAdapter.access$1400(this$0).setChecked(true);
        ItemListHappnessAdapter.access$1300(this$0).setChecked(false);
    }

    ItemListHappnessAdapter$4(ItemListHappnessAdapter

            this$0) {
        this.this$0 = this$0;
    }
}
