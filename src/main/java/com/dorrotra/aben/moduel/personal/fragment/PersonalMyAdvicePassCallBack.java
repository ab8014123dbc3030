/*
 * Opens MyAdviceActivity from PersonalFragment when PersonalPassRequestListener sees ispass 1, and
 * AddAddressAgoActivity when it sees ispass 0. For any other ispass a toast is shown instead and
 * neither method runs.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyAdviceActivity;

/**
 * PassCallBack holding its fragment in fragment. The interface requires both methods.
 */
class PersonalMyAdvicePassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6620, 6621, 6622});
    }

    PersonalMyAdvicePassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        // Both launches use the fragment's startActivity, with getActivity() as the Intent
        // context.
        fragment.startActivity(new Intent(fragment.getActivity(), MyAdviceActivity.class));
    }

    @Override
    public void onSuccess2() {
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
