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
	 * Every broadcast goes on to the lock SDK's handler; the filters it was registered with choose them.
	 */
	@Override 
	public void onReceive(Context context, Intent intent) {
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(1, intent));
		}
	}

	/**
	 * The lock SDK's handler that the broadcasts are handed to, as what 1.
	 */
	private final Handler handler;

	public MsgBroadCastReceiver(Handler handler) {
		this.handler = handler;
	}

	/**
	 * The one that the system makes for the manifest entry: no SDK to hand broadcasts on to.
	 */
	public MsgBroadCastReceiver() {
		this(null);
	}
}
