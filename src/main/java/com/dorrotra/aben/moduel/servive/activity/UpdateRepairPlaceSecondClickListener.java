package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Like the First listener, this reaches only non-private members of the activity, whose fields are
 * all private.
 */
class UpdateRepairPlaceSecondClickListener implements View.OnClickListener {
	UpdateRepairPlaceActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10078, 10079});
	}
	
	UpdateRepairPlaceSecondClickListener(UpdateRepairPlaceActivity activity){
		this.activity=activity;
	}

	@Override
	public native void onClick(View v);

}
