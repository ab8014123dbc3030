package com.dorrotra.aben.moduel.personal.adapter;

import android.widget.PopupWindow;

import com.ali.fixHelper;

/**
 * Runs on every close of the popup, whatever caused it.
 */
class ItemListHappnessAdapter$5 implements PopupWindow.OnDismissListener {
    static{fixHelper.fixfunc(new int[]{12319, 12320});}

    ItemListHappnessAdapter this$0;

    public void onDismiss() {
        this$0.backgroundAlpha(ItemListHappnessAdapter.access$1100(this$0), 1.0f);
    }

    ItemListHappnessAdapter$5(ItemListHappnessAdapter this$0) {
        this.this$0 = this$0;
    }
}
