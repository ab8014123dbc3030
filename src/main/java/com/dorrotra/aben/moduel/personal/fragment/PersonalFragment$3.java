package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack holding its fragment in this$0. There are no default methods to fall back on.
 */
class PersonalFragment$3 implements PersonalFragment.PassCallBack {
    PersonalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{4218, 4219, 4220});
    }

    PersonalFragment$3(PersonalFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onSuccesss();

    @Override
    public native void onSuccess2();
}
