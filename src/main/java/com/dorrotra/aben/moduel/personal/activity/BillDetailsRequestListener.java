/*
 * Receives the reply to the bill details request and moves the activity between display states. A
 * reply code other than 200 shows the server message and sets status 4. A 200 reply maps the data
 * object to a PaiedBill.DataBean, fills six text views and then sets status 2. A JSON error also
 * sets status 4, while onFailure and onNoInt set status 3.
 */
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

class BillDetailsRequestListener implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Holds the activity for as long as HttpRequestUtils keeps this callback, even after the
     * screen has closed.
     */
    BillDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2263, 2264, 2265, 2266});
    }

    BillDetailsRequestListener(BillDetailsActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // The code is checked before any data is read, so an error reply never touches the
            // text views.
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(activity, object.getString("message"));
                BillDetailsActivity.initStatus(activity, 4);
                return;
            }
            PaiedBill.DataBean bill = new Gson().fromJson(object.getJSONObject("data").toString(), PaiedBill.DataBean.class);
            // paymoney is cast to double before it is formatted through the pay_money string
            // resource.
            BillDetailsActivity.getMTvMoney(activity).setText(activity.getString(R.string.pay_money, (double) bill.getPaymoney()));
            BillDetailsActivity.getMTvBillType(activity).setText(bill.getTitle());
            // The pattern gives minute precision, year-month-day then hour:minute. Locale.CHINA
            // fixes the format symbols but not the time zone, which stays the device default.
            BillDetailsActivity.getMTvTime(activity).setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(bill.getPaytime())));
            BillDetailsActivity.getMTvCompany(activity).setText(bill.getPayunit());
            BillDetailsActivity.getMTvAddress(activity).setText(bill.getAddress());
            BillDetailsActivity.getMTvPayWay(activity).setText(bill.getPayTypeStr());
            // Status 2 is set only after all six views have been filled.
            BillDetailsActivity.initStatus(activity, 2);
        } catch (JSONException e) {
            // This also covers a missing code, message or data key, because org.json's getInt,
            // getString and getJSONObject throw JSONException for absent keys.
            BillDetailsActivity.initStatus(activity, 4);
        }
    }

    public void onFailure() {
        BillDetailsActivity.initStatus(activity, 3);
    }

    public void onNoInt(String message) {
        BillDetailsActivity.initStatus(activity, 3);
    }
}
