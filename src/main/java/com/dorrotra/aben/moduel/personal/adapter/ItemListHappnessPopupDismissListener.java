/*
 * Restores the screen after the pay-way popup closes, by calling the adapter's backgroundAlpha
 * with its context and 1.0f.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.widget.PopupWindow;

import com.ali.fixHelper;

/**
 * Runs on every close of the popup, whatever caused it.
 */
class ItemListHappnessPopupDismissListener implements PopupWindow.OnDismissListener {
    static{fixHelper.fixfunc(new int[]{12319, 12320});}

    ItemListHappnessAdapter adapter;

    public void onDismiss() {
        adapter.backgroundAlpha(ItemListHappnessAdapter.getContext(adapter), 1.0f);
    }

    ItemListHappnessPopupDismissListener(ItemListHappnessAdapter adapter) {
        this.adapter = adapter;
    }
}
