package com.dorrotra.aben.moduel.personal.adapter;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * One of two separate request callbacks tied to $6; each handles success, failure and onNoInt on
 * its own.
 */
class ItemListHappnessAdapter$6$1 implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{2711, 2712, 2713, 2714});}

    ItemListHappnessAdapter$6 this$1;

    public native void onSuccess(String response) ;

    public native void onFailure() ;

    public native void onNoInt(String response) ;

    ItemListHappnessAdapter$6$1(ItemListHappnessAdapter$6 this$1) {
        this.this$1 = this$1;
    }
}
