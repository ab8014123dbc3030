/*
 * Bridge handler the web page calls to choose a route. It opens CarListActivity for a result under
 * CARLIST_REQUESTCODE and sends nothing back through function, ignoring data.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.hjhrq1991.library.BridgeHandler;
import com.hjhrq1991.library.CallBackFunction;
import android.content.Intent;

    class BabyCarChooseCarHandler implements BridgeHandler {
        BabyCarActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1573, 1574});
        }

        BabyCarChooseCarHandler(BabyCarActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handler(String data, CallBackFunction function) {
            // 选择路线
            activity.startActivityForResult(new Intent(activity, CarListActivity.class), BabyCarActivity.CARLIST_REQUESTCODE);
        }
    }
