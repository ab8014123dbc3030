/*
 * Reruns the activity's initDatas on click, which rebuilds the list, dialog, WeChat API and
 * receiver and posts the details request again for the same orderno extra.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsAgainClickListener implements View.OnClickListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13879, 13880});
    }

    HappnessDetailsAgainClickListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onClick(View v) {
        // 重新加载数据
        HappnessDetailsActivity.initDatas(activity);
    }
}
