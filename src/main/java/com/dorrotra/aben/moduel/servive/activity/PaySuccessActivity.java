package com.dorrotra.aben.moduel.servive.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class PaySuccessActivity extends BaseActivity{
	private ImageView mIvReturn;
	private WebView mWebView;
	private String url;
	 
	
	private RelativeLayout mRlLoading, mRlHead;
	private LinearLayout mLlNoint, mLlNocon;
	private Button mBtnAgain;
	private GifImageView mGif;
	private GifDrawable gifDrawable;

	// 本地方法体由热修复模块在运行时注册
	static {
		// Runs during class initialisation, before any of the native methods below can be called.
		fixHelper.fixfunc(new int[]{8916, 8917, 8918, 8919, 8920});
	}

	// 以下访问方法供内部类按名称调用
	static RelativeLayout access$000(PaySuccessActivity activity) {
		return activity.mRlLoading;
	}

	static LinearLayout access$100(PaySuccessActivity activity) {
		return activity.mLlNoint;
	}

	static LinearLayout access$200(PaySuccessActivity activity) {
		return activity.mLlNocon;
	}

	static WebView access$300(PaySuccessActivity activity) {
		return activity.mWebView;
	}

	/**
	 * Lets nested classes run initDatas again; it does nothing else first.
	 */
	static void access$400(PaySuccessActivity activity) {
		activity.initDatas();
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void initViews();

	private native void initDatas();
	 
	
	/**
	 * Android needs this public no-argument constructor to create the activity.
	 */
	public PaySuccessActivity() {
	}

	/**
	 * Returning true consumes the key; returning false lets default handling, such as Back closing
	 * the activity, proceed.
	 */
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
}
