/*
 * Asks the user to confirm cancelling the order on this row. The positive button hands this
 * listener to ItemListHappnessCancelDialogClickListener, which reads its adapter and position.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

class ItemListHappnessCancelClickListener implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12599, 12600});}

    ItemListHappnessAdapter adapter;

    /**
     * Fixed at construction, so a recycled row view needs a new listener for its new position.
     */
    int position;

    public void onClick(View view) {
        // The negative button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(ItemListHappnessAdapter.getContext(adapter)).setMessage("确定取消该订单吗？")
                .setPositiveButton("确定", new ItemListHappnessCancelDialogClickListener(this))
                .setNegativeButton("取消", null).show();
    }

    ItemListHappnessCancelClickListener(ItemListHappnessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
