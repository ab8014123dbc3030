/*
 * Runs the steps of a Bluetooth door opening that arrive as messages. A scan-timeout message stops
 * scanning and, if the opening dialog is still showing, replaces it with the failure dialog. An
 * open message adds the fragment's current record to the JSON array stored under records, then
 * queues an upload message. The upload message sends each stored record with its own
 * HomeOpenRecordRequestListener, which removes that record when the server accepts it.
 */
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
class HomeOpenDoorHandler extends Handler {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9254, 9255});
    }

    HomeOpenDoorHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Gson gson = new Gson();
        // The what codes come from the fragment's getters, not from constants here, so the senders
        // must use the same getters.
        if (msg.what == HomeFragment.getMST_WHAT_START_SCAN_DEVICE(fragment)) {
            // 超时仍没扫到门锁：开门失败
            HomeFragment.getBlueLockPub(fragment).stopScanDevice();
            // When the dialog is already closed, for example after an opening that succeeded, a
            // late timeout shows nothing.
            if (HomeFragment.getOpenningDialog(fragment).isShowing()) {
                HomeFragment.getOpenningDialog(fragment).dismiss();
                HomeFragment.getOpenDoorFail(fragment).initView();
                HomeFragment.getOpenDoorFail(fragment).show();
            }
        } else if (msg.what == HomeFragment.getOPEN_BLUE(fragment)) {
            // 记下这次开门，再上传
            List<UpOpenRecord> openList = HomeFragment.getOpenList(fragment);
            openList.clear();
            // The list is rebuilt from preferences, not from memory, so records from earlier
            // openings that were never uploaded are kept. Example: two stored records plus the
            // current one are saved as three.
            openList.addAll(Arrays.asList(gson.fromJson(HomeFragment.getRecordShare(fragment).getString("records", "[]"), UpOpenRecord[].class)));
            openList.add(HomeFragment.getUor(fragment));
            HomeFragment.setStrRecord(fragment, gson.toJson(openList));
            HomeFragment.getRecordEditor(fragment).putString("records", HomeFragment.getStrRecord(fragment)).commit();
            // The upload message is queued and runs after this call returns, so it reads the array
            // that was just committed.
            sendEmptyMessage(HomeFragment.getUP_RECORE_OPENDOOR(fragment));
        } else if (msg.what == HomeFragment.getUP_RECORE_OPENDOOR(fragment)) {
            // 逐条上传开门记录，服务器收下的才删除
            for (UpOpenRecord uor : gson.fromJson(HomeFragment.getRecordShare(fragment).getString("records", "[]"), UpOpenRecord[].class)) {
                Map<String, String> params = new HashMap<>();
                params.put("access_token", HomeFragment.getTokenStr(fragment));
                params.put("lockid", uor.getLockid() + "");
                params.put("villageid", uor.getVillageid() + "");
                params.put("buildid", uor.getBuildid() + "");
                params.put("opensuccess", uor.getOpensuccess() + "");
                params.put("opentime", uor.getOpentime() + "");
                // gson.toJson(uor) is the key that HomeOpenRecordRequestListener compares with
                // each stored record, serialized again, to delete exactly this record.
                HomeFragment.getHttpRequestUtils(fragment).httpRequest(params, Constant.UP_OPEN_RECORD, fragment.getActivity(),
                        new HomeOpenRecordRequestListener(this, gson.toJson(uor)));
            }
        }
    }
}
