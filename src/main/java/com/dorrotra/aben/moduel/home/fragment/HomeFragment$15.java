package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.MyAllKey;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;

/**
 * Request listener. onFailure receives no string, while onSuccess and onNoInt each receive the
 * response text.
 */
class HomeFragment$15 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11314, 11315, 11316, 11317});
    }

    HomeFragment$15(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(String result) {
        MyAllKey keys = new Gson().fromJson(result, MyAllKey.class);
        if (keys.getCode() == 200) {
            HomeFragment.access$2200(this$0).clear();
            for (MyAllKey.DataBean garden : keys.getData()) {
                HomeFragment.access$2200(this$0).addAll(garden.getResult());
            }
            HomeFragment.access$2300(this$0).putString("keysList", new Gson().toJson(HomeFragment.access$2200(this$0))).commit();
        }
    }

    /**
     * Without the network the keys saved last time open the door.
     */
    @Override
    public void onFailure() {
    }
    @Override
    public void onNoInt(String result) {
    }
}
