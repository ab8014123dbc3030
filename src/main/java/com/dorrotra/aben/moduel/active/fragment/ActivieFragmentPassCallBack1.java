package com.dorrotra.aben.moduel.active.fragment;

import com.ali.fixHelper;

/**
 * One of two PassCallBack implementations; each one acts only on the fragment given to its
 * constructor.
 */
class ActivieFragmentPassCallBack1 implements ActivieFragment.PassCallBack{

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{2798, 2799, 2800, 2801});
    }

    ActivieFragment fragment;
    ActivieFragmentPassCallBack1(ActivieFragment fragment1){
        this.fragment = fragment1;
    }

    @Override
    public void onSuccess1() {
        ActivieFragment.access$702(fragment, 1);
        ActivieFragment.access$502(fragment, 1);
        ActivieFragment.access$100(fragment, 0);
        ActivieFragment.access$000(fragment);
    }
    @Override
    public void onSuccess2() {
        ActivieFragment.access$602(fragment, 1);
        ActivieFragment.access$100(fragment, 4);
    }
    @Override
    public void onDurring() {
        ActivieFragment.access$602(fragment, 2);
        ActivieFragment.access$100(fragment, 4);
    }

}
