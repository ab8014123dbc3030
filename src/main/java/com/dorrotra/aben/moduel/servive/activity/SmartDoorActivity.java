package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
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
import com.dorrotra.aben.mains.BaseFragmentActivity;
import com.dorrotra.aben.moduel.personal.adapter.FragmentAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.AskDialog;

import java.util.List;

/**
 * Every method here is native, so keep the static block, which runs before any of these methods
 * can be called.
 */
public class SmartDoorActivity extends BaseFragmentActivity implements View.OnClickListener {

	private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;

	private ImageView mIvReturn;
	private ImageView mIvAsk;
	private ImageView mIvBanner;

	private TabLayout mTab;
	private ViewPager viewPager;
	private List<Fragment> fragments;
	private List<String> titles;
	private FragmentAdapter mFragmentAdapter;

	/**
	 * Must be unregistered with this same instance, or the receiver keeps the activity reachable
	 * after onDestroy.
	 */
	private BroadcastReceiver mBroadcastReceiver;

	private HttpRequestUtils httpRequestUtils;
	private String bannerUrl;

	private boolean isFirst;
	/**
	 * Two independent preference pairs, share with editor and ifFirstShare with ifFirstEditor.
	 * Edits made through an Editor persist only after commit or apply.
	 */
	private SharedPreferences share;
	private SharedPreferences.Editor editor;

	private SharedPreferences ifFirstShare;
	private SharedPreferences.Editor ifFirstEditor;
	private AskDialog askDialog;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{8734, 8735, 8736, 8737, 8738, 8739, 8740});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onDestroy();

	public native void onClick(View v);

	private native void initViews();

	private native void initDatas();

	public native void registerBroadcastReceiver();

}
