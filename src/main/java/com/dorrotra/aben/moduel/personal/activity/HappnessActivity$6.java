package com.dorrotra.aben.moduel.personal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class HappnessActivity$6 extends BroadcastReceiver {

    HappnessActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9827, 9828});
    }

    HappnessActivity$6(HappnessActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Runs on the main thread by default, so the work here has to stay short.
     */
    public void onReceive(Context context, Intent intent) {
        HappnessActivity.access$002(this$0, 1);
        HappnessActivity.access$100(this$0).clear();
        HappnessActivity.access$300(this$0).notifyDataSetChanged();
        HappnessActivity.access$200(this$0);
    }
}
