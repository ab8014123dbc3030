package com.dorrotra.aben.moduel.home.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpOpenRecord;
import com.dorrotra.aben.utils.Constant;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implicit super() binds this handler to the Looper of the creating thread, and creating it on
 * a thread without a Looper throws.
 */
class HomeFragment$24 extends Handler {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9254, 9255});
    }

    HomeFragment$24(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Gson gson = new Gson();
        if (msg.what == HomeFragment.access$6000(this$0)) {
            // 超时仍没扫到门锁：开门失败
            HomeFragment.access$3800(this$0).stopScanDevice();
            if (HomeFragment.access$3400(this$0).isShowing()) {
                HomeFragment.access$3400(this$0).dismiss();
                HomeFragment.access$4900(this$0).initView();
                HomeFragment.access$4900(this$0).show();
            }
        } else if (msg.what == HomeFragment.access$6100(this$0)) {
            // 记下这次开门，再上传
            List<UpOpenRecord> openList = HomeFragment.access$4500(this$0);
            openList.clear();
            openList.addAll(Arrays.asList(gson.fromJson(HomeFragment.access$4000(this$0).getString("records", "[]"), UpOpenRecord[].class)));
            openList.add(HomeFragment.access$4100(this$0));
            HomeFragment.access$3902(this$0, gson.toJson(openList));
            HomeFragment.access$3600(this$0).putString("records", HomeFragment.access$3900(this$0)).commit();
            sendEmptyMessage(HomeFragment.access$6200(this$0));
        } else if (msg.what == HomeFragment.access$6200(this$0)) {
            // 逐条上传开门记录，服务器收下的才删除
            for (UpOpenRecord uor : gson.fromJson(HomeFragment.access$4000(this$0).getString("records", "[]"), UpOpenRecord[].class)) {
                Map<String, String> params = new HashMap<>();
                params.put("access_token", HomeFragment.access$4300(this$0));
                params.put("lockid", uor.getLockid() + "");
                params.put("villageid", uor.getVillageid() + "");
                params.put("buildid", uor.getBuildid() + "");
                params.put("opensuccess", uor.getOpensuccess() + "");
                params.put("opentime", uor.getOpentime() + "");
                HomeFragment.access$4600(this$0).httpRequest(params, Constant.UP_OPEN_RECORD, this$0.getActivity(),
                        new HomeFragment$24$1(this, gson.toJson(uor)));
            }
        }
    }
}
