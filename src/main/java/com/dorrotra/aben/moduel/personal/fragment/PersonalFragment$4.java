package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MessageActivity;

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
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), MessageActivity.class));
    }

    @Override
    public void onSuccess2() {
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
