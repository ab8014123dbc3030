package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeHandler;
import com.hjhrq1991.library.CallBackFunction;

    /**
     * BridgeHandler for another page-to-app call. data is the script's argument, and function
     * returns the result to it.
     */
    class BabyCarActivity$6 implements BridgeHandler {
        BabyCarActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{1630, 1631});
        }

        BabyCarActivity$6(BabyCarActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void handler(String data, CallBackFunction function) {

        }
    }
