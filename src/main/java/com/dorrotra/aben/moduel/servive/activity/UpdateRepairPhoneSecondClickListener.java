/*
 * Handles the commit button: it returns the trimmed phone number as the "content" extra with
 * RESULT_OK once it passes the format check.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.TipsShowUtils;

class UpdateRepairPhoneSecondClickListener implements View.OnClickListener {
	UpdateRepairPhoneActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9326, 9327});
	}
	
	UpdateRepairPhoneSecondClickListener(UpdateRepairPhoneActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		String phone = ((EditText) activity.findViewById(R.id.et_content)).getText().toString().trim();
		// matches needs the whole string to be 1 followed by ten digits. "12345678901" passes,
		// while a ten-digit value, a + prefix or inner spaces fail and keep the screen open.
		if (!phone.matches("1\\d{10}")) {
			TipsShowUtils.showToastShort(activity, "请输入正确的手机号码");
			return;
		}
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("content", phone));
		activity.finish();
	}

}
