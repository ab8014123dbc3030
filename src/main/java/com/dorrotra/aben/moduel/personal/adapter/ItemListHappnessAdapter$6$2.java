package com.dorrotra.aben.moduel.personal.adapter;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Second callback tied to $6, apart from $6$1; both reach the adapter through this$1.this$0.
 */
class ItemListHappnessAdapter$6$2 implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{2703, 2704, 2705, 2706});}

    ItemListHappnessAdapter$6 this$1;

    public native void onSuccess(String response) ;

    public native void onFailure() ;

    public native void onNoInt(String response) ;

    ItemListHappnessAdapter$6$2(ItemListHappnessAdapter$6 this$1) {
        this.this$1 = this$1;
    }
}
