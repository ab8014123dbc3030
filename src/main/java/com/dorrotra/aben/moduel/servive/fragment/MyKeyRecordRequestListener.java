package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Callback for one request. It keeps the record and json it was built with, so each response stays
 * tied to its own record.
 */
class MyKeyRecordRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  MyKeyHandler handler;
  String json;
  UpOpenRecord record;

  static
  {
    fixHelper.fixfunc(new int[]{8228, 8229, 8230, 8231});
  }

  MyKeyRecordRequestListener(MyKeyHandler handler, UpOpenRecord record, String json)
  {
    this.handler = handler;
    this.record = record;
    this.json = json;
  }

  /**
   * The server took the record: it leaves the preferences, and the open history reloads.
   */
  public void onSuccess(String response) {
    try {
      if (new JSONObject(response).getInt("code") != 200) {
        return;
      }
    } catch (JSONException e) {
      return;
    }
    MyKeyFragment fragment = handler.fragment;
    Gson gson = new Gson();
    List<UpOpenRecord> records = new ArrayList<>(Arrays.asList(gson.fromJson(
        MyKeyFragment.getRecordShare(fragment).getString("records", "[]"), UpOpenRecord[].class)));
    for (int i = 0; i < records.size(); i++) {
      if (gson.toJson(records.get(i)).equals(json)) {
        records.remove(i);
        break;
      }
    }
    MyKeyFragment.getRecordEditor(fragment).putString("records", gson.toJson(records)).commit();
    if (fragment.getActivity() != null) {
      fragment.getActivity().sendBroadcast(new Intent(Constant.ACTION_OPEN_DOOR));
    }
  }
  
  /**
   * The record stays in the preferences and goes up with the next upload.
   */
  public void onFailure() {
  }
  
  public void onNoInt(String errorMsg) {
    onFailure();
  }
}
