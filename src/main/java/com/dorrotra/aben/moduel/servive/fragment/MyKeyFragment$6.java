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
class MyKeyFragment$6
  extends Handler
{
  MyKeyFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{10672, 10673});
  }

  MyKeyFragment$6(MyKeyFragment fragment)
  {
    this$0 = fragment;
  }

  public void handleMessage(Message msg) {
    Gson gson = new Gson();
    if (msg.what == MyKeyFragment.access$3100(this$0)) {
      // 超时仍没扫到门锁：开门失败
      MyKeyFragment.access$2200(this$0).stopScanDevice();
      if (MyKeyFragment.access$1200(this$0).isShowing()) {
        MyKeyFragment.access$1200(this$0).dismiss();
        OpenDoorFail openDoorFail = MyKeyFragment.access$3000(this$0);
        openDoorFail.initView();
        openDoorFail.show();
      }
    } else if (msg.what == MyKeyFragment.access$3200(this$0)) {
      // 记下这次开门，再上传
      List<UpOpenRecord> openList = MyKeyFragment.access$2600(this$0);
      openList.clear();
      openList.addAll(Arrays.asList(gson.fromJson(MyKeyFragment.access$2400(this$0).getString("records", "[]"), UpOpenRecord[].class)));
      openList.add(new UpOpenRecord(MyKeyFragment.access$1400(this$0), MyKeyFragment.access$1800(this$0),
          MyKeyFragment.access$1900(this$0), MyKeyFragment.access$2500(this$0), System.currentTimeMillis()));
      MyKeyFragment.access$2302(this$0, gson.toJson(openList));
      MyKeyFragment.access$2700(this$0).putString("records", MyKeyFragment.access$2300(this$0)).commit();
      sendEmptyMessage(MyKeyFragment.access$3300(this$0));
    } else if (msg.what == MyKeyFragment.access$3300(this$0)) {
      // 逐条上传开门记录，服务器收下的才删除
      String token = "Bearer " + SharedPreferencesUtils.getData(this$0.getActivity(), "token", "");
      for (UpOpenRecord uor : gson.fromJson(MyKeyFragment.access$2400(this$0).getString("records", "[]"), UpOpenRecord[].class)) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("lockid", uor.getLockid() + "");
        params.put("villageid", uor.getVillageid() + "");
        params.put("buildid", uor.getBuildid() + "");
        params.put("opensuccess", uor.getOpensuccess() + "");
        params.put("opentime", uor.getOpentime() + "");
        MyKeyFragment.access$2800(this$0).httpRequest(params, Constant.UP_OPEN_RECORD, this$0.getActivity(),
            new MyKeyFragment$6$1(this, uor, gson.toJson(uor)));
      }
    }
  }
}
