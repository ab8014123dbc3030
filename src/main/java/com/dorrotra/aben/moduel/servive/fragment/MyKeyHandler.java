/*
 * Drives the steps that follow the start of a Bluetooth open, all on the Looper thread of this
 * handler. A scan-timeout message stops the scan and swaps the opening dialog for the failure
 * dialog. An open message appends a record to the JSON array stored under "records", commits it,
 * then queues the upload message. The upload message sends one request per stored record, each
 * with its own MyKeyRecordRequestListener, which drops the record from storage once the server
 * accepts it. The message codes are read from the fragment, not held here.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.OpenDoorFail;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implicit Handler() call binds to the creating thread's Looper, so construction fails on a
 * thread without one. Messages run on that thread.
 */
class MyKeyHandler
  extends Handler
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10672, 10673});
  }

  MyKeyHandler(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public void handleMessage(Message msg) {
    Gson gson = new Gson();
    // The codes are fragment values rather than constants, so an if/else chain compares them
    // instead of a switch; this code is the one MyKeyOpenClickListener posts with a 5000 ms delay.
    if (msg.what == MyKeyFragment.getMST_WHAT_START_SCAN_DEVICE(fragment)) {
      // 超时仍没扫到门锁：开门失败
      MyKeyFragment.getBlueLockPub(fragment).stopScanDevice();
      // If the dialog is already gone, the timeout only stops the scan and shows no failure.
      if (MyKeyFragment.getOpeningDialog(fragment).isShowing()) {
        MyKeyFragment.getOpeningDialog(fragment).dismiss();
        OpenDoorFail openDoorFail = MyKeyFragment.getOpenDoorFail(fragment);
        openDoorFail.initView();
        openDoorFail.show();
      }
    } else if (msg.what == MyKeyFragment.getOPEN_BLUE(fragment)) {
      // 记下这次开门，再上传
      List<UpOpenRecord> openList = MyKeyFragment.getOpenList(fragment);
      openList.clear();
      // The list is rebuilt from storage so that records whose upload failed earlier are kept; on
      // first use the default "[]" gives an empty array.
      openList.addAll(Arrays.asList(gson.fromJson(MyKeyFragment.getRecordShare(fragment).getString("records", "[]"), UpOpenRecord[].class)));
      openList.add(new UpOpenRecord(MyKeyFragment.getLockid(fragment), MyKeyFragment.getViligeId(fragment),
          MyKeyFragment.getBuildId(fragment), MyKeyFragment.getOpenSuccess(fragment), System.currentTimeMillis()));
      MyKeyFragment.setRecordJson(fragment, gson.toJson(openList));
      // commit writes synchronously, so the upload message queued next reads a list that already
      // holds the new record.
      MyKeyFragment.getRecordEditor(fragment).putString("records", MyKeyFragment.getRecordJson(fragment)).commit();
      sendEmptyMessage(MyKeyFragment.getUP_RECORE_OPENDOOR(fragment));
    } else if (msg.what == MyKeyFragment.getUP_RECORE_OPENDOOR(fragment)) {
      // 逐条上传开门记录，服务器收下的才删除
      String token = "Bearer " + SharedPreferencesUtils.getData(fragment.getActivity(), "token", "");
      // Storage is read again here, so each record still pending from earlier failed uploads is
      // sent once more with this pass.
      for (UpOpenRecord record : gson.fromJson(MyKeyFragment.getRecordShare(fragment).getString("records", "[]"), UpOpenRecord[].class)) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("lockid", record.getLockid() + "");
        params.put("villageid", record.getVillageid() + "");
        params.put("buildid", record.getBuildid() + "");
        params.put("opensuccess", record.getOpensuccess() + "");
        params.put("opentime", record.getOpentime() + "");
        // The record's own JSON goes with the callback so that a success can find and remove
        // exactly that entry.
        MyKeyFragment.getHttpRequestUtils(fragment).httpRequest(params, Constant.UP_OPEN_RECORD, fragment.getActivity(),
            new MyKeyRecordRequestListener(this, record, gson.toJson(record)));
      }
    }
  }
}
