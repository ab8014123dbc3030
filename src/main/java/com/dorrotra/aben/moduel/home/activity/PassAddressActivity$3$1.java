package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * position is fixed when the dialog is built and is not re-read on click. which is a button
 * constant, such as BUTTON_POSITIVE (-1), or a list index.
 */
class PassAddressActivity$3$1 implements DialogInterface.OnClickListener {
    int val$position;
    PassAddressActivity$3 this$1;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{5822, 5823});
    }

    PassAddressActivity$3$1(PassAddressActivity$3 listener, int position) {
        this.this$1 = listener;
        this.val$position = position;
    }
    @Override
    public native void onClick(DialogInterface dialog, int which);
}
