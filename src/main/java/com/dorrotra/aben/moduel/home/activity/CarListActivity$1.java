package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position counts any header views the list has, so it equals an index into list only when there
 * are none.
 */
class CarListActivity$1 implements AdapterView.OnItemClickListener {
    CarListActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14068, 14069});
    }

    CarListActivity$1(CarListActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
