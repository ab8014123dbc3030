/*
 * Updates the character counter under the description box after every edit, showing the current
 * length over 200, e.g. 35 characters show as 35/200.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * 输入监听
 */
class WeixiuTextWatcher implements TextWatcher {
    static {
        fixHelper.fixfunc(new int[]{3366, 3367, 3368, 3369});
    }

    WeixiuTextWatcher(WeixiuActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the after-change hook does anything; the counter needs the final length.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        WeixiuActivity.getMTvEtNum(activity).setText(s.length() + "/200");
    }

    final WeixiuActivity activity;
}
