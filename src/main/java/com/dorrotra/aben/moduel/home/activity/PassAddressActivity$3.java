package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * position includes any header views of the list. It is handed to the dialog listener as a fixed
 * value.
 */
class PassAddressActivity$3 implements AdapterView.OnItemClickListener {
    PassAddressActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14514, 14515});
    }

    PassAddressActivity$3(PassAddressActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
