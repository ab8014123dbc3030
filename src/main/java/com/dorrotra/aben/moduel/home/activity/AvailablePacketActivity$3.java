package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

    /**
     * Callback for HttpRequestUtils requests. onSuccess gets the raw JSON string, onFailure
     * carries no detail, and onNoInt carries a message string.
     */
    class AvailablePacketActivity$3 implements com.dorrotra.aben.utils.HttpRequestUtils.RequestCallBackListener {
        AvailablePacketActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{289, 290, 291, 292});
        }

        AvailablePacketActivity$3(AvailablePacketActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onSuccess(String json) {

        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onNoInt(String message) {

        }
    }
