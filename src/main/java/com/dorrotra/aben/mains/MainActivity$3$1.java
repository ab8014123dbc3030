package com.dorrotra.aben.mains;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;

/**
 * Click listener created within MainActivity$3 that reaches the activity through listener.
 */
class MainActivity$3$1 implements View.OnClickListener {
    MainActivity$3 listener;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{434, 435});
    }

    MainActivity$3$1(MainActivity$3 parent) {
        this.listener = parent;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getTrueDialog(listener.activity).dismiss();
        listener.activity.startActivity(new Intent(listener.activity, MyAddressActivity.class));
    }
}
