/*
 * Chooses the next screen for PersonalFragment once PersonalPassRequestListener has the ispass
 * value. A value of 1 opens MyRepairActivity via onSuccesss and 0 opens AddAddressAgoActivity via
 * onSuccess2; ispass 2 only shows a checking toast.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyRepairActivity;

/**
 * PassCallBack tied to the fragment given to the constructor. Both methods are required.
 */
class PersonalMyRepairPassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6649, 6650, 6651});
    }

    PersonalMyRepairPassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        // The fragment, not its activity, starts the screen; the activity only serves as the
        // Intent context.
        fragment.startActivity(new Intent(fragment.getActivity(), MyRepairActivity.class));
    }

    @Override
    public void onSuccess2() {
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
