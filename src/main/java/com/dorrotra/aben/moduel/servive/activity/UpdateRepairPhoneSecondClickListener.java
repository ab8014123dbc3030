package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Like the First listener, this reaches only non-private members of the activity, whose fields are
 * all private.
 */
class UpdateRepairPhoneSecondClickListener implements View.OnClickListener {
	UpdateRepairPhoneActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9326, 9327});
	}
	
	UpdateRepairPhoneSecondClickListener(UpdateRepairPhoneActivity activity){
		this.activity=activity;
	}

	@Override
	public native void onClick(View v);

}
