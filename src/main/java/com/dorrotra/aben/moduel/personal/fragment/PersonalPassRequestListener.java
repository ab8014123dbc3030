/*
 * Handles the server reply to the verified-address query for PersonalFragment. It hides the
 * loading dialog, saves ispass in preferences under "identy" and updates the status label. It then
 * dispatches on ispass: 1 calls onSuccesss, 0 calls onSuccess2, and anything else shows the
 * checking toast.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalPassRequestListener implements HttpRequestUtils.RequestCallBackListener {
    PersonalFragment fragment;
    /**
     * Fixed at construction. Every outcome of this request can notify only this one callback
     * instance.
     */
    PersonalFragment.PassCallBack passCallBack;

    static {
        fixHelper.fixfunc(new int[]{2722, 2723, 2724, 2725});
    }

    PersonalPassRequestListener(PersonalFragment fragment, PersonalFragment.PassCallBack passCallBack) {
        this.fragment = fragment;
        this.passCallBack = passCallBack;
    }

    /**
     * ispass：1 已有认证通过的地址，0 没有，2 认证审核中
     */
    @Override
    public void onSuccess(String result) {
        // The dialog is dismissed before parsing, so a malformed reply also hides it.
        PersonalFragment.getLoadingDialog(fragment).dismis();
        try {
            JSONObject object = new JSONObject(result);
            // A non-200 code shows the server message and stops, leaving the saved value and the
            // label unchanged.
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(fragment.getActivity(), object.getString("message"));
                return;
            }
            int ispass = object.getJSONObject("data").getInt("ispass");
            PersonalFragment.getShare(fragment).edit().putInt("identy", ispass).commit();
            // The pass text depends on the value setIdenty returns; otherwise ispass 2 picks the
            // checking text and any other value picks the not-verified text.
            PersonalFragment.getMTvIdenty(fragment).setText(PersonalFragment.setIdenty(fragment, ispass) == 1
                    ? R.string.personal_identy_pass : ispass == 2 ? R.string.personal_identy_check : R.string.personal_identy_no);
            if (ispass == 1) {
                passCallBack.onSuccesss();
            } else if (ispass == 0) {
                passCallBack.onSuccess2();
            } else {
                TipsShowUtils.showToastShort(fragment.getActivity(), fragment.getString(R.string.personal_identy_checking));
            }
        } catch (JSONException e) {
            // A malformed reply only prints the stack trace; no toast is shown and no callback
            // runs.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        PersonalFragment.getLoadingDialog(fragment).dismis();
        TipsShowUtils.showToastShort(fragment.getActivity(), fragment.getString(R.string.no_internet));
    }

    @Override
    public void onNoInt(String result) {
        // onNoInt is handled exactly like a network failure, and its result text is ignored.
        onFailure();
    }
}
