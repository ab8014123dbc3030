package com.dorrotra.aben.moduel.welcome.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ali.fixHelper;

public class AdvertisimentActivity extends Activity {
    private WebView webview;
    private String webUrl;

    // binds the native method bodies through the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{13478, 13479});
    }

    /**
     * Must stay public and take no arguments, because the system creates activities by reflection.
     */
    public AdvertisimentActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
