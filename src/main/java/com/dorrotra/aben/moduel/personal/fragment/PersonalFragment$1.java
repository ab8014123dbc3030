package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack bound to one fragment through this$0. Both methods must be implemented, since the
 * interface has no defaults.
 */
class PersonalFragment$1 implements PersonalFragment.PassCallBack {
    PersonalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3826, 3827, 3828});
    }

    PersonalFragment$1(PersonalFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onSuccesss();

    @Override
    public native void onSuccess2();
}
