/*
 * Keeps GetPacketActivity's Ensure button enabled only while the code field holds something
 * besides whitespace. Only afterTextChanged acts.
 */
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

    public void afterTextChanged(Editable s) {
        // Trimming makes a code of spaces count as empty: "  " disables Ensure, while " A1 "
        // enables it.
        GetPacketActivity.getMBtnEnsure(activity).setEnabled(s.toString().trim().length() > 0);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
