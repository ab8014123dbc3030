/*
 * Handles the reply to a head-picture upload for the fragment. Both callbacks dismiss the
 * fragment's loading dialog first, so a JSON error cannot leave it open. onError shows the
 * no_internet string. onResponse parses the body and acts on code 200; for any other code it
 * toasts the server message.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * String response callback. The id in onError and onResponse is the id the request was built with.
 */
class PersonalHeadUploadCallback extends StringCallback {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2642, 2643, 2644, 2645});
    }

    PersonalHeadUploadCallback(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        PersonalFragment.getLoadingDialog(fragment).dismis();
        TipsShowUtils.showToastShort(fragment.getActivity(), fragment.getString(R.string.no_internet));
    }

    /**
     * 上传成功：显示新头像，存一份在本地，并记下服务器返回的地址
     */
    @Override
    public void onResponse(String response, int id) {
        PersonalFragment.getLoadingDialog(fragment).dismis();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") == 200) {
                // Shows the bitmap the fragment already holds through getHeadBitmap, not one taken
                // from the response, so that bitmap must be set before the upload starts.
                PersonalFragment.getMIvHead(fragment).setImageBitmap(PersonalFragment.getHeadBitmap(fragment));
                PersonalFragment.saveBitmap(fragment, PersonalFragment.getHeadBitmap(fragment));
                // The stored value is data.headpic from the reply; if that field is missing,
                // JSONException is thrown after the image was already shown and saved.
                PersonalFragment.getShare(fragment).edit()
                        .putString("headPic", object.getJSONObject("data").getString("headpic")).commit();
            } else {
                TipsShowUtils.showToastShort(fragment.getActivity(), object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
