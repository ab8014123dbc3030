package com.dh.bluelock.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

public class MsgBroadCastReceiver extends BroadcastReceiver { 

	static {
		fixHelper.fixfunc(new int[]{8553, 8554});
	}

	/**
	 * The broadcast is handled entirely in native code. Nothing in Java filters the intent first.
	 */
	@Override 
	public native void onReceive(Context context, Intent intent);
}
