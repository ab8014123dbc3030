/*
 * Routes the user onward from PersonalFragment after the address check. ispass 1 calls onSuccesss,
 * which opens MyPaiedActivity; ispass 0 calls onSuccess2, which sends the user to
 * AddAddressAgoActivity instead.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyPaiedActivity;

/**
 * PassCallBack bound to its fragment through fragment. Both interface methods must be implemented.
 */
class PersonalMyPaiedPassCallBack implements PersonalFragment.PassCallBack {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{6462, 6463, 6464});
    }

    PersonalMyPaiedPassCallBack(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), MyPaiedActivity.class));
    }

    @Override
    public void onSuccess2() {
        // The fallback screen is the same in every shown PassCallBack; only the target of
        // onSuccesss changes between them.
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
