/*
 * Completes the address check for PersonalFragment. PersonalPassRequestListener invokes onSuccesss
 * for ispass 1, opening PacketActivity, or onSuccess2 for ispass 0, opening AddAddressAgoActivity.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.PacketActivity;

/**
 * PassCallBack holding its fragment in fragment. There are no default methods to fall back on.
 */
class PersonalPacketPassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4218, 4219, 4220});
    }

    PersonalPacketPassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        // Nothing is put into the Intent, so PacketActivity receives no extras from this path.
        fragment.startActivity(new Intent(fragment.getActivity(), PacketActivity.class));
    }

    @Override
    public void onSuccess2() {
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
