package com.dorrotra.aben.mains;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

/**
 * broadcastReceiver is protected, so subclasses and classes in
 * this package can reach it.
 */
public class AddOverActivity extends BaseActivity {
    protected BroadcastReceiver broadcastReceiver;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11953, 11954, 11955});
    }

    public AddOverActivity() {
    }

    @Override
    protected void onDestroy() {
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Listens, once, for the end of the add-address flow, which closes this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (broadcastReceiver == null) {
            broadcastReceiver = new AddOverReceiver(this);
            registerReceiver(broadcastReceiver, new IntentFilter(Constant.ACTION_ADD_OVER));
        }
    }
}
