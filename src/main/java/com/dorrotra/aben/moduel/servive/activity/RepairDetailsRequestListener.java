package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds a strong reference to the activity, so a reply that arrives after the activity is
 * destroyed still reaches it.
 */
class RepairDetailsRequestListener implements HttpRequestUtils.RequestCallBackListener {
	RepairDetailsActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9280, 9281, 9282, 9283});
	}
	
	RepairDetailsRequestListener(RepairDetailsActivity activity){
		this.activity=activity;
	}

	@Override
	public native void onSuccess(String json);

	@Override
	public native void onNoInt(String json);

	@Override
	public native void onFailure();

}
