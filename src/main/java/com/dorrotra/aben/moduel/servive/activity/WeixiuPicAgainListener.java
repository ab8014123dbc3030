/*
 * Retries a failed picture upload. A click marks the picture as state 0, refreshes only its row,
 * and posts its file with the stored token to the upload endpoint. WeixiuPicAgainCallback later
 * sets state 1 and the returned url on success, or state 2 on failure, and updates the upload's
 * progress bar.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpPicClass;
import com.dorrotra.aben.utils.Constant;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class WeixiuPicAgainListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{6806, 6807});
    }

    /**
     * Position and holder are stored together when the listener is made. The callback created on
     * click reads both through this object.
     */
    WeixiuPicAgainListener(WeixiuActivity.ItemGridWeixiuPicAdapter adapter, int position, WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 重新上传
        WeixiuActivity activity = (WeixiuActivity) v.getContext();
        UpPicClass pic = WeixiuActivity.getList(activity).get(position);
        pic.setState(0);
        // notifyItemChanged redraws just this row, so the state change shows before the upload
        // starts.
        adapter.notifyItemChanged(position);
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + WeixiuActivity.getShare(activity).getString("token", ""));
        // The file is rebuilt from the picture's stored local path, and its name is used as the
        // uploaded file name.
        File file = new File(pic.getPath());
        OkHttpUtils.post().addFile("file", file.getName(), file).url(Constant.REPAIR_UPLOAD).params(params).build()
                .execute(new WeixiuPicAgainCallback(this));
    }

    final WeixiuActivity.ItemGridWeixiuPicAdapter adapter;
    final int position;
    final WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder;
}
