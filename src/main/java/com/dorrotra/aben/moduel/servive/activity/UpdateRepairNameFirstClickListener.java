/*
 * Handles the back button: it finishes the activity without setting a result, so the caller gets
 * RESULT_CANCELED and no content.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class UpdateRepairNameFirstClickListener implements View.OnClickListener {
	UpdateRepairNameActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9396, 9397});
	}
	
	UpdateRepairNameFirstClickListener(UpdateRepairNameActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
