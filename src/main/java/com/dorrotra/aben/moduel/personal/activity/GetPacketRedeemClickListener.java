/*
 * Starts a packet redemption. It reads the typed code, stores it on the activity and posts it with
 * the saved token to PACKET_REDEEM. The loading dialog is shown here, and
 * GetPacketRedeemRequestListener, which receives the reply, is the one that dismisses it.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

class GetPacketRedeemClickListener implements View.OnClickListener {

    /**
     * One instance serves one activity and reaches it only through this field.
     */
    GetPacketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5936, 5937});
    }

    GetPacketRedeemClickListener(GetPacketActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The trimmed code is saved on the activity and then read back for the request, so the
        // field and the posted value match.
        GetPacketActivity.setRedeem(activity, GetPacketActivity.getMEtCode(activity).getText().toString().trim());
        Map<String, String> params = new HashMap<>();
        // The stored token is read from preferences on every click and sent with a "Bearer "
        // prefix.
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(activity, "token", ""));
        params.put("code", GetPacketActivity.getRedeem(activity));
        GetPacketActivity.getLoadingDialog(activity).showDialog();
        GetPacketActivity.getHttpRequestUtils(activity).post(Constant.PACKET_REDEEM, params, new GetPacketRedeemRequestListener(this));
    }
}
