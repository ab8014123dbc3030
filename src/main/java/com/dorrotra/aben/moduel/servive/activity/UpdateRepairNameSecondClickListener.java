package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Like the First listener, this reaches only non-private members of the activity, whose fields are
 * all private.
 */
class UpdateRepairNameSecondClickListener implements View.OnClickListener {
	UpdateRepairNameActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9358, 9359});
	}
	
	UpdateRepairNameSecondClickListener(UpdateRepairNameActivity activity){
		this.activity=activity;
	}

	@Override
	public native void onClick(View v);

}
