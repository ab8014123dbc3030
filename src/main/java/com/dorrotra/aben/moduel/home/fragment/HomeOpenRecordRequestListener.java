package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Listener created by a HomeOpenDoorHandler instance. record is the open record in JSON, and the
 * fragment is reachable as handler.fragment.
 */
class HomeOpenRecordRequestListener implements HttpRequestUtils.RequestCallBackListener {

     HomeOpenDoorHandler handler;
    String record;

    static {
        fixHelper.fixfunc(new int[]{6574, 6575, 6576, 6577});
    }

    HomeOpenRecordRequestListener
            (final HomeOpenDoorHandler handler, final String record) {
        this.handler = handler;
        this.record = record;
    }

    /**
     * The server took the record: it leaves the preferences.
     */
    @Override
    public void onSuccess(String result) {
        try {
            if (new JSONObject(result).getInt("code") != 200) {
                return;
            }
        } catch (JSONException e) {
            return;
        }
        HomeFragment fragment = handler.fragment;
        Gson gson = new Gson();
        List<UpOpenRecord> records = new ArrayList<>(Arrays.asList(gson.fromJson(
                HomeFragment.getRecordShare(fragment).getString("records", "[]"), UpOpenRecord[].class)));
        for (int i = 0; i < records.size(); i++) {
            if (gson.toJson(records.get(i)).equals(record)) {
                records.remove(i);
                break;
            }
        }
        HomeFragment.setStrRecord(fragment, gson.toJson(records));
        HomeFragment.getRecordEditor(fragment).putString("records", HomeFragment.getStrRecord(fragment)).commit();
    }

    /**
     * The record stays in the preferences and goes up with the next upload.
     */
    @Override
    public void onFailure() {
    }
    @Override
    public void onNoInt(String result) {
    }
}
