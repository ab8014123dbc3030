package com.dorrotra.aben.mains;

import android.content.BroadcastReceiver;

import com.ali.fixHelper;

/**
 * Its lifecycle overrides are native. broadcastReceiver is protected, so subclasses and classes in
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
    protected native void onDestroy();

    @Override
    public native void onResume();
}
