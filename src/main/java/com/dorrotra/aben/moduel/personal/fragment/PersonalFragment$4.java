package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack bound to the fragment given to the constructor. Both methods are required.
 */
class PersonalFragment$4 implements PersonalFragment.PassCallBack {
    PersonalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3964, 3965, 3966});
    }

    PersonalFragment$4(PersonalFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onSuccesss();

    @Override
    public native void onSuccess2();
}
