package com.dorrotra.aben.mains;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;

/**
 * Click listener created within MainIdentyStateRequestListener that reaches the activity through listener.
 */
class MainIdentyEnsureClickListener implements View.OnClickListener {
    MainIdentyStateRequestListener listener;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{434, 435});
    }

    MainIdentyEnsureClickListener(MainIdentyStateRequestListener parent) {
        this.listener = parent;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getTrueDialog(listener.activity).dismiss();
        listener.activity.startActivity(new Intent(listener.activity, MyAddressActivity.class));
    }
}
