package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack tied to one fragment through this$0. Both interface methods must be implemented.
 */
class PersonalFragment$5 implements PersonalFragment.PassCallBack {
    PersonalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{4093, 4094, 4095});
    }

    PersonalFragment$5(PersonalFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onSuccesss();

    @Override
    public native void onSuccess2();
}
