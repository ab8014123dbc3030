package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created inside the dialog listener; it reaches the adapter through this$2, then
 * this$1, then this$0.
 */
class ItemListHappnessAdapter$2$1$1 implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{8836, 8837, 8838, 8839});}

    ItemListHappnessAdapter$2$1 this$2;

    public void onSuccess(String response) {
        ItemListHappnessAdapter adapter = this$2.this$1.this$0;
        ItemListHappnessAdapter.access$1600(adapter).dismis();
        try {
            JSONObject object = new JSONObject(response);
            TipsShowUtils.showToastShort(ItemListHappnessAdapter.access$1100(adapter), object.getString("message"));
            if (object.getInt("code") == 200) {
                ItemListHappnessAdapter.access$1100(adapter).sendBroadcast(new Intent(Constant.ACTION_HAPPNESS));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onFailure() {
        ItemListHappnessAdapter adapter = this$2.this$1.this$0;
        ItemListHappnessAdapter.access$1600(adapter).dismis();
        TipsShowUtils.showToastShort(ItemListHappnessAdapter.access$1100(adapter), "操作失败");
    }

    public void onNoInt(String response) {
        onFailure();
    }

    ItemListHappnessAdapter$2$1$1(ItemListHappnessAdapter$2$1 this$2) {
        this.this$2 = this$2;
    }
}
