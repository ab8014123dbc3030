package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack bound to the fragment through this$0. Both methods must be implemented.
 */
class PersonalFragment$2 implements PersonalFragment.PassCallBack {
    PersonalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{4214, 4215, 4216});
    }

    PersonalFragment$2(PersonalFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onSuccesss();

    @Override
    public native void onSuccess2();
}
