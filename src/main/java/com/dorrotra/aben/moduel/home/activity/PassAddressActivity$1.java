package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.List;

/**
 * Each request outcome has its own callback. this$0 keeps the activity reachable for as long as
 * this listener is held.
 */
class PassAddressActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    PassAddressActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14321, 14322, 14323, 14324});
    }

    PassAddressActivity$1(PassAddressActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onFailure() {
        PassAddressActivity.access$400(this$0).dismis();
        PassAddressActivity.access$100(this$0, 2);
    }
    @Override
    public void onNoInt(String message) {
        PassAddressActivity.access$400(this$0).dismis();
        PassAddressActivity.access$100(this$0, 2);
    }
    @Override
    public void onSuccess(String result) {
        PassAddressActivity.access$400(this$0).dismis();
        SelectLocation answer = new Gson().fromJson(result, SelectLocation.class);
        if (answer.getCode() != 200) {
            PassAddressActivity.access$100(this$0, 2);
            TipsShowUtils.showToastShort(this$0, answer.getMessage());
            return;
        }
        List<SelectLocation.DataBean> list = PassAddressActivity.access$000(this$0);
        list.clear();
        list.addAll(answer.getData());
        PassAddressActivity.access$300(this$0).notifyDataSetChanged();
        PassAddressActivity.access$202(this$0, false);
        PassAddressActivity.access$100(this$0, list.isEmpty() ? 3 : 0);
    }
}
