package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds a strong reference to the activity, so a reply that arrives after onDestroy still reaches
 * it.
 */
class SmartDoorRequestListener implements HttpRequestUtils.RequestCallBackListener {
	SmartDoorActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1949, 1950, 1951, 1952});
	}
	
	SmartDoorRequestListener(SmartDoorActivity activity){
		this.activity=activity;
	}

	@Override
	public native void onSuccess(String json);

	@Override
	public native void onNoInt(String json);

	@Override
	public native void onFailure();

}
