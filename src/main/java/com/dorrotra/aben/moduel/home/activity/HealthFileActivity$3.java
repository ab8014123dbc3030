package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position includes header views if the list has any. It reaches the dialog listener as a fixed
 * value.
 */
class HealthFileActivity$3 implements AdapterView.OnItemClickListener {
    HealthFileActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{4113, 4114});
    }

    HealthFileActivity$3(HealthFileActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
