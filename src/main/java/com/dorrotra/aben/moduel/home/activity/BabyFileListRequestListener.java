/*
 * Applies the outcome of the list request to BabyFileActivity. Every callback first ends the
 * pull-to-refresh. Failure, onNoInt and non-200 replies set status 2, and a 200 reply replaces the
 * shared list, refreshes the adapter and sets status 3 when the list is empty or 0 otherwise.
 * After the first load, a longer list also sends message 1 to the activity's handler.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import java.util.List;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.entity.SelectAllFile;
import com.google.gson.Gson;

    /**
     * Callback for the list request. onSuccess receives the raw JSON text, onFailure no detail,
     * and onNoInt a message.
     */
    class BabyFileListRequestListener implements HttpRequestUtils.RequestCallBackListener {
        BabyFileActivity activity;

        static {
            fixHelper.fixfunc(new int[]{6465, 6466, 6467, 6468});
        }

        BabyFileListRequestListener(BabyFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(final String jsonLilst) {
            BabyFileActivity.getMListView(activity).onRefreshComplete();
            SelectAllFile result = new Gson().fromJson(jsonLilst, SelectAllFile.class);
            if (result.getCode() != 200) {
                BabyFileActivity.initStatus(activity, 2);
                TipsShowUtils.showToastShort(activity, result.getMessage());
                return;
            }
            List<SelectAllFile.DataBean> list = BabyFileActivity.getList(activity);
            // 不是第一次加载且列表变长，说明刚添加了档案
            boolean added = !BabyFileActivity.isFirstCome(activity) && result.getData().size() > list.size();
            list.clear();
            list.addAll(result.getData());
            BabyFileActivity.getMAdapter(activity).notifyDataSetChanged();
            BabyFileActivity.initStatus(activity, list.isEmpty() ? 3 : 0);
            BabyFileActivity.setFirstCome(activity, false);
            // The message is sent last, after the list, the status and firstCome have all been
            // updated.
            if (added) activity.handler.sendEmptyMessage(1);
        }

        @Override
        public void onFailure() {
            BabyFileActivity.getMListView(activity).onRefreshComplete();
            BabyFileActivity.initStatus(activity, 2);
        }

        @Override
        public void onNoInt(String message) {
            BabyFileActivity.getMListView(activity).onRefreshComplete();
            BabyFileActivity.initStatus(activity, 2);
        }
    }
