/*
 * Reacts to the three results of a pass check for ActivieFragment. Passing reloads the list from
 * the first page. The second result opens MyAddressActivity for verification, and a pending check
 * sets type 2 and status 4 and shows a toast.
 */
package com.dorrotra.aben.moduel.active.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * One of two PassCallBack implementations; each one acts only on the fragment given to its
 * constructor.
 */
class ActivieFragmentGoPassCallBack implements ActivieFragment.PassCallBack {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3222, 3223, 3224, 3225});
    }

    ActivieFragment fragment;

    ActivieFragmentGoPassCallBack(ActivieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess1() {
        // Marks the fragment as passed and resets the page index to 1 before initData runs, with
        // status 0.
        ActivieFragment.setIsPass(fragment, 1);
        ActivieFragment.setPageindex(fragment, 1);
        ActivieFragment.initStatus(fragment, 0);
        ActivieFragment.initData(fragment);
    }

    @Override
    public void onSuccess2() {
        // 去认证
        fragment.startActivity(new Intent(fragment.getActivity(), MyAddressActivity.class));
    }

    @Override
    public void onDurring() {
        ActivieFragment.setType(fragment, 2);
        ActivieFragment.initStatus(fragment, 4);
        // Unlike ActivieFragmentPassStatusCallBack, this callback tells the user that the check is
        // still under way.
        TipsShowUtils.showToastShort(fragment.getActivity(), fragment.getString(R.string.active_status_during));
    }

}
