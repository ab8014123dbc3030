package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.HappnessActivity;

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
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), HappnessActivity.class));
    }

    @Override
    public void onSuccess2() {
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
