package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reached through activity.
 */
class HealthFileAgainClickListener implements View.OnClickListener {
    HealthFileActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{4248, 4249});
    }

    HealthFileAgainClickListener(HealthFileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        HealthFileActivity.initDatas(activity);
    }
}
