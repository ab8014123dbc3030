/*
 * Shows the payment details for one order and lets the user pay it by WeChat or Alipay. onCreate
 * reads the order's type, home, money, location and order number from the launching intent, builds
 * a bearer token from saved preferences, binds the views, requests the fee details and registers a
 * broadcast receiver that onDestroy unregisters. Network results go to separate listener classes,
 * which reach this activity's private state only through the static accessors below. Tapping a
 * payment row picks the method, and the ensure button sends the chosen pay type through initPay.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.servive.adapter.ItemListPayAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 支付详情页
 * 
 */
public class PayDetailsActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout mRlWechat, mRlAlipay;
	private ImageView mIvType, mIvReturn;
	private Button mBtnEnsure;
	private TextView mTvType, mTvHome, mTvMoney, mTvLocation;
	/**
	 * Only mHome starts as an empty string; mType starts null until something assigns it.
	 */
	private String mType, mHome = "";
	/**
	 * Falls back to 0 when the intent carries no "money" extra, and is then shown as that amount.
	 */
	private double mMoney;
	private int mLocation;
	RadioButton mRbWechat, mRbAlipay;
	/**
	 * Starts true; nested classes can change it only through setFirstCome.
	 */
	private boolean isFirstCome = true;

	private RelativeLayout mRlLoading;
	private LinearLayout mLlNoint, mLlNocon;
	private Button mBtnAgain;
	private GifImageView mGif;
	private GifDrawable gifDrawable;
	private LoadingDialog loadingDialog;

	/**
	 * One request helper per activity, also lent to the nested listener classes through
	 * getHttpRequestUtils.
	 */
	private HttpRequestUtils httpRequestUtils = new HttpRequestUtils();
	/**
	 * Null until something assigns it; getParams hands out this same map, not a copy.
	 */
	private Map<String, String> params;
	/**
	 * Set only in initPay, to 1 or 2.
	 */
	private int paytype;
	/**
	 * orderno starts as the intent extra and can be replaced by nested classes through setOrderno;
	 * token is built once in onCreate and sent with every request.
	 */
	private String orderno, token;
	private BroadcastReceiver mBroadcastReceiver;	 	//广播接受者
	 
	private IWXAPI api;
	/**
	 * Created in initViews as a PayDetailsAlipayHandler and handed out through getHandler.
	 */
	private Handler handler;

	// 本地方法体由热修复模块在运行时注册
	static {
		fixHelper.fixfunc(new int[]{13903, 13904, 13905, 13906, 13907, 13908, 13909, 13910, 13911});
	}

	// 以下访问方法供内部类按名称调用
	static void initDatas(PayDetailsActivity activity) {
		activity.initDatas();
	}

	static TextView getMTvLocation(PayDetailsActivity activity) {
		return activity.mTvLocation;
	}

	static void initStatus(PayDetailsActivity activity, int status) {
		activity.initStatus(status);
	}

	/**
	 * Each setter returns the value it stored, so a caller can use it like an assignment
	 * expression.
	 */
	static boolean setFirstCome(PayDetailsActivity activity, boolean value) {
		activity.isFirstCome = value;
		return value;
	}

	static String getOrderno(PayDetailsActivity activity) {
		return activity.orderno;
	}

	static String setOrderno(PayDetailsActivity activity, String value) {
		activity.orderno = value;
		return value;
	}

	static LoadingDialog getLoadingDialog(PayDetailsActivity activity) {
		return activity.loadingDialog;
	}

	static IWXAPI getApi(PayDetailsActivity activity) {
		return activity.api;
	}

	static IWXAPI setApi(PayDetailsActivity activity, IWXAPI value) {
		activity.api = value;
		return value;
	}

	static Handler getHandler(PayDetailsActivity activity) {
		return activity.handler;
	}

	static Map<String, String> getParams(PayDetailsActivity activity) {
		return activity.params;
	}

	static HttpRequestUtils getHttpRequestUtils(PayDetailsActivity activity) {
		return activity.httpRequestUtils;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_details);
		Intent intent = getIntent();
		// A missing string extra leaves these fields null, and a missing number gives 0.
		mType = intent.getStringExtra("type");
		mHome = intent.getStringExtra("home");
		mMoney = intent.getDoubleExtra("money", 0);
		mLocation = intent.getIntExtra("location", 0);
		orderno = intent.getStringExtra("orderno");
		// Built before initDatas runs, because the first request sends it as access_token.
		token = "Bearer " + SharedPreferencesUtils.getData(this, "token", "");
		// initViews must come first: initDatas calls initStatus, which needs mRlLoading, both
		// panels and gifDrawable to be bound.
		initViews();
		initDatas();
		registerBoradcastReceiver();
	}

	private void initViews() {
		((TextView) findViewById(R.id.tv_title)).setText(R.string.pay_details_title);
		mIvReturn = (ImageView) findViewById(R.id.iv_return);
		mIvType = (ImageView) findViewById(R.id.iv_type);
		mTvType = (TextView) findViewById(R.id.tv_type);
		mTvHome = (TextView) findViewById(R.id.tv_home);
		mTvMoney = (TextView) findViewById(R.id.tv_money);
		mTvLocation = (TextView) findViewById(R.id.tv_location);
		mRlWechat = (RelativeLayout) findViewById(R.id.rl_wechat);
		mRlAlipay = (RelativeLayout) findViewById(R.id.rl_alipay);
		mRbWechat = (RadioButton) findViewById(R.id.rb_wechat);
		mRbAlipay = (RadioButton) findViewById(R.id.rb_alipay);
		mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
		mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
		mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
		mBtnAgain = (Button) findViewById(R.id.btn_again);
		mGif = (GifImageView) findViewById(R.id.gif);
		// The cast requires the layout's gif view to hold a GifDrawable; anything else throws
		// ClassCastException here.
		gifDrawable = (GifDrawable) mGif.getDrawable();
		mIvType.setImageResource(ItemListPayAdapter.getTypeIcon(mType));
		mTvType.setText(mType);
		mTvHome.setText(mHome);
		// The amount is formatted through the pay_money string resource, so a missing extra shows
		// as 0.
		mTvMoney.setText(getString(R.string.pay_money, mMoney));
		mIvReturn.setOnClickListener(this);
		mRlWechat.setOnClickListener(this);
		mRlAlipay.setOnClickListener(this);
		mBtnEnsure.setOnClickListener(this);
		// The retry button sends the fee-details request again through the static initDatas
		// accessor.
		mBtnAgain.setOnClickListener(new PayDetailsAgainClickListener(this));
		loadingDialog = new LoadingDialog(this);
		handler = new PayDetailsAlipayHandler(this);
	}

	private void initDatas() {
		// The loading panel appears only while isFirstCome is true; once a nested class clears it
		// through setFirstCome, a retry sends the request without showing it.
		if (isFirstCome) {
			initStatus(1);
		}
		Map<String, String> map = new HashMap<>();
		map.put("access_token", token);
		map.put("orderno", orderno);
		// The result is handled by PayDetailsRequestListener, which gets this activity.
		httpRequestUtils.httpRequest(map, Constant.FEE_DETAILS, this, new PayDetailsRequestListener(this));
	}

	public PayDetailsActivity() {
	}

	/**
	 * 1 加载中，2 加载完成，3 无网络，4 无内容
	 */
	private void initStatus(int status) {
		// Example: status 2 leaves all three panels gone and stops the gif; status 3 shows only
		// the no-network panel; status 1 shows the loading panel and starts the gif.
		mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
		mLlNoint.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
		mLlNocon.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
		if (status == 1) {
			gifDrawable.start();
		} else {
			gifDrawable.stop();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.rl_wechat:
				// Each row checks its own radio button and unchecks the other, so at most one
				// method stays chosen.
				mRbWechat.setChecked(true);
				mRbAlipay.setChecked(false);
				break;
			case R.id.rl_alipay:
				mRbAlipay.setChecked(true);
				mRbWechat.setChecked(false);
				break;
			case R.id.btn_ensure:
				// With neither method chosen, a toast is shown and no request is sent.
				if (!mRbWechat.isChecked() && !mRbAlipay.isChecked()) {
					TipsShowUtils.showToastShort(this, getString(R.string.pay_choose_way));
					return;
				}
				initPay();
				break;
		}
	}

	// 选择支付方式：1 微信，2 支付宝；服务器记下后回复订单号，再取签名（PayDetailsChoosePayRequestListener）
	private void initPay() {
		// Alipay is assumed whenever WeChat is unchecked; this relies on onClick having already
		// confirmed that one of the two is checked.
		paytype = mRbWechat.isChecked() ? 1 : 2;
		// Kept in a field instead of a local so the nested listener can read the same map through
		// getParams.
		params = new HashMap<>();
		params.put("access_token", token);
		params.put("orderno", orderno);
		params.put("paytype", String.valueOf(paytype));
		// The dialog is shown before the request starts, and nested classes can reach it through
		// getLoadingDialog.
		loadingDialog.showDialog();
		httpRequestUtils.httpRequest(params, Constant.FEE_CHOOSE_PAY, this, new PayDetailsChoosePayRequestListener(this));
	}

	// 注册广播接受者 (广播过滤器)
	public void registerBoradcastReceiver() {
		mBroadcastReceiver = new PayDetailsPaidReceiver(this);
		// The receiver listens for this one fixed action string only while the activity is alive.
		registerReceiver(mBroadcastReceiver, new IntentFilter("com.WECHAT_APP_ID"));
	}

	@Override
	protected void onDestroy() {
		// Always matched by the registration made in onCreate, so the receiver is never left
		// registered after the activity is destroyed.
		unregisterReceiver(mBroadcastReceiver);
		super.onDestroy();
	}
}
