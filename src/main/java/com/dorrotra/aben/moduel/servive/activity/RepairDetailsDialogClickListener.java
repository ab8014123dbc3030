package com.dorrotra.aben.moduel.servive.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class RepairDetailsDialogClickListener implements DialogInterface.OnClickListener {
	RepairDetailsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9527, 9528});
	}
	
	RepairDetailsDialogClickListener(RepairDetailsActivity activity){
		this.activity=activity;
	}

	/**
	 * which is a DialogInterface.BUTTON_ constant for button presses, or the item index in list
	 * dialogs.
	 */
	@Override
	public native void onClick(DialogInterface dialog, int which);

}
