package com.dorrotra.aben.moduel.personal.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class GetPacketCodeTextWatcher implements TextWatcher {

    GetPacketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1019, 1020, 1021, 1022});
    }

    GetPacketCodeTextWatcher(GetPacketActivity activity) {
        this.activity = activity;
    }

    /**
     * Changing the Editable here calls every TextWatcher again, this one included. Any edit must
     * therefore be guarded against looping.
     */
    public void afterTextChanged(Editable arg0) {
        GetPacketActivity.getMBtnEnsure(activity).setEnabled(arg0.toString().trim().length() > 0);
    }

    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
