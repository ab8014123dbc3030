/*
 * Answers the page's video call from the JavaScript bridge by starting BabycarVideoActivity with
 * the incoming string as its url extra. The string is passed on unchanged, and nothing is sent
 * back through function, so the page gets no answer.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeHandler;
import com.hjhrq1991.library.CallBackFunction;
import android.content.Intent;

    /**
     * BridgeHandler whose incoming string is named url. Replies travel back to the page through
     * function.
     */
    class BabyCarVideoHandler implements BridgeHandler {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1505, 1506});
        }

        BabyCarVideoHandler(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handler(String url, CallBackFunction function) {
            // 看视频
            Intent intent = new Intent(activity, BabycarVideoActivity.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }
