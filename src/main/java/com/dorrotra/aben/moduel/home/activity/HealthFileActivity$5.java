package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.entity.SelectAllFile;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.List;

/**
 * Each outcome has its own callback. this$0 keeps the activity reachable while this listener is
 * held.
 */
class HealthFileActivity$5 implements HttpRequestUtils.RequestCallBackListener {
    HealthFileActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3967, 3968, 3969, 3970});
    }

    HealthFileActivity$5(HealthFileActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onFailure() {
        HealthFileActivity.access$700(this$0).onRefreshComplete();
        HealthFileActivity.access$500(this$0, 2);
    }
    @Override
    public void onNoInt(String message) {
        HealthFileActivity.access$700(this$0).onRefreshComplete();
        HealthFileActivity.access$500(this$0, 2);
    }
    @Override
    public void onSuccess(String result) {
        HealthFileActivity.access$700(this$0).onRefreshComplete();
        SelectAllFile answer = new Gson().fromJson(result, SelectAllFile.class);
        if (answer.getCode() != 200) {
            HealthFileActivity.access$500(this$0, 2);
            TipsShowUtils.showToastShort(this$0, answer.getMessage());
            return;
        }
        List<SelectAllFile.DataBean> list = HealthFileActivity.access$000(this$0);
        list.clear();
        list.addAll(answer.getData());
        HealthFileActivity.access$100(this$0).notifyDataSetChanged();
        HealthFileActivity.access$500(this$0, list.isEmpty() ? 3 : 0);
        HealthFileActivity.access$602(this$0, false);
    }
}
