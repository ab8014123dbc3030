package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * v is the clicked view. The activity is reached through this$0.
 */
class HealthFileActivity$4 implements View.OnClickListener {
    HealthFileActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{4248, 4249});
    }

    HealthFileActivity$4(HealthFileActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onClick(View v) {
        HealthFileActivity.access$400(this$0);
    }
}
