package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reachable only through activity.
 */
class CarListAgainClickListener implements View.OnClickListener {
    CarListActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{13875, 13876});
    }

    CarListAgainClickListener(CarListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        CarListActivity.initDatas(activity);
    }
}
