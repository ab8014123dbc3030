/*
 * Runs the smart-door screen: a banner image fetched from the server, two tabbed pages for keys
 * and open history, a help dialog and a back button. onCreate binds the views and pager, then
 * requests the banner URL. SmartDoorRequestListener stores that URL and shows it through the
 * shared ImageLoader with the options built here. Static bridges give that listener and
 * SmartDoorReceiver access to private state, and the receiver repeats the banner request on each
 * Constant.ACTION_LOGIN broadcast. A separate preferences file records whether the help dialog has
 * already been shown automatically.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseFragmentActivity;
import com.dorrotra.aben.moduel.personal.adapter.FragmentAdapter;
import com.dorrotra.aben.moduel.servive.fragment.MyKeyFragment;
import com.dorrotra.aben.moduel.servive.fragment.OpenHistoryFragment;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.AskDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能门禁：广告图、使用说明、我的钥匙和开门记录
 */
public class SmartDoorActivity extends BaseFragmentActivity implements View.OnClickListener {

	private ImageLoader mImageLoader;
	/**
	 * Built once in initViews and passed to every displayImage call for the banner.
	 */
	private DisplayImageOptions mOptions;

	private ImageView mIvReturn;
	private ImageView mIvAsk;
	private ImageView mIvBanner;

	private TabLayout mTab;
	private ViewPager viewPager;
	private List<Fragment> fragments;
	private List<String> titles;
	private FragmentAdapter mFragmentAdapter;

	private BroadcastReceiver mBroadcastReceiver;

	private HttpRequestUtils httpRequestUtils;
	/**
	 * Last picurl from a successful reply, written by the request listener just before it displays
	 * the image.
	 */
	private String bannerUrl;

	private boolean isFirst;
	/**
	 * Preferences file read for the login token on each banner request.
	 */
	private SharedPreferences share;
	private SharedPreferences.Editor editor;

	/**
	 * Separate preferences file that holds only the isFirst flag for the help dialog.
	 */
	private SharedPreferences ifFirstShare;
	private SharedPreferences.Editor ifFirstEditor;
	private AskDialog askDialog;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{8734, 8735, 8736, 8737, 8738, 8739, 8740});
	}

	/**
	 * The banner's listener and the receiver reach the activity through these.
	 */
	static String getBannerUrl(SmartDoorActivity activity) {
		return activity.bannerUrl;
	}

	/**
	 * Stores the URL and returns the value just stored.
	 */
	static String setBannerUrl(SmartDoorActivity activity, String value) {
		activity.bannerUrl = value;
		return value;
	}

	static ImageLoader getMImageLoader(SmartDoorActivity activity) {
		return activity.mImageLoader;
	}

	static ImageView getMIvBanner(SmartDoorActivity activity) {
		return activity.mIvBanner;
	}

	static DisplayImageOptions getMOptions(SmartDoorActivity activity) {
		return activity.mOptions;
	}

	static void initDatas(SmartDoorActivity activity) {
		activity.initDatas();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_smart_door);
		// initViews must come first, because initDatas uses share and httpRequestUtils, which are
		// created there.
		initViews();
		initDatas();
		registerBroadcastReceiver();
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate, so login broadcasts stop reaching a destroyed
		// activity.
		unregisterReceiver(mBroadcastReceiver);
		super.onDestroy();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.iv_ask:
				// The help dialog built in initViews is reused, so repeated taps show the same
				// instance.
				askDialog.show();
				break;
		}
	}

	private void initViews() {
		mIvReturn = (ImageView) findViewById(R.id.iv_return);
		mIvAsk = (ImageView) findViewById(R.id.iv_ask);
		mIvBanner = (ImageView) findViewById(R.id.iv_banner);
		mTab = (TabLayout) findViewById(R.id.tab);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		mImageLoader = ImageLoader.getInstance();
		// Banner images are cached in memory and on disk, so reopening the screen can show a
		// loaded picture without another download.
		mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		httpRequestUtils = HttpRequestUtils.getInstance();
		share = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, MODE_PRIVATE);
		fragments = new ArrayList<>();
		// Pages and titles pair by index: page 0 is MyKeyFragment under the my-key title, and page
		// 1 is OpenHistoryFragment under the history title.
		fragments.add(new MyKeyFragment());
		fragments.add(new OpenHistoryFragment());
		titles = new ArrayList<>();
		titles.add(getString(R.string.smart_door_my_key));
		titles.add(getString(R.string.smart_door_history));
		mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
		viewPager.setAdapter(mFragmentAdapter);
		// Links the tab strip to the pager, so selecting a tab switches pages and swiping moves
		// the selected tab.
		mTab.setupWithViewPager(viewPager);
		mIvReturn.setOnClickListener(this);
		mIvAsk.setOnClickListener(this);
		// 第一次进入时显示使用说明
		askDialog = new AskDialog(this, getString(R.string.smart_door_ask));
		ifFirstShare = getSharedPreferences("smartDoorFirst", MODE_PRIVATE);
		ifFirstEditor = ifFirstShare.edit();
		// Defaults to true when the key is absent. On first entry the dialog shows and the flag is
		// written false, so later entries skip it.
		isFirst = ifFirstShare.getBoolean("isFirst", true);
		if (isFirst) {
			askDialog.show();
			// commit writes synchronously, so the flag is saved before initViews continues.
			ifFirstEditor.putBoolean("isFirst", false).commit();
		}
	}

	private void initDatas() {
		// A fresh map is built on every call and holds only the token read from share at that
		// moment.
		Map<String, String> params = new HashMap<>();
		params.put("access_token", "Bearer " + share.getString("token", ""));
		httpRequestUtils.httpRequest(params, Constant.DOOR_BANNER, this, new SmartDoorRequestListener(this));
	}

	/**
	 * 登录状态变化后重新加载广告图
	 */
	public void registerBroadcastReceiver() {
		mBroadcastReceiver = new SmartDoorReceiver(this);
		// Each ACTION_LOGIN broadcast repeats the banner request, so it carries the token stored
		// for the new session.
		registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_LOGIN));
	}

}
