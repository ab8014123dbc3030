package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.PaiedBill;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class BillDetailsActivity$1 implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Holds the activity for as long as HttpRequestUtils keeps this callback, even after the
     * screen has closed.
     */
    BillDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2263, 2264, 2265, 2266});
    }

    BillDetailsActivity$1(BillDetailsActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(String arg0) {
        try {
            JSONObject object = new JSONObject(arg0);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(this$0, object.getString("message"));
                BillDetailsActivity.access$000(this$0, 4);
                return;
            }
            PaiedBill.DataBean bill = new Gson().fromJson(object.getJSONObject("data").toString(), PaiedBill.DataBean.class);
            BillDetailsActivity.access$100(this$0).setText(this$0.getString(R.string.pay_money, (double) bill.getPaymoney()));
            BillDetailsActivity.access$200(this$0).setText(bill.getTitle());
            BillDetailsActivity.access$300(this$0).setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(bill.getPaytime())));
            BillDetailsActivity.access$400(this$0).setText(bill.getPayunit());
            BillDetailsActivity.access$500(this$0).setText(bill.getAddress());
            BillDetailsActivity.access$600(this$0).setText(bill.getPayTypeStr());
            BillDetailsActivity.access$000(this$0, 2);
        } catch (JSONException e) {
            BillDetailsActivity.access$000(this$0, 4);
        }
    }

    public void onFailure() {
        BillDetailsActivity.access$000(this$0, 3);
    }

    public void onNoInt(String arg0) {
        BillDetailsActivity.access$000(this$0, 3);
    }
}
