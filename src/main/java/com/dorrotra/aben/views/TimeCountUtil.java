/*
 * Counts down for a resend-code button. While ticking, it disables the given TextView, turns it
 * grey and shows the remaining seconds. When time runs out, it restores the main color, sets the
 * retry text and re-enables the view.
 */
package com.dorrotra.aben.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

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

	/**
	 * 倒计时结束，可以重新获取
	 */
	@SuppressLint("NewApi")
	@Override
    public void onFinish() {
		text.setText(R.string.views_get_code_again);
		text.setTextColor(mActivity.getResources().getColor(R.color.mainColor));
		// Re-enabling lets the user tap to request a new code, which onTick blocked during the
		// countdown.
		text.setEnabled(true);
	}

	@SuppressLint("NewApi")
	@Override
    public void onTick(long millisUntilFinished) {
		text.setEnabled(false);
		text.setTextColor(mActivity.getResources().getColor(R.color.views_text_gray));
		// Integer division truncates the remaining time: 59,500 ms left shows 59 seconds.
		text.setText(mActivity.getString(R.string.views_get_code_wait, millisUntilFinished / 1000));
	}




}
