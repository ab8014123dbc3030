package com.dorrotra.aben.mains;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ali.fixHelper;

/**
 * Every subclass inherits the onPause, onResume and getResources overrides unless it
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
