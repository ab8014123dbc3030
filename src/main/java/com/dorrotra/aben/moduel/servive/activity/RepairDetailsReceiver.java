/*
 * Reloads the repair details each time the ACTION_REPAIR broadcast the activity registered for
 * arrives, forwarding to the activity's initDatas bridge.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class RepairDetailsReceiver extends BroadcastReceiver {
	RepairDetailsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9507, 9508});
	}
	
	RepairDetailsReceiver(RepairDetailsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		RepairDetailsActivity.initDatas(activity);
	}
	
}
