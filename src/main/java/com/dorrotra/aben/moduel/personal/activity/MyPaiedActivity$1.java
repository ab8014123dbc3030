package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds its activity strongly while this callback is referenced.
 */
class MyPaiedActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    MyPaiedActivity activity;
   static{fixHelper.fixfunc(new int[]{812,813,814,815});}
 MyPaiedActivity$1(MyPaiedActivity activity) { this.activity = activity; }

       public native void onSuccess(String result) ;

    public native void onNoInt(String msg);

    public native void onFailure();
    }
