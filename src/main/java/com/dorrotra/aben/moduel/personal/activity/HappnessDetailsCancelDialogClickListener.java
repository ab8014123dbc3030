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

class HappnessDetailsCancelDialogClickListener implements DialogInterface.OnClickListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6422, 6423});
    }

    HappnessDetailsCancelDialogClickListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Shown before the post, and dismissed by HappnessDetailsCancelRequestListener once the reply arrives rather than here.
        HappnessDetailsActivity.getLoadingDialog(activity).showDialog();
        Map<String,String> params = new HashMap<>();
        params.put("access_token",HappnessDetailsActivity.getToken(activity));
        params.put("orderno",HappnessDetailsActivity.getOrderno(activity));
        // This handler always sends flag "2".
        params.put("flag","2");
        HappnessDetailsActivity.getHttpRequestUtils(activity).post(Constant.HAPPNESS_CANCEL_RECORD, params, new HappnessDetailsCancelRequestListener(this));
        // The confirm dialog closes immediately. The outcome arrives later in HappnessDetailsCancelRequestListener.
        dialog.dismiss();
    }
}
