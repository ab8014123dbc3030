/*
 * Receives the web page's answer to a call made from BabyCarActivity and does nothing with it. The
 * held activity is never read.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.hjhrq1991.library.CallBackFunction;

// 获取js返回值
    class BabyCarJsReplyCallBack implements com.hjhrq1991.library.CallBackFunction {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1496, 1497});
        }

        BabyCarJsReplyCallBack(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCallBack(String data) {
            // 页面收到后无需再处理
        }
    }
