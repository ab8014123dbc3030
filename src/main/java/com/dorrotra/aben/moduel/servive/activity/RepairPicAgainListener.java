package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler tied to one item: position is fixed at construction, while RecyclerView may rebind
 * the holder to another position.
 */
class RepairPicAgainListener implements View.OnClickListener {
    RepairActivity.ItemGridRepairPicAdapter adapter;
    int position ;
    RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder ;

    static {
        fixHelper.fixfunc(new int[]{12579, 12580});
    }

    RepairPicAgainListener(RepairActivity.ItemGridRepairPicAdapter adapter,
                           int position,RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public native void onClick(View v);
}
