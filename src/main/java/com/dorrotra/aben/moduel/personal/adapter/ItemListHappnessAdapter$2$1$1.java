package com.dorrotra.aben.moduel.personal.adapter;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created inside the dialog listener; it reaches the adapter through this$2, then
 * this$1, then this$0.
 */
class ItemListHappnessAdapter$2$1$1 implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{8836, 8837, 8838, 8839});}

    ItemListHappnessAdapter$2$1 this$2;

    public native void onSuccess(String response) ;;

    public native void onFailure() ;;

    public native void onNoInt(String response) ;;

    ItemListHappnessAdapter$2$1$1(ItemListHappnessAdapter$2$1 this$2) {
        this.this$2 = this$2;
    }
}
