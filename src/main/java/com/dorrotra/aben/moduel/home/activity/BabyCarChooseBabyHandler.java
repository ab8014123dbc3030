/*
 * Bridge handler the web page calls to choose a baby. It ignores the page's data and callback, and
 * opens BabyFileActivity for a result instead.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeHandler;
import com.hjhrq1991.library.CallBackFunction;
import android.content.Intent;

    class BabyCarChooseBabyHandler implements BridgeHandler {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1548, 1549});
        }

        BabyCarChooseBabyHandler(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handler(String data, CallBackFunction function) {
            // 选择宝贝
            Intent intent = new Intent(activity, BabyFileActivity.class);
            // The picked baby comes back to BabyCarActivity's activity result under
            // BABYFILE_REQUESTCODE, together with the flag 1 sent here.
            intent.putExtra("flag", 1);
            activity.startActivityForResult(intent, BabyCarActivity.BABYFILE_REQUESTCODE);
        }

    }
