package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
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
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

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
	 * Only mHome starts as an empty string; mType1 starts null until something assigns it.
	 */
	private String mType1, mHome = "";
	private double mMoney;
	private int mLocation;
	RadioButton mRbWechat, mRbAlipay;
	/**
	 * Starts true; nested classes can change it only through access$302.
	 */
	private boolean isFirstCome = true;

	private RelativeLayout mRlLoading;
	private LinearLayout mLlNoint, mLlNocon;
	private Button mBtnAgain;
	private GifImageView mGif;
	private GifDrawable gifDrawable;
	private LoadingDialog loadingDialog;

	private HttpRequestUtils httpRequestUtils = new HttpRequestUtils();
	/**
	 * Null until something assigns it; access$800 hands out this same map, not a copy.
	 */
	private Map<String, String> params;
	private int paytype;
	private String orderno, token;
	private BroadcastReceiver mBroadcastReceiver;	 	//广播接受者
	 
	private IWXAPI api;
	private Handler handler;

	// 本地方法体由热修复模块在运行时注册
	static {
		// Runs during class initialisation, so it finishes before any instance exists or any
		// native method here can be called.
		fixHelper.fixfunc(new int[]{13903, 13904, 13905, 13906, 13907, 13908, 13909, 13910, 13911});
	}

	// 以下访问方法供内部类按名称调用
	static void access$000(PayDetailsActivity activity) {
		activity.initDatas();
	}

	static TextView access$100(PayDetailsActivity activity) {
		return activity.mTvLocation;
	}

	static void access$200(PayDetailsActivity activity, int status) {
		activity.initStatus(status);
	}

	/**
	 * Returns the value it stores, so a nested class can use the assignment as an expression.
	 */
	static boolean access$302(PayDetailsActivity activity, boolean value) {
		activity.isFirstCome = value;
		return value;
	}

	static String access$400(PayDetailsActivity activity) {
		return activity.orderno;
	}

	static String access$402(PayDetailsActivity activity, String value) {
		activity.orderno = value;
		return value;
	}

	static LoadingDialog access$500(PayDetailsActivity activity) {
		return activity.loadingDialog;
	}

	static IWXAPI access$600(PayDetailsActivity activity) {
		return activity.api;
	}

	static IWXAPI access$602(PayDetailsActivity activity, IWXAPI value) {
		activity.api = value;
		return value;
	}

	static Handler access$700(PayDetailsActivity activity) {
		return activity.handler;
	}

	static Map<String, String> access$800(PayDetailsActivity activity) {
		return activity.params;
	}

	static HttpRequestUtils access$900(PayDetailsActivity activity) {
		return activity.httpRequestUtils;
	}
	
	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void initViews();

	private native void initDatas();

	/**
	 * Android creates activities through this public no-argument constructor; removing it or
	 * making it private stops the screen from launching.
	 */
	public PayDetailsActivity() {
	}

	private native void initStatus(int status);
	
	@Override
	public native void onClick(View v);

	private native void initPay();

	// 注册广播接受者 (广播过滤器)
	public native void registerBoradcastReceiver();

	@Override
	protected native void onDestroy();
}
