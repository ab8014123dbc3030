package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.entity.SelectCarList;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.List;

/**
 * Each request outcome has its own callback. this$0 keeps the activity reachable for as long as
 * this listener is held.
 */
class CarListActivity$4 implements HttpRequestUtils.RequestCallBackListener {
    CarListActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{13815, 13816, 13817, 13818});
    }

    CarListActivity$4(CarListActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onFailure() {
        CarListActivity.access$600(this$0).onRefreshComplete();
        CarListActivity.access$700(this$0, 2);
    }
    @Override
    public void onNoInt(String message) {
        CarListActivity.access$600(this$0).onRefreshComplete();
        CarListActivity.access$700(this$0, 2);
    }
    @Override
    public void onSuccess(String result) {
        CarListActivity.access$600(this$0).onRefreshComplete();
        SelectCarList answer = new Gson().fromJson(result, SelectCarList.class);
        if (answer.getCode() != 200) {
            CarListActivity.access$700(this$0, 2);
            TipsShowUtils.showToastShort(this$0, answer.getMessage());
            return;
        }
        List<SelectCarList.DataBean> list = CarListActivity.access$000(this$0);
        list.clear();
        list.addAll(answer.getData());
        CarListActivity.access$802(this$0, false);
        CarListActivity.access$700(this$0, list.isEmpty() ? 3 : 0);
        CarListActivity.access$500(this$0);
    }
}
