/*
 * Keeps the tv_num counter in step with the address field, showing the current length over 50
 * after each change.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class UpdateRepairPlaceTextWatcher implements TextWatcher {
	UpdateRepairPlaceActivity activity;

	static {
		fixHelper.fixfunc(new int[]{10764, 10765, 10766, 10767});
	}
	
	UpdateRepairPlaceTextWatcher(UpdateRepairPlaceActivity activity){
		this.activity=activity;
	}

	/**
	 * Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * For example, 12 characters display as 12/50. The count is only displayed, and nothing here
	 * stops input past 50.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		((TextView) activity.findViewById(R.id.tv_num)).setText(s.length() + "/50");
	}

}
