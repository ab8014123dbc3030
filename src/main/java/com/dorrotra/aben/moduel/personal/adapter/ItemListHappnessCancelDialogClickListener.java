/*
 * Sends the cancel request for the confirmed row. It builds the token, order number and flag
 * parameters, shows the loading dialog, posts to the cancel endpoint, then closes the confirmation
 * dialog.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

class ItemListHappnessCancelDialogClickListener implements DialogInterface.OnClickListener {
    static{fixHelper.fixfunc(new int[]{8239, 8240});}

    ItemListHappnessCancelClickListener listener;

    /**
     * which is the pressed dialog button constant, or the chosen item index for list dialogs.
     */
    public void onClick(DialogInterface dialog, int which) {
        ItemListHappnessAdapter adapter = listener.adapter;
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(ItemListHappnessAdapter.getContext(adapter), "token", ""));
        // This position is the one captured when the row's click listener was built. It must still
        // be a valid index into getObjects, and the element there must be a SelectOrder.DataBean.
        params.put("orderno", ((SelectOrder.DataBean) ItemListHappnessAdapter.getObjects(adapter).get(listener.position)).getOrderno());
        params.put("flag", "2");
        // The loading dialog is shown before posting; ItemListHappnessCancelRequestListener hides
        // it on every reply path.
        ItemListHappnessAdapter.getLoadingDialog(adapter).showDialog();
        ItemListHappnessAdapter.getHttpRequestUtils(adapter).post(Constant.HAPPNESS_CANCEL_RECORD, params, new ItemListHappnessCancelRequestListener(this));
        // The confirmation dialog is closed only after the request has been handed to post.
        dialog.dismiss();
    }

    ItemListHappnessCancelDialogClickListener(ItemListHappnessCancelClickListener listener) {
        this.listener = listener;
    }
}
