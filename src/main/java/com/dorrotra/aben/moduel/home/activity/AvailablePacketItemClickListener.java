/*
 * Returns the tapped red packet to the caller. onItemClick takes the row's entry from the
 * activity's list by position, puts its redPacketUserid into the result intent and finishes with
 * RESULT_OK.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.dorrotra.aben.entity.CreateOrderResult;

/**
 * Item-click listener for the activity's list. position is the row index the ListView reports, and
 * activity is fixed at construction.
 */
class AvailablePacketItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        AvailablePacketActivity activity;

        static {
            fixHelper.fixfunc(new int[]{251, 252});
        }

        AvailablePacketItemClickListener(AvailablePacketActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 返回选中的红包
            CreateOrderResult.DataBean.RedpacketDataBean packet = AvailablePacketActivity.getList(activity).get(position);
            // position indexes getList directly, so the list must keep the same order as the rows
            // the adapter shows; a ListView header row would shift that index by one.
            Intent intent = new Intent();
            intent.putExtra("redPacketUserid", packet.getRedPacketUserid());
            activity.setResult(AvailablePacketActivity.RESULT_OK, intent);
            activity.finish();
        }
    }
