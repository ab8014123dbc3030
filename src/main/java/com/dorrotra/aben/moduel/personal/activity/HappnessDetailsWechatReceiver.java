/*
 * Finishes the held activity when an intent with the action com.WECHAT_APP_ID arrives. The
 * activity registers it in initViews with a filter for that one action and unregisters it in
 * onDestroy.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsWechatReceiver extends BroadcastReceiver {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6135, 6136});
    }

    HappnessDetailsWechatReceiver(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.WECHAT_APP_ID")){
            //微信支付成功回调
            activity.finish();
        }
    }
}
