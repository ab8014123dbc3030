package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

class GetPacketActivity$4 implements View.OnClickListener {

    /**
     * One instance serves one activity and reaches it only through this field.
     */
    GetPacketActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{5936, 5937});
    }

    GetPacketActivity$4(GetPacketActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        GetPacketActivity.access$102(this$0, GetPacketActivity.access$200(this$0).getText().toString().trim());
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this$0, "token", ""));
        params.put("code", GetPacketActivity.access$100(this$0));
        GetPacketActivity.access$300(this$0).showDialog();
        GetPacketActivity.access$500(this$0).post(Constant.PACKET_REDEEM, params, new GetPacketActivity$4$1(this));
    }
}
