/*
 * Handles the reply to the repair-detail request and drives the activity's panel state from it. A
 * reply with code 200 fills the text views and phone, replaces the picture list, refreshes the
 * grid, shows the content and clears the first-load flag. Any other code shows the server message
 * and the no-content panel. Network failures show the no-network panel.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.DateTimeUtils;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RepairDetailsRequestListener implements HttpRequestUtils.RequestCallBackListener {
	RepairDetailsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9280, 9281, 9282, 9283});
	}
	
	RepairDetailsRequestListener(RepairDetailsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onSuccess(String json) {
		try {
			JSONObject object = new JSONObject(json);
			// Any code other than 200 counts as failure. For example, 404 toasts the reply's
			// "message", shows the no-content panel and leaves earlier field values untouched.
			if (object.getInt("code") != 200) {
				TipsShowUtils.showToastShort(activity, object.getString("message"));
				RepairDetailsActivity.initStatus(activity, 4);
				return;
			}
			JSONObject data = object.getJSONObject("data");
			RepairDetailsActivity.getMTvTitle(activity).setText(data.getString("title"));
			// createdtime is read as a long and formatted by DateTimeUtils.getTime.
			RepairDetailsActivity.getMTvTime(activity).setText(DateTimeUtils.getTime(data.getLong("createdtime")));
			RepairDetailsActivity.getMTvStatus(activity).setText(data.getString("status"));
			RepairDetailsActivity.getMTvContent(activity).setText(data.getString("content"));
			((TextView) activity.findViewById(R.id.tv_phone)).setText(data.getString("phone"));
			List<String> list = RepairDetailsActivity.getList(activity);
			// Clearing first makes a reload replace the pictures instead of appending. A second
			// reply with two pics leaves two entries, not five after an earlier three.
			list.clear();
			JSONArray pics = data.getJSONArray("pics");
			for (int i = 0; i < pics.length(); i++) {
				list.add(pics.getString(i));
			}
			// The adapter is notified before initGridStatus, so the grid's data and visibility
			// change together.
			RepairDetailsActivity.getMAdapter(activity).notifyDataSetChanged();
			RepairDetailsActivity.initGridStatus(activity);
			RepairDetailsActivity.initStatus(activity, 2);
			// Set only after every field has parsed, so after a failed or partial load the next
			// retry still shows the loading panel.
			RepairDetailsActivity.setFirstCome(activity, false);
		} catch (JSONException e) {
			// A missing key or wrong type stops parsing midway. Views set before the failing key
			// keep their new values, and the no-content panel is shown.
			RepairDetailsActivity.initStatus(activity, 4);
		}
	}

	@Override
	public void onNoInt(String json) {
		// onNoInt and onFailure both show the no-network panel; the json passed to onNoInt is not
		// read.
		RepairDetailsActivity.initStatus(activity, 3);
	}

	@Override
	public void onFailure() {
		RepairDetailsActivity.initStatus(activity, 3);
	}

}
