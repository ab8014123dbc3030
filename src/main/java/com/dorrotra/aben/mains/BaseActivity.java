package com.dorrotra.aben.mains;

import android.app.Activity;
import android.content.res.Resources;

import com.ali.fixHelper;

/**
 * Every subclass inherits the native onPause, onResume and getResources overrides unless it
 * overrides them again.
 */
public class BaseActivity extends Activity {
    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{1167, 1168, 1169, 1170});
    }

    public BaseActivity() {
    }

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    public native Resources getResources();
}
