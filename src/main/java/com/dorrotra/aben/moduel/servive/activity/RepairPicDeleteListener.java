/*
 * Removes a photo from the shared list when its delete icon is tapped, then rebinds the whole grid
 * so that later tiles shift down and the add tile can return.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class RepairPicDeleteListener implements View.OnClickListener {
    RepairActivity.ItemGridRepairPicAdapter adapter;
    int position ;

    static {
        fixHelper.fixfunc(new int[]{12510, 12511});
    }

    RepairPicDeleteListener(RepairActivity.ItemGridRepairPicAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        RepairActivity.getList((RepairActivity) v.getContext()).remove(position);
        // Lowering picIndex along with the list stops photos that slide down a slot from being
        // uploaded again on rebind.
        RepairActivity.ItemGridRepairPicAdapter.getAndDecrementPicIndex(adapter);
        adapter.notifyDataSetChanged();
    }
}
