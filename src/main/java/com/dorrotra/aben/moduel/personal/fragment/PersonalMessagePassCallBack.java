/*
 * Navigation callback for PersonalFragment. PersonalPassRequestListener calls onSuccesss when the
 * server reports ispass 1, which opens MessageActivity, and calls onSuccess2 for ispass 0, which
 * opens AddAddressAgoActivity.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MessageActivity;

/**
 * PassCallBack bound to the fragment given to the constructor. Both methods are required.
 */
class PersonalMessagePassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3964, 3965, 3966});
    }

    PersonalMessagePassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), MessageActivity.class));
    }

    @Override
    public void onSuccess2() {
        // The screen is launched through the fragment, with its host activity as the Intent
        // context; no extras are added.
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
