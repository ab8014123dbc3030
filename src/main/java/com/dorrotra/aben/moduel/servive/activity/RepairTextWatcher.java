/*
 * Keeps the character counter under the content box current, writing the length over 200 after
 * every edit; typing 15 characters shows 15/200. The other two callbacks are required by
 * TextWatcher and do nothing.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class RepairTextWatcher implements TextWatcher {
    RepairActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7734, 7735, 7736, 7737});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        RepairActivity.getMTvChange(activity).setText(s.length() + "/200");
    }

    RepairTextWatcher(RepairActivity activity){
        this.activity = activity;
    }
}
