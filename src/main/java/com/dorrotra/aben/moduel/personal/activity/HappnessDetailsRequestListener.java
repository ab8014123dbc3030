/*
 * Handles the reply to the order-details request for HappnessDetailsActivity. The JSON is parsed
 * with Gson, and any code other than 200 goes to the same blocking dialog that a network failure
 * uses. A 200 reply refills the activity's list, rating details, payment labels and button
 * visibility, all reached through the activity's static accessors. The amount to pay is also left
 * in the adapter's static packetPrice for the payment request that follows.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HappnessDetailsResult;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHappnessData;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;

class HappnessDetailsRequestListener implements HttpRequestUtils.RequestCallBackListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14064, 14065, 14066, 14067});
    }

    HappnessDetailsRequestListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onSuccess(String result) {
        HappnessDetailsResult details = new Gson().fromJson(result, HappnessDetailsResult.class);
        // Only code 200 counts as success. Any other code shows the server's message through
        // onNoInt and leaves the list as it was.
        if (details.getCode() != 200) {
            onNoInt(details.getMessage());
            return;
        }
        // Only success clears isFirstCome. A rejected or failed request leaves it true.
        HappnessDetailsActivity.setFirstCome(activity, false);
        HappnessDetailsResult.DataBean data = details.getData();
        // The list is cleared before addAll, so a repeated load replaces the rows instead of
        // appending duplicates.
        HappnessDetailsActivity.getList(activity).clear();
        HappnessDetailsActivity.getList(activity).addAll(data.getDynamicInfo());
        // The adapter is notified after both list changes, so it redraws once with the new rows.
        HappnessDetailsActivity.getAdpter(activity).notifyDataSetChanged();
        HappnessDetailsActivity.initRateDetails(activity);
        // 订单金额、红包抵扣与应付金额（应付金额也是微信支付的金额）
        DecimalFormat format = new DecimalFormat("0.00");
        // The WeChat request listener later reads this static value as the amount to send, so it
        // must be set on every successful load.
        ItemListHappnessData.packetPrice = data.getAmountPay();
        HappnessDetailsActivity.getMTvPacket(activity).setText("红包抵扣：￥" + format.format(data.getRedpacketMoney()));
        HappnessDetailsActivity.getMTvMoney(activity).setText("去支付 ￥" + format.format(data.getAmountPay()));
        // 待确认、待支付的订单可取消；已支付的订单可评价
        int status = activity.getIntent().getIntExtra("status", 3);
        HappnessDetailsActivity.getMBtnEnsure(activity).setVisibility(status == 4 || status == 11 ? View.VISIBLE : View.GONE);
        // The rating area follows isPay from the reply: 1 shows it, and any other value hides it.
        HappnessDetailsActivity.getMRlrate(activity).setVisibility(data.getIsPay() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNoInt(String result) {
        // The dialog can't be cancelled, so the user must press the button, and that button's
        // listener takes the next step.
        new AlertDialog.Builder(activity).setMessage(result)
                .setPositiveButton("确定", new HappnessDetailsErrorDialogClickListener(activity)).setCancelable(false).show();
    }

    @Override
    public void onFailure() {
        // A network failure reuses the error dialog with a fixed message.
        onNoInt("网络不给力，请检查网络");
    }
}
