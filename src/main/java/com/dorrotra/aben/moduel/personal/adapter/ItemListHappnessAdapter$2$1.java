package com.dorrotra.aben.moduel.personal.adapter;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

class ItemListHappnessAdapter$2$1 implements DialogInterface.OnClickListener {
    static{fixHelper.fixfunc(new int[]{8239, 8240});}

    ItemListHappnessAdapter$2 this$1;

    /**
     * which is the pressed dialog button constant, or the chosen item index for list dialogs.
     */
    public void onClick(DialogInterface paramDialogInterface, int which) {
        ItemListHappnessAdapter adapter = this$1.this$0;
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(ItemListHappnessAdapter.access$1100(adapter), "token", ""));
        params.put("orderno", ((SelectOrder.DataBean) ItemListHappnessAdapter.access$1000(adapter).get(this$1.val$position)).getOrderno());
        params.put("flag", "2");
        ItemListHappnessAdapter.access$1600(adapter).showDialog();
        ItemListHappnessAdapter.access$1200(adapter).post(Constant.HAPPNESS_CANCEL_RECORD, params, new ItemListHappnessAdapter$2$1$1(this));
        paramDialogInterface.dismiss();
    }

    ItemListHappnessAdapter$2$1(ItemListHappnessAdapter$2 this$1) {
        this.this$1 = this$1;
    }
}
