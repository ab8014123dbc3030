package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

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

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);
}
