package com.dorrotra.aben.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Counts down millisInFuture, calling onTick about every countDownInterval and then onFinish once;
 * e.g. 60000 and 1000 give roughly sixty ticks.
 */
public class TimeCountUtil extends CountDownTimer {
	private TextView text;
	private Activity mActivity;

	static {
		fixHelper.fixfunc(new int[]{2539, 2540, 2541});
	}

	public TimeCountUtil(Activity activity, long millisInFuture,
                         long countDownInterval, TextView text) {
		super(millisInFuture, countDownInterval);
		this.mActivity = activity;
		this.text = text;
	}

	@SuppressLint("NewApi")
	@Override
    public native void onFinish();

	@SuppressLint("NewApi")
	@Override
    public native void onTick(long millisUntilFinished);




}
