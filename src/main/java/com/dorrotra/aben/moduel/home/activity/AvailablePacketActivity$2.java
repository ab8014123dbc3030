package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import android.content.Intent;
import com.dorrotra.aben.entity.CreateOrderResult;

/**
 * Item-click listener for the activity's list. position is the row index the ListView reports, and
 * this$0 is fixed at construction.
 */
class AvailablePacketActivity$2 implements android.widget.AdapterView.OnItemClickListener {
        AvailablePacketActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{251, 252});
        }

        AvailablePacketActivity$2(AvailablePacketActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 返回选中的红包
            CreateOrderResult.DataBean.RedpacketDataBean packet = AvailablePacketActivity.access$000(this$0).get(position);
            Intent intent = new Intent();
            intent.putExtra("redPacketUserid", packet.getRedPacketUserid());
            this$0.setResult(AvailablePacketActivity.RESULT_OK, intent);
            this$0.finish();
        }
    }
