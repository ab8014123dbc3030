package com.dorrotra.aben.mains;

import com.ali.fixHelper;

import java.util.Map;

/**
 * Runnable holding its MainActivity in activity. It asks for the number of unread notices.
 */
class MainNoReadNoticeRunnable implements Runnable {
    MainActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3099, 3100});
    }

    MainNoReadNoticeRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Map params = MainActivity.getParams(activity);
        params.put("access_token", MainActivity.getToken(activity));
        MainActivity.getHttpRequestUtils(activity).httpRequest(params, MainActivity.getUri(activity), activity,
                new MainNoReadNoticeRequestListener(this));
    }
}
