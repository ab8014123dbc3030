package com.dorrotra.aben.mains;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener created within MainActivity$3 that reaches the activity through this$1.
 */
class MainActivity$3$1 implements View.OnClickListener {
    MainActivity$3 this$1;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{434, 435});
    }

    MainActivity$3$1(MainActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public native void onClick(View view);
}
