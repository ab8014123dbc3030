/*
 * Submits a rating for the current order. The star count from the activity's rate dialog and the
 * comment text are posted with the token and order number to HAPPNESS_EVALUATE. The star count
 * string and this handler go to HappnessDetailsRateRequestListener, which uses them to update the
 * activity on success.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsRateSubmitClickListener implements View.OnClickListener {

    HappnessDetailsActivity activity;
    /**
     * Kept as a field so that HappnessDetailsRateRequestListener can reach the comment input
     * through its owner.
     */
    EditText contentEv;

    static {
        fixHelper.fixfunc(new int[]{4355, 4356});
    }

    HappnessDetailsRateSubmitClickListener(HappnessDetailsActivity activity, EditText contentEv){this.activity=activity;this.contentEv=contentEv;}
    @Override
    public void onClick(View v) {
        // The star count as text, e.g. 4 gives "4". HappnessDetailsRateRequestListener parses it back on success.
        String evaluate = HappnessDetailsActivity.getRate_dialog(activity).getStars() + "";
        // Trimmed before sending. An empty comment is still posted.
        String evalueatestr = contentEv.getText().toString().trim();
        Map<String,String> params = new HashMap<>();
        params.put("access_token",HappnessDetailsActivity.getToken(activity));
        params.put("orderno",HappnessDetailsActivity.getOrderno(activity));
        params.put("evaluateNum",evaluate);
        params.put("evalueateStr",evalueatestr);
        HappnessDetailsActivity.getHttpRequestUtils(activity).post(Constant.HAPPNESS_EVALUATE, params, new HappnessDetailsRateRequestListener(this, evaluate));
    }
}
