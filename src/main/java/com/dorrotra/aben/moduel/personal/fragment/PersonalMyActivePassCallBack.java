/*
 * Opens MyActiveActivity from PersonalFragment when PersonalPassRequestListener reads ispass 1.
 * For ispass 0, onSuccess2 opens the add-address screen instead; any other ispass value reaches
 * neither method.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyActiveActivity;

/**
 * PassCallBack holding the fragment in fragment. Both methods are required by the interface.
 */
class PersonalMyActivePassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6578, 6579, 6580});
    }

    PersonalMyActivePassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), MyActiveActivity.class));
    }

    @Override
    public void onSuccess2() {
        // This body is the same as onSuccess2 in every other PassCallBack class shown here; only
        // onSuccesss differs.
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
