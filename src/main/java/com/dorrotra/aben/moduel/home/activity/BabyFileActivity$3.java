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
    class BabyFileActivity$3 implements HttpRequestUtils.RequestCallBackListener {
        BabyFileActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{6465, 6466, 6467, 6468});
        }

        BabyFileActivity$3(BabyFileActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onSuccess(final String jsonLilst) {
            BabyFileActivity.access$500(this$0).onRefreshComplete();
            SelectAllFile result = new Gson().fromJson(jsonLilst, SelectAllFile.class);
            if (result.getCode() != 200) {
                BabyFileActivity.access$300(this$0, 2);
                TipsShowUtils.showToastShort(this$0, result.getMessage());
                return;
            }
            List<SelectAllFile.DataBean> list = BabyFileActivity.access$000(this$0);
            // 不是第一次加载且列表变长，说明刚添加了档案
            boolean added = !BabyFileActivity.access$400(this$0) && result.getData().size() > list.size();
            list.clear();
            list.addAll(result.getData());
            BabyFileActivity.access$100(this$0).notifyDataSetChanged();
            BabyFileActivity.access$300(this$0, list.isEmpty() ? 3 : 0);
            BabyFileActivity.access$402(this$0, false);
            if (added) this$0.handler.sendEmptyMessage(1);
        }

        @Override
        public void onFailure() {
            BabyFileActivity.access$500(this$0).onRefreshComplete();
            BabyFileActivity.access$300(this$0, 2);
        }

        @Override
        public void onNoInt(String message) {
            BabyFileActivity.access$500(this$0).onRefreshComplete();
            BabyFileActivity.access$300(this$0, 2);
        }
    }
