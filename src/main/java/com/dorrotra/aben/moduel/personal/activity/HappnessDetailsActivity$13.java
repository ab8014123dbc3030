package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsActivity$13 implements DialogInterface.OnClickListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6422, 6423});
    }

    HappnessDetailsActivity$13(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Shown before the post, and dismissed by $13$1 once the reply arrives rather than here.
        HappnessDetailsActivity.getLoadingDialog(activity).showDialog();
        Map<String,String> params = new HashMap<>();
        params.put("access_token",HappnessDetailsActivity.getToken(activity));
        params.put("orderno",HappnessDetailsActivity.getOrderno(activity));
        // This handler always sends flag "2".
        params.put("flag","2");
        HappnessDetailsActivity.getHttpRequestUtils(activity).post(Constant.HAPPNESS_CANCEL_RECORD, params, new HappnessDetailsActivity$13$1(this));
        // The confirm dialog closes immediately. The outcome arrives later in $13$1.
        dialog.dismiss();
    }
}
