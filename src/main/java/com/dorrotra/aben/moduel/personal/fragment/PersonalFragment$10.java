package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.zhy.http.okhttp.callback.StringCallback;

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
    public native void onError(Call call, Exception e, int id);

    @Override
    public native void onResponse(String response, int id);
}
