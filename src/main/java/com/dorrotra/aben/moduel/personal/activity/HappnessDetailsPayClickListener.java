/*
 * Starts payment for the current order according to the activity's tag. It shows the loading
 * dialog first, then posts to HAPPNESS_CHOOSE_PAY with paytype 1 or 2 and a matching reply
 * listener, which dismisses the dialog later. With any other tag it dismisses the dialog at once
 * and asks the user to choose a payment method.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.TipsShowUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsPayClickListener implements View.OnClickListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6161, 6162});
    }

    HappnessDetailsPayClickListener(HappnessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is shown before the switch, so the default branch has to dismiss it itself.
        HappnessDetailsActivity.getLoadingDialog(activity).showDialog();
        Map<String, String> params;
        // tag picks the route. 1 posts paytype "1" and continues in HappnessDetailsAlipayRequestListener; 2 posts paytype "2" and
        // continues in HappnessDetailsWechatRequestListener. Both call HAPPNESS_CHOOSE_PAY with the same token and orderno.
        switch (HappnessDetailsActivity.getTag(activity)) {
            case 1:
                //支付宝支付
                params = new HashMap<>();
                params.put("access_token", HappnessDetailsActivity.getToken(activity));
                params.put("orderno", HappnessDetailsActivity.getOrderno(activity));
                params.put("paytype", "1");
                // The reply listener receives this click handler and reaches the activity through
                // it.
                HappnessDetailsActivity.getHttpRequestUtils(activity).post(Constant.HAPPNESS_CHOOSE_PAY, params, new HappnessDetailsAlipayRequestListener(this));
                break;
            case 2:
                params = new HashMap<>();
                params.put("access_token", HappnessDetailsActivity.getToken(activity));
                params.put("orderno", HappnessDetailsActivity.getOrderno(activity));
                params.put("paytype", "2");
                HappnessDetailsActivity.getHttpRequestUtils(activity).post(Constant.HAPPNESS_CHOOSE_PAY, params, new HappnessDetailsWechatRequestListener(this));
                break;
            // Reached for any tag other than 1 or 2.
            default:
                // Without this dismiss the loading dialog would stay up, because no request is
                // made and no reply listener runs.
                HappnessDetailsActivity.getLoadingDialog(activity).dismis();
                TipsShowUtils.showToastShort(activity, "请选择支付方式");
        }
    }
}
