package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class SetActivity$3$1 implements HttpRequestUtils.RequestCallBackListener {
    
    static {
        fixHelper.fixfunc(new int[]{8864, 8865, 8866, 8867});
    }
    /**
     * Points to the enclosing dialog listener, not to the activity. The activity is reached
     * through parent.activity.
     */
    SetActivity$3 parent;
    SetActivity$3$1(SetActivity$3 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onNoInt(String type) {

    }

}
