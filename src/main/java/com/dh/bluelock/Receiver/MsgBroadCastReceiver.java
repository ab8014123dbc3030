package com.dh.bluelock.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import android.os.Handler;
import com.ali.fixHelper;

public class MsgBroadCastReceiver extends BroadcastReceiver { 

	static {
		fixHelper.fixfunc(new int[]{8553, 8554});
	}

	/**
	 * The broadcast is handled entirely in native code. Nothing in Java filters the intent first.
	 */
	@Override 
	public void onReceive(Context context, Intent intent) {
		handler.sendMessage(handler.obtainMessage(1, intent));
	}

	/**
	 * The lock SDK's handler that the broadcasts are handed to, as what 1.
	 */
	private final Handler handler;

	public MsgBroadCastReceiver(Handler handler) {
		this.handler = handler;
	}
}
