/*
 * Applies the address request's outcome to PassAddressActivity. Each callback first closes the
 * loading dialog through its dismis method. Failure, onNoInt and non-200 codes set status 2, and a
 * non-200 code also shows the server's message as a toast. A 200 reply refills the shared list,
 * notifies the adapter, clears the first-load flag, and sets status 3 when the list is empty or 0
 * otherwise.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.List;

/**
 * Each request outcome has its own callback. activity keeps the activity reachable for as long as
 * this listener is held.
 */
class PassAddressRequestListener implements HttpRequestUtils.RequestCallBackListener {
    PassAddressActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14321, 14322, 14323, 14324});
    }

    PassAddressRequestListener(PassAddressActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure() {
        PassAddressActivity.getLoadingDialog(activity).dismis();
        PassAddressActivity.initStatus(activity, 2);
    }
    @Override
    public void onNoInt(String message) {
        PassAddressActivity.getLoadingDialog(activity).dismis();
        PassAddressActivity.initStatus(activity, 2);
    }
    @Override
    public void onSuccess(String result) {
        PassAddressActivity.getLoadingDialog(activity).dismis();
        SelectLocation answer = new Gson().fromJson(result, SelectLocation.class);
        if (answer.getCode() != 200) {
            PassAddressActivity.initStatus(activity, 2);
            TipsShowUtils.showToastShort(activity, answer.getMessage());
            return;
        }
        List<SelectLocation.DataBean> list = PassAddressActivity.getList(activity);
        list.clear();
        list.addAll(answer.getData());
        PassAddressActivity.getMAdapter(activity).notifyDataSetChanged();
        PassAddressActivity.setFirstCome(activity, false);
        // The status is taken from the refilled list; e.g. 0 rows give 3 and 2 rows give 0.
        PassAddressActivity.initStatus(activity, list.isEmpty() ? 3 : 0);
    }
}
