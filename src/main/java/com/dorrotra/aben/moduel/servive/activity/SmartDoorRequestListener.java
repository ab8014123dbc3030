/*
 * Handles the banner reply. On code 200 it stores data.picurl in the activity and displays it in
 * the banner view; otherwise it toasts the server message and leaves the banner as it was.
 */
package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SmartDoorRequestListener implements HttpRequestUtils.RequestCallBackListener {
	SmartDoorActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1949, 1950, 1951, 1952});
	}
	
	SmartDoorRequestListener(SmartDoorActivity activity){
		this.activity=activity;
	}

	@Override
	public void onSuccess(String json) {
		try {
			JSONObject object = new JSONObject(json);
			// Non-200 codes only toast. Unlike the repair details screen, no panel state changes.
			if (object.getInt("code") != 200) {
				TipsShowUtils.showToastShort(activity, object.getString("message"));
				return;
			}
			// The URL is stored before display, so getBannerUrl returns the picture being loaded.
			SmartDoorActivity.setBannerUrl(activity, object.getJSONObject("data").getString("picurl"));
			SmartDoorActivity.getMImageLoader(activity).displayImage(SmartDoorActivity.getBannerUrl(activity),
					SmartDoorActivity.getMIvBanner(activity), SmartDoorActivity.getMOptions(activity));
		} catch (JSONException e) {
			// Parse failures are only logged; the user sees nothing, and the banner keeps its
			// previous image.
			e.printStackTrace();
		}
	}

	@Override
	public void onNoInt(String json) {
		// onNoInt reuses the failure toast, so both paths look the same to the user.
		onFailure();
	}

	@Override
	public void onFailure() {
		TipsShowUtils.showToastShort(activity, "网络连接失败，请稍后重试");
	}

}
