/*
 * Forwards each finished edit of the hidden password EditText to its PayPwdEditText, which redraws
 * its boxes; the other two callbacks do nothing.
 */
package com.dorrotra.aben.views;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

class PayPwdEditTextWatcher implements TextWatcher {
	PayPwdEditText owner;

	static {
		fixHelper.fixfunc(new int[]{9423, 9424, 9425, 9426});
	}

	PayPwdEditTextWatcher(PayPwdEditText owner) {
		this.owner = owner;
	}

	@Override
    public void afterTextChanged(Editable editable) {
		// Runs after the length filter has applied, so editable never exceeds the owner's
		// pwdlength.
		owner.initDatas(editable);
	}

	@Override
    public void beforeTextChanged(CharSequence text,
                                         int start, int count, int after) {
	}

	@Override
    public void onTextChanged(CharSequence text,
                                     int start, int before, int count) {
	}
}
