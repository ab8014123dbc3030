/*
 * Receives the address-verification result for one tapped tile. On success it looks the tile up
 * again by its stored position and opens that tile's screen through initIntent. When verification
 * is missing, it shows a toast asking the user to verify their address first.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.ServiveDeractor;
import com.dorrotra.aben.utils.TipsShowUtils;

class ItemPassCallBack implements ServiveFragment.PassCallBack {
    ItemClickListener listener;
    int position;

    static {
        fixHelper.fixfunc(new int[]{6885, 6886, 6887});
    }

    ItemPassCallBack(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccesss() {
        ServiveDeractor.DataBean.ValueBean bean = (ServiveDeractor.DataBean.ValueBean) ServiveFragment.getData(listener.fragment).get(position);
        // The token is read again here and given the same "Bearer " prefix that initData uses.
        String token = "Bearer " + ServiveFragment.getShare(listener.fragment).getString("token", "");
        ServiveFragment.initIntent(listener.fragment, token, bean.getCategory(), bean.getBlissname(), bean.getType());
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(listener.fragment.getActivity(), "请先认证您的住址，认证后即可使用");
    }
}
