package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyPresentActivity;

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
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), MyPresentActivity.class));
    }

    @Override
    public void onSuccess2() {
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
