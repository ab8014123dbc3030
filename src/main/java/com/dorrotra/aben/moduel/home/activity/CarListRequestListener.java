/*
 * Applies the car list request's result to CarListActivity. Every callback first ends the
 * pull-to-refresh, so the spinner stops whatever the outcome. Failure, onNoInt and non-200 codes
 * set status 2, and a non-200 code also shows the server's message. A 200 reply refills the shared
 * list, marks the first load done, sets status 3 when the list is empty or 0 otherwise, and calls
 * initCheck.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.entity.SelectCarList;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.List;

/**
 * Each request outcome has its own callback. activity keeps the activity reachable for as long as
 * this listener is held.
 */
class CarListRequestListener implements HttpRequestUtils.RequestCallBackListener {
    CarListActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{13815, 13816, 13817, 13818});
    }

    CarListRequestListener(CarListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure() {
        CarListActivity.getMListView(activity).onRefreshComplete();
        CarListActivity.initStatus(activity, 2);
    }
    @Override
    public void onNoInt(String message) {
        CarListActivity.getMListView(activity).onRefreshComplete();
        CarListActivity.initStatus(activity, 2);
    }
    @Override
    public void onSuccess(String result) {
        CarListActivity.getMListView(activity).onRefreshComplete();
        SelectCarList answer = new Gson().fromJson(result, SelectCarList.class);
        if (answer.getCode() != 200) {
            CarListActivity.initStatus(activity, 2);
            TipsShowUtils.showToastShort(activity, answer.getMessage());
            return;
        }
        List<SelectCarList.DataBean> list = CarListActivity.getList(activity);
        // The list object returned by getList is kept and refilled, so anything holding that
        // reference sees the new rows.
        list.clear();
        list.addAll(answer.getData());
        CarListActivity.setFirstCome(activity, false);
        CarListActivity.initStatus(activity, list.isEmpty() ? 3 : 0);
        CarListActivity.initCheck(activity);
    }
}
