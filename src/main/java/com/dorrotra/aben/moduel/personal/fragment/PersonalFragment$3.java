package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.PacketActivity;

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
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), PacketActivity.class));
    }

    @Override
    public void onSuccess2() {
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
