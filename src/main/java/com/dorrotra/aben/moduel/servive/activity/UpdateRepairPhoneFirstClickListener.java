/*
 * Handles the back button: it finishes the activity without setting a result, so the caller gets
 * RESULT_CANCELED and no content.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class UpdateRepairPhoneFirstClickListener implements View.OnClickListener {
	UpdateRepairPhoneActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10786, 10787});
	}
	
	UpdateRepairPhoneFirstClickListener(UpdateRepairPhoneActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
