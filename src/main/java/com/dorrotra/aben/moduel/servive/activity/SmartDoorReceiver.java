/*
 * Receives the Constant.ACTION_LOGIN broadcast registered by SmartDoorActivity; each delivery
 * re-sends the banner request through the activity's initDatas bridge.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class SmartDoorReceiver extends BroadcastReceiver {
	SmartDoorActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2010, 2011});
	}
	
	SmartDoorReceiver(SmartDoorActivity activity){
		this.activity=activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SmartDoorActivity.initDatas(activity);
	}
	
}
