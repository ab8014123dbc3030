/*
 * Handles the reply to the service-tile request sent by ServiveFragment.initData. A JSON reply
 * whose code is "200" replaces the fragment's tile list, refreshes the grid and stores the raw
 * reply in the fragment's preferences. Any other code shows the server's message, and both network
 * failure callbacks show the same connection-error toast.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.ServiveDeractor;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.util.List;

class DataRequestCallback  implements HttpRequestUtils.RequestCallBackListener{
    ServiveFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{7922, 7923, 7924, 7925});
    }

    DataRequestCallback(ServiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        ServiveDeractor deractor = new Gson().fromJson(response, ServiveDeractor.class);
        if ("200".equals(deractor.getCode())) {
            List<ServiveDeractor.DataBean.ValueBean> data = ServiveFragment.getData(fragment);
            // The list is cleared first so it mirrors this reply instead of growing on each
            // refresh; the adapter holds this same list object, so nothing new has to be handed to
            // it.
            data.clear();
            for (ServiveDeractor.DataBean bean : deractor.getData()) {
                data.addAll(bean.getValue());
            }
            ServiveFragment.getMAdapter(fragment).notifyDataSetChanged();
            // Stores the raw reply under SERVIVE_CACHE, so the next first-time initData can show
            // these tiles before the network answers.
            ServiveFragment.getShare(fragment).edit().putString(ServiveFragment.SERVIVE_CACHE, response).apply();
        } else {
            TipsShowUtils.showToastShort(fragment.getActivity(), deractor.getMessage());
        }
    }

    @Override
    public void onNoInt(String msg) {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请检查网络");
    }

    @Override
    public void onFailure() {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请检查网络");
    }
}
