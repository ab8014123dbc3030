package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds its activity strongly, so the activity stays reachable while this callback is referenced.
 */
class MyAdviceActivity$5 implements HttpRequestUtils.RequestCallBackListener {
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{9274,9275,9276,9277});}
 MyAdviceActivity$5(MyAdviceActivity activity) { this.activity = activity; }

               public native void onSuccess(String result) ;

    public native void onNoInt(String msg) ;

    public native void onFailure() ;
    }
