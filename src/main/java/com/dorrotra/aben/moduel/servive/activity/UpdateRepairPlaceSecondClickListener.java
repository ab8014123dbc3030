/*
 * Handles the commit button: it reads the address, trims it and returns it to the caller as the
 * "content" extra with RESULT_OK.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.TipsShowUtils;

class UpdateRepairPlaceSecondClickListener implements View.OnClickListener {
	UpdateRepairPlaceActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10078, 10079});
	}
	
	UpdateRepairPlaceSecondClickListener(UpdateRepairPlaceActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		String place = ((EditText) activity.findViewById(R.id.et_content)).getText().toString().trim();
		// Blank or whitespace-only input trims to empty. It shows a toast and keeps the screen
		// open without a result.
		if (place.isEmpty()) {
			TipsShowUtils.showToastShort(activity, "请输入报修地址");
			return;
		}
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("content", place));
		activity.finish();
	}

}
