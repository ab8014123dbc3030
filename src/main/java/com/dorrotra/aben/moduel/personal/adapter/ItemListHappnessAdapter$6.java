package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.TipsShowUtils;

class ItemListHappnessAdapter$6 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12362, 12363});}

    /**
     * Holds only the adapter; $6$1 and $6$2 each keep a reference back to this listener.
     */
    ItemListHappnessAdapter this$0;

    public void onClick(View v) {
        Map<String, String> params = ItemListHappnessAdapter.access$900(this$0);
        switch (ItemListHappnessAdapter.access$1500(this$0)) {
            case 1:
                //支付宝支付
                params.put("paytype", "1");
                ItemListHappnessAdapter.access$1600(this$0).showDialog();
                ItemListHappnessAdapter.access$1200(this$0).post(Constant.HAPPNESS_CHOOSE_PAY, params, new ItemListHappnessAdapter$6$1(this));
                break;
            case 2:
                //微信支付
                params.put("paytype", "2");
                ItemListHappnessAdapter.access$1600(this$0).showDialog();
                ItemListHappnessAdapter.access$1200(this$0).post(Constant.HAPPNESS_CHOOSE_PAY, params, new ItemListHappnessAdapter$6$2(this));
                break;
            default:
                TipsShowUtils.showToastShort(ItemListHappnessAdapter.access$1100(this$0), "请选择支付方式");
                return;
        }
        ItemListHappnessAdapter.access$1700(this$0).dismiss();
    }

    ItemListHappnessAdapter$6(ItemListHappnessAdapter this$0) {
        this.this$0 = this$0;
    }
}
