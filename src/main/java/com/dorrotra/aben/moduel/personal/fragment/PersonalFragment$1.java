package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;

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
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), MyAddressActivity.class));
    }

    @Override
    public void onSuccess2() {
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
