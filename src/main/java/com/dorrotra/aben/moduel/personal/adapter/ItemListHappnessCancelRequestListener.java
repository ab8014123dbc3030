/*
 * Handles the cancel reply. The loading dialog is hidden first, the server's message is shown
 * whatever the code, and only code 200 broadcasts ACTION_HAPPNESS.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created inside the dialog listener; it reaches the adapter through listener, then
 * its listener, then that one's adapter.
 */
class ItemListHappnessCancelRequestListener implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{8836, 8837, 8838, 8839});}

    ItemListHappnessCancelDialogClickListener listener;

    public void onSuccess(String response) {
        ItemListHappnessAdapter adapter = listener.listener.adapter;
        ItemListHappnessAdapter.getLoadingDialog(adapter).dismis();
        try {
            JSONObject object = new JSONObject(response);
            // The message is read before the code, so a reply without a message field throws here
            // and nothing is broadcast, even with code 200.
            TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(adapter), object.getString("message"));
            if (object.getInt("code") == 200) {
                ItemListHappnessAdapter.getContext(adapter).sendBroadcast(new Intent(Constant.ACTION_HAPPNESS));
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and the loading dialog is already hidden.
            e.printStackTrace();
        }
    }

    public void onFailure() {
        ItemListHappnessAdapter adapter = listener.listener.adapter;
        ItemListHappnessAdapter.getLoadingDialog(adapter).dismis();
        // Both failure and onNoInt end here, with a fixed text.
        TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(adapter), "操作失败");
    }

    public void onNoInt(String response) {
        onFailure();
    }

    ItemListHappnessCancelRequestListener(ItemListHappnessCancelDialogClickListener listener) {
        this.listener = listener;
    }
}
