package com.dorrotra.aben.mains;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;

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
    public void onClick(View view) {
        MainActivity.access$800(this$1.this$0).dismiss();
        this$1.this$0.startActivity(new Intent(this$1.this$0, MyAddressActivity.class));
    }
}
