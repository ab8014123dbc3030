/*
 * Navigation target for PersonalFragment after the verified-address check. ispass 1 from
 * PersonalPassRequestListener leads to onSuccesss and MyPresentActivity; ispass 0 leads to
 * onSuccess2 and AddAddressAgoActivity.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyPresentActivity;

/**
 * PassCallBack tied to one fragment through fragment. Both interface methods must be implemented.
 */
class PersonalPresentPassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4093, 4094, 4095});
    }

    PersonalPresentPassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), MyPresentActivity.class));
    }

    @Override
    public void onSuccess2() {
        // Both methods build a fresh Intent on each call and pass no extras.
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
