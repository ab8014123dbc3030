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
class PersonalFragment$10 extends StringCallback {
    PersonalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{2642, 2643, 2644, 2645});
    }

    PersonalFragment$10(PersonalFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        PersonalFragment.access$000(this$0).dismis();
        TipsShowUtils.showToastShort(this$0.getActivity(), this$0.getString(R.string.no_internet));
    }

    /**
     * 上传成功：显示新头像，存一份在本地，并记下服务器返回的地址
     */
    @Override
    public void onResponse(String response, int id) {
        PersonalFragment.access$000(this$0).dismis();
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") == 200) {
                PersonalFragment.access$200(this$0).setImageBitmap(PersonalFragment.access$100(this$0));
                PersonalFragment.access$300(this$0, PersonalFragment.access$100(this$0));
                PersonalFragment.access$400(this$0).edit()
                        .putString("headPic", object.getJSONObject("data").getString("headpic")).commit();
            } else {
                TipsShowUtils.showToastShort(this$0.getActivity(), object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
