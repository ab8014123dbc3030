package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

    /**
     * Callback for the list request. onSuccess receives the raw JSON text, onFailure no detail,
     * and onNoInt a message.
     */
    class BabyFileActivity$3 implements HttpRequestUtils.RequestCallBackListener {
        BabyFileActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{6465, 6466, 6467, 6468});
        }

        BabyFileActivity$3(BabyFileActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onSuccess(final String jsonLilst) {

        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onNoInt(String message) {

        }
    }
