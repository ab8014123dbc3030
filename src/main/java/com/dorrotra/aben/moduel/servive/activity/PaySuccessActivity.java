/*
 * Shows a page whose URL comes from the launching intent in a JavaScript-enabled WebView,
 * surrounded by loading, no-network and no-content panels. onCreate reads the URL, binds the views
 * and then calls initDatas, which either loads the page or shows the no-content panel.
 * PaySuccessWebViewClient switches the panels during loading through the static getters, the retry
 * button runs initDatas again, and the back key steps through the WebView's history before
 * leaving.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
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
		fixHelper.fixfunc(new int[]{8916, 8917, 8918, 8919, 8920});
	}

	// 以下访问方法供内部类按名称调用
	static RelativeLayout getMRlLoading(PaySuccessActivity activity) {
		return activity.mRlLoading;
	}

	static LinearLayout getMLlNoint(PaySuccessActivity activity) {
		return activity.mLlNoint;
	}

	static LinearLayout getMLlNocon(PaySuccessActivity activity) {
		return activity.mLlNocon;
	}

	static WebView getMWebView(PaySuccessActivity activity) {
		return activity.mWebView;
	}

	static void initDatas(PaySuccessActivity activity) {
		activity.initDatas();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_success);
		url = getIntent().getStringExtra("url");
		initViews();
		initDatas();
	}

	private void initViews() {
		// The title view is looked up inside the head layout rather than across the whole screen.
		mRlHead = (RelativeLayout) findViewById(R.id.rl_head);
		((TextView) mRlHead.findViewById(R.id.tv_title)).setText(R.string.pay_success_title);
		mIvReturn = (ImageView) findViewById(R.id.iv_return);
		mWebView = (WebView) findViewById(R.id.webview);
		mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
		mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
		mBtnAgain = (Button) findViewById(R.id.btn_again);
		// JavaScript is turned on before any URL is loaded, so the first page already runs its
		// scripts.
		mWebView.getSettings().setJavaScriptEnabled(true);
		// The client is attached before initDatas loads anything, so its callbacks control the
		// panels from the first page on.
		mWebView.setWebViewClient(new PaySuccessWebViewClient(this));
		mIvReturn.setOnClickListener(new PaySuccessReturnClickListener(this));
		mBtnAgain.setOnClickListener(new PaySuccessAgainClickListener(this));
	}

	private void initDatas() {
		// A null or empty URL shows the no-content panel and loads nothing; a retry then gives the
		// same result.
		if (TextUtils.isEmpty(url)) {
			mLlNocon.setVisibility(View.VISIBLE);
			return;
		}
		mWebView.loadUrl(url);
	}
	 
	
	public PaySuccessActivity() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's history; only when there is none left does the
		// default key handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
