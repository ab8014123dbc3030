/*
 * Applies the three results of a pass check to ActivieFragment without leaving the screen. Passing
 * resets to page 1 and reloads the data, while the other two results both set status 4 and differ
 * only in type, 1 or 2.
 */
package com.dorrotra.aben.moduel.active.fragment;

import com.ali.fixHelper;

/**
 * One of two PassCallBack implementations; each one acts only on the fragment given to its
 * constructor.
 */
class ActivieFragmentPassStatusCallBack implements ActivieFragment.PassCallBack{

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{2798, 2799, 2800, 2801});
    }

    ActivieFragment fragment;
    ActivieFragmentPassStatusCallBack(ActivieFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess1() {
        ActivieFragment.setIsPass(fragment, 1);
        ActivieFragment.setPageindex(fragment, 1);
        ActivieFragment.initStatus(fragment, 0);
        ActivieFragment.initData(fragment);
    }
    @Override
    public void onSuccess2() {
        // Unlike ActivieFragmentGoPassCallBack, this result stays on the page and records type 1.
        ActivieFragment.setType(fragment, 1);
        ActivieFragment.initStatus(fragment, 4);
    }
    @Override
    public void onDurring() {
        ActivieFragment.setType(fragment, 2);
        ActivieFragment.initStatus(fragment, 4);
    }

}
