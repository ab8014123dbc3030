/*
 * Handles the server reply to a rating submission. onSuccess parses the JSON into
 * HappnessRateResult, and only a code of 200 updates the activity: the rate label, evaluatenum and
 * evaluatecontent. Any other code shows the server's message in the rating dialog. onNoInt and
 * onFailure both show the same failure text and change nothing else.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HappnessRateResult;
import com.google.gson.Gson;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsRateRequestListener implements HttpRequestUtils.RequestCallBackListener {

    String evaluate;
    HappnessDetailsRateSubmitClickListener owner;

    static {
        fixHelper.fixfunc(new int[]{12703, 12704, 12705, 12706});
    }

    HappnessDetailsRateRequestListener(HappnessDetailsRateSubmitClickListener owner, String evaluate){
        this.owner=owner;
        this.evaluate=evaluate;
    }
    @Override
    public void onSuccess(String result) {
        HappnessRateResult rate = new Gson().fromJson(result, HappnessRateResult.class);
        // Returning here leaves evaluatenum unchanged, so a later rl_rate click opens the rating
        // dialog again.
        if (rate.getCode() != 200) {
            HappnessDetailsActivity.getRate_dialog(owner.activity).showErrows(rate.getMessage());
            return;
        }
        HappnessDetailsActivity.getRate_dialog(owner.activity).showErrows("评价成功");
        // Example: evaluate "4" shows 4分, whereas initRateDetails writes 4.00分 for the same score.
        HappnessDetailsActivity.getMTvRate(owner.activity).setText(evaluate+"分");
        // evaluate always comes from an int in HappnessDetailsRateSubmitClickListener, so parseInt accepts it. The comment is read
        // again from the field at reply time, untrimmed.
        HappnessDetailsActivity.setEvaluatenum(owner.activity, Integer.parseInt(evaluate));
        HappnessDetailsActivity.setEvaluatecontent(owner.activity, owner.contentEv.getText().toString());
    }

    @Override
    public void onNoInt(String result) {
        HappnessDetailsActivity.getRate_dialog(owner.activity).showErrows("评价失败");
    }

    @Override
    public void onFailure() {
        HappnessDetailsActivity.getRate_dialog(owner.activity).showErrows("评价失败");
    }
}
