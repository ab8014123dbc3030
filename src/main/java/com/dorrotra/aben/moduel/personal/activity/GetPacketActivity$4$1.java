package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GetPacketActivity$4$1 implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Reaches the activity through this$1.this$0 and keeps it reachable while HttpRequestUtils
     * holds this callback.
     */
    GetPacketActivity$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{2844, 2845, 2846, 2847});
    }

    GetPacketActivity$4$1(GetPacketActivity$4 listener) {
        this.this$1 = listener;
    }

    public void onSuccess(String arg0) {
        GetPacketActivity activity = this$1.this$0;
        GetPacketActivity.access$300(activity).dismis();
        String message;
        try {
            JSONObject object = new JSONObject(arg0);
            message = object.getString("message");
            if (object.getInt("code") == 200) {
                GetPacketActivity.access$200(activity).setText("");
            }
        } catch (JSONException e) {
            message = "兑换失败";
        }
        Dialog dialog = GetPacketActivity.access$400(activity);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        dialog.findViewById(R.id.tv_ensure).setOnClickListener(new GetPacketActivity$4$1$1(this));
        dialog.show();
    }

    public void onFailure() {
        GetPacketActivity.access$300(this$1.this$0).dismis();
        TipsShowUtils.showToastShort(this$1.this$0, "网络不给力，请检查网络");
    }

    public void onNoInt(String arg0) {
        onFailure();
    }
}
