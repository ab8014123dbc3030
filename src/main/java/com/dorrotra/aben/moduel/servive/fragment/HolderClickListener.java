/*
 * Passes a click on one grid tile to the adapter's item-click listener. The holder's layout
 * position is read at click time, so the index matches the list as it is when the tap happens.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

class HolderClickListener implements View.OnClickListener {
    ServiveFragment.ItemServiveAdapter adapter;
    ServiveFragment.ItemServiveAdapter.ServiveHolder holder;

    static {
        fixHelper.fixfunc(new int[]{11768, 11769});
    }

    HolderClickListener(ServiveFragment.ItemServiveAdapter adapter, ServiveFragment.ItemServiveAdapter.ServiveHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.mOnItemClickLitener.onServiveItemClick(v, holder.getLayoutPosition());
    }
}
