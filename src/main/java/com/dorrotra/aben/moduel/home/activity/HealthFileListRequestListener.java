/*
 * Applies the file list request's outcome to HealthFileActivity. Every callback first ends the
 * pull-to-refresh. Failure and onNoInt set status 2. A 200 reply replaces the shared list's
 * contents, notifies the adapter, sets status 3 when the list is empty or 0 otherwise, and clears
 * the first-load flag.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.entity.SelectAllFile;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.List;

/**
 * Each outcome has its own callback. activity keeps the activity reachable while this listener is
 * held.
 */
class HealthFileListRequestListener implements HttpRequestUtils.RequestCallBackListener {
    HealthFileActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3967, 3968, 3969, 3970});
    }

    HealthFileListRequestListener(HealthFileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure() {
        HealthFileActivity.getMListView(activity).onRefreshComplete();
        HealthFileActivity.initStatus(activity, 2);
    }
    @Override
    public void onNoInt(String message) {
        HealthFileActivity.getMListView(activity).onRefreshComplete();
        HealthFileActivity.initStatus(activity, 2);
    }
    @Override
    public void onSuccess(String result) {
        HealthFileActivity.getMListView(activity).onRefreshComplete();
        SelectAllFile answer = new Gson().fromJson(result, SelectAllFile.class);
        // Any code other than 200 leaves the old rows in the list under status 2 and shows the
        // reply's message as a short toast.
        if (answer.getCode() != 200) {
            HealthFileActivity.initStatus(activity, 2);
            TipsShowUtils.showToastShort(activity, answer.getMessage());
            return;
        }
        List<SelectAllFile.DataBean> list = HealthFileActivity.getList(activity);
        list.clear();
        list.addAll(answer.getData());
        HealthFileActivity.getMAdapter(activity).notifyDataSetChanged();
        // The status uses the refilled list; e.g. 0 rows give 3 and 5 rows give 0.
        HealthFileActivity.initStatus(activity, list.isEmpty() ? 3 : 0);
        HealthFileActivity.setFirstCome(activity, false);
    }
}
