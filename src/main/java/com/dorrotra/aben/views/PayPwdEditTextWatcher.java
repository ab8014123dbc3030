package com.dorrotra.aben.views;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;

/**
 * Forwards edits to owner; Android calls beforeTextChanged, onTextChanged, then afterTextChanged
 * for each change.
 */
class PayPwdEditTextWatcher implements TextWatcher {
	PayPwdEditText owner;

	static {
		fixHelper.fixfunc(new int[]{9423, 9424, 9425, 9426});
	}

	PayPwdEditTextWatcher(PayPwdEditText paramPayPwdEditText) {
		this.owner = paramPayPwdEditText;
	}

	/**
	 * Changing the Editable here fires this watcher again.
	 */
	@Override
    public void afterTextChanged(Editable paramEditable) {
		owner.initDatas(paramEditable);
	}

	@Override
    public void beforeTextChanged(CharSequence paramCharSequence,
                                         int paramInt1, int paramInt2, int paramInt3) {
	}

	@Override
    public void onTextChanged(CharSequence paramCharSequence,
                                     int paramInt1, int paramInt2, int paramInt3) {
	}
}
