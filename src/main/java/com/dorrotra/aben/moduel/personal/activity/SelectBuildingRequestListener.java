/*
 * Fills the building screen's list from a server reply and sets its status through initStatus.
 * Status 4 means at least one building arrived; 3 covers a non-200 code or an empty array; 2
 * covers unreadable JSON, network failure and onNoInt.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request callbacks for the building screen. Each method reaches the screen only through the
 * stored activity field.
 */
class SelectBuildingRequestListener implements HttpRequestUtils.RequestCallBackListener {
    
    static {
        fixHelper.fixfunc(new int[]{13117, 13118, 13119, 13120});
    }
    SelectBuildingActivity activity;
    SelectBuildingRequestListener(SelectBuildingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // This is reset before parsing, so it is false after any reply that reaches onSuccess,
        // whatever the outcome; the retry listener sets it back to true.
        SelectBuildingActivity.setFirstCome(activity, false);
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(activity, object.getString("message"));
                SelectBuildingActivity.initStatus(activity, 3);
                return;
            }
            JSONArray data = object.getJSONArray("data");
            SelectBuildingActivity.getList(activity).clear();
            // Each element is read with getString, so a reply such as ["A","B"] gives two rows.
            for (int i = 0; i < data.length(); i++) {
                SelectBuildingActivity.getList(activity).add(data.getString(i));
            }
            SelectBuildingActivity.getMAdapter(activity).notifyDataSetChanged();
            SelectBuildingActivity.initStatus(activity, data.length() == 0 ? 3 : 4);
        } catch (JSONException e) {
            // Depending on where parsing stopped, the list may be untouched or already cleared and
            // partly refilled.
            SelectBuildingActivity.initStatus(activity, 2);
        }
    }

    @Override
    public void onFailure() {
        SelectBuildingActivity.initStatus(activity, 2);
    }

    @Override
    public void onNoInt(String type) {
        SelectBuildingActivity.initStatus(activity, 2);
    }
}
