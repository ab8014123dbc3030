package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class PayDetailsActivity$3 implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10648, 10649, 10650, 10651});
    }

    /**
     * Keeps the activity reachable until this callback is released; a response may arrive after
     * the screen closes.
     */
    PayDetailsActivity$3(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") != 200) {
                onNoInt(object.getString("message"));
                return;
            }
            PayDetailsActivity.access$402(this$0, object.getJSONObject("data").getString("orderno"));
            Map<String, String> map = new HashMap<>();
            map.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this$0, "token", ""));
            map.put("orderno", PayDetailsActivity.access$400(this$0));
            HttpRequestUtils.getInstance().httpRequest(map, Constant.FEE_SIGN, this$0, new PayDetailsActivity$4(this$0));
        } catch (JSONException e) {
            onFailure();
        }
    }

    @Override
    public void onNoInt(String url) {
        PayDetailsActivity.access$500(this$0).dismis();
        TipsShowUtils.showToastShort(this$0, url);
    }

    @Override
    public void onFailure() {
        onNoInt(this$0.getString(R.string.pay_fail));
    }
}
