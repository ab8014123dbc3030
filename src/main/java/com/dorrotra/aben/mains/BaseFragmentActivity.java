package com.dorrotra.aben.mains;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;

/**
 * FragmentActivity counterpart of BaseActivity, with the same three native overrides: onPause,
 * onResume and getResources.
 */
public class BaseFragmentActivity extends FragmentActivity {
    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{5792, 5793, 5794, 5795});
    }

    public BaseFragmentActivity() {
    }

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    public native Resources getResources();
}
