/*
 * Routes the two PassCallBack outcomes for its fragment: onSuccesss opens HappnessActivity and
 * onSuccess2 opens AddAddressAgoActivity.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.HappnessActivity;

/**
 * PassCallBack bound to the fragment through fragment. Both methods must be implemented.
 */
class PersonalHappnessPassCallBack implements PersonalFragment.PassCallBack {
    /**
     * Both launches build their Intent from this fragment's getActivity(), so the fragment must
     * still be attached when either method runs.
     */
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4214, 4215, 4216});
    }

    PersonalHappnessPassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), HappnessActivity.class));
    }

    @Override
    public void onSuccess2() {
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
