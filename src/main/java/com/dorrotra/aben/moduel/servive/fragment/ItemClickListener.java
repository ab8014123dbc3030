package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.ServiveDeractor;

/**
 * Item click handler holding the fragment, so a click can act on the fragment's state.
 */
class ItemClickListener implements ServiveFragment.OnItemClickLitener{
    ServiveFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{7874, 7875});
    }

    ItemClickListener(ServiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiveItemClick(View view, int position) {
        if (!ServiveFragment.access$400(fragment).getBoolean("isLogin", false)) {
            ServiveFragment.access$700(fragment).show();
            return;
        }
        ServiveDeractor.DataBean.ValueBean bean = (ServiveDeractor.DataBean.ValueBean) ServiveFragment.access$000(fragment).get(position);
        if (!ServiveFragment.access$600(fragment, bean.getType())) {
            ServiveFragment.access$800(fragment).show();
            return;
        }
        ServiveFragment.access$300(fragment, new ItemPassCallBack(this, position));
    }
}
