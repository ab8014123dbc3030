package com.dorrotra.aben.mains;

import com.ali.fixHelper;

import java.util.Map;

/**
 * Runnable holding its MainActivity in this$0. It asks for the number of unread notices.
 */
class MainActivity$1 implements Runnable {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3099, 3100});
    }

    MainActivity$1(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        Map params = MainActivity.access$000(this$0);
        params.put("access_token", MainActivity.access$100(this$0));
        MainActivity.access$300(this$0).httpRequest(params, MainActivity.access$200(this$0), this$0,
                new MainActivity$1$1(this));
    }
}
