/*
 * Decides what a tap on a service tile does. A logged-out user gets the login prompt, and a tile
 * whose type is closed gets the not-open dialog. Otherwise the address-verification check runs,
 * and ItemPassCallBack carries the tapped position into its result.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.ServiveDeractor;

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
        // Login is read from preferences at tap time rather than from the fragment's isLogin
        // field, so a login since the last load counts.
        if (!ServiveFragment.getShare(fragment).getBoolean("isLogin", false)) {
            ServiveFragment.getEnsureLoginDilaog(fragment).show();
            return;
        }
        ServiveDeractor.DataBean.ValueBean bean = (ServiveDeractor.DataBean.ValueBean) ServiveFragment.getData(fragment).get(position);
        if (!ServiveFragment.isOpen(fragment, bean.getType())) {
            ServiveFragment.getNoOpenDialog(fragment).show();
            return;
        }
        ServiveFragment.initPass(fragment, new ItemPassCallBack(this, position));
    }
}
