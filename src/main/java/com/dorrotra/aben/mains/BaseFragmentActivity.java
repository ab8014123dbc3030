package com.dorrotra.aben.mains;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;

/**
 * FragmentActivity counterpart of BaseActivity, with the same three overrides: onPause,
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Keeps the app's text at the size it was laid out for, whatever font scale the system is set
     * to.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
