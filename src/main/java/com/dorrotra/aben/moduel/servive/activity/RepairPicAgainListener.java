/*
 * Retries a failed photo upload from its tile. It marks the photo as uploading, redraws that
 * single tile so the progress bar shows and the retry overlay hides, and posts the file again to
 * the same upload URL with the stored token. RepairPicAgainCallback reads this listener's adapter,
 * holder and position to record the outcome on the photo.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpPicClass;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class RepairPicAgainListener implements View.OnClickListener {
    RepairActivity.ItemGridRepairPicAdapter adapter;
    /**
     * Set on each bind; the adapter creates a fresh listener every time, so this follows the
     * photo's current slot after deletes.
     */
    int position ;
    RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder ;

    static {
        fixHelper.fixfunc(new int[]{12579, 12580});
    }

    RepairPicAgainListener(RepairActivity.ItemGridRepairPicAdapter adapter,
                           int position,RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 重新上传
        UpPicClass pic = RepairActivity.getList((RepairActivity) v.getContext()).get(position);
        // State 0 makes the rebind show pbAgain and hide the retry overlay.
        pic.setState(0);
        adapter.notifyItemChanged(position);
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(v.getContext(), "token", ""));
        File file = new File(pic.getPath());
        OkHttpUtils.post().addFile("file", file.getName(), file).url(Constant.REPAIR_UPLOAD).params(params).build()
                .execute(new RepairPicAgainCallback(this));
    }
}
