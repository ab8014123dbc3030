package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;

/**
 * PassCallBack bound to one fragment through fragment. Both methods must be implemented, since the
 * interface has no defaults.
 */
class PersonalAddressPassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3826, 3827, 3828});
    }

    PersonalAddressPassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), MyAddressActivity.class));
    }

    @Override
    public void onSuccess2() {
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
