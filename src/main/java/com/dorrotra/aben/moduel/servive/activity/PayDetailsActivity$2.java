package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PayDetailsActivity$2 implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10519, 10520, 10521, 10522});
    }

    /**
     * Holds the activity, so a reply arriving after the activity is destroyed still reaches it.
     */
    PayDetailsActivity$2(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(this$0, object.getString("message"));
                PayDetailsActivity.access$200(this$0, 4);
                return;
            }
            PayDetailsActivity.access$100(this$0).setText(object.getJSONObject("data").getString("village"));
            PayDetailsActivity.access$200(this$0, 2);
            PayDetailsActivity.access$302(this$0, false);
        } catch (JSONException e) {
            PayDetailsActivity.access$200(this$0, 4);
        }
    }

    @Override
    public void onNoInt(String url) {
        PayDetailsActivity.access$200(this$0, 3);
    }

    @Override
    public void onFailure() {
        PayDetailsActivity.access$200(this$0, 3);
    }
}
