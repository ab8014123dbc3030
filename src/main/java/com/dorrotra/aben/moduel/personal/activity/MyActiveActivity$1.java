package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds its activity strongly, so the activity stays reachable for as long as this listener is
 * referenced.
 */
class MyActiveActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    MyActiveActivity activity;
    static{fixHelper.fixfunc(new int[]{11565,11566,11567,11568});}
    MyActiveActivity$1(MyActiveActivity activity) { this.activity = activity; }

               public native void onSuccess(String result);

    public native void onNoInt(String msg);

    public native void onFailure();
    }
