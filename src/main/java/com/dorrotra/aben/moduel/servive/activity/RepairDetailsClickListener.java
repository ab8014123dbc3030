/*
 * Handles the retry button: a click re-sends the detail request through the activity's static
 * bridge. If no load has succeeded yet, the loading panel shows again.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class RepairDetailsClickListener implements View.OnClickListener {
	RepairDetailsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9201, 9202});
	}
	
	RepairDetailsClickListener(RepairDetailsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		RepairDetailsActivity.initDatas(activity);
	}
	
}
