package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalFragment$12 implements HttpRequestUtils.RequestCallBackListener {
    PersonalFragment this$0;
    /**
     * Fixed at construction. Every outcome of this request can notify only this one callback
     * instance.
     */
    PersonalFragment.PassCallBack val$passCallBack;

    static {
        fixHelper.fixfunc(new int[]{2722, 2723, 2724, 2725});
    }

    PersonalFragment$12(PersonalFragment fragment, PersonalFragment.PassCallBack passCallBack) {
        this.this$0 = fragment;
        this.val$passCallBack = passCallBack;
    }

    /**
     * ispass：1 已有认证通过的地址，0 没有，2 认证审核中
     */
    @Override
    public void onSuccess(String result) {
        PersonalFragment.access$000(this$0).dismis();
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(this$0.getActivity(), object.getString("message"));
                return;
            }
            int ispass = object.getJSONObject("data").getInt("ispass");
            PersonalFragment.access$400(this$0).edit().putInt("identy", ispass).commit();
            PersonalFragment.access$700(this$0).setText(PersonalFragment.access$602(this$0, ispass) == 1
                    ? R.string.personal_identy_pass : ispass == 2 ? R.string.personal_identy_check : R.string.personal_identy_no);
            if (ispass == 1) {
                val$passCallBack.onSuccesss();
            } else if (ispass == 0) {
                val$passCallBack.onSuccess2();
            } else {
                TipsShowUtils.showToastShort(this$0.getActivity(), this$0.getString(R.string.personal_identy_checking));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        PersonalFragment.access$000(this$0).dismis();
        TipsShowUtils.showToastShort(this$0.getActivity(), this$0.getString(R.string.no_internet));
    }

    @Override
    public void onNoInt(String result) {
        onFailure();
    }
}
