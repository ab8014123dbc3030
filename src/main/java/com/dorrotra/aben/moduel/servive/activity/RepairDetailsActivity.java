package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.servive.adapter.ItemGridRepairdetailsAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Every lifecycle and click method here is native, so its behaviour cannot be changed in Java. The
 * static block must stay, because it runs before any of these methods can be called.
 */
public class RepairDetailsActivity extends BaseActivity implements View.OnClickListener {

	private ImageView mIvReturn;
	private TextView mTvContent;
	private GridView mGridView;
	private LinearLayout mLlNoint;
	private LinearLayout mLlNocon;
	private RelativeLayout mRlLoading;
	private LinearLayout mLlCall;
	private Button mBtnAgain;
	private TextView mTvTitle;
	private TextView mTvTime;
	private TextView mTvStatus;
	private GifImageView mGif;
	private LoadingDialog loadingDialog;
	private GifDrawable gifDrawable;
	
	private List<String> list;
	private ItemGridRepairdetailsAdapter mAdapter;
	
	private boolean isFirstCome;

	/**
	 * A receiver registered with a Context must be unregistered with this same instance, or it
	 * keeps the activity reachable after onDestroy.
	 */
	private BroadcastReceiver mBroadcastReceiver;
	
	private int id;
	private int tag;
	private Map<String, String> params;
	private HttpRequestUtils httpRequestUtils;
	private String url;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{8318, 8319, 8320, 8321, 8322, 8323, 8324, 8325, 8326});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onDestroy();

	public native void onClick(View v);

	private native void initDatas();

	private native void initViews();

	/**
	 * The parameter tag shadows the field tag, so inside this method the field is reachable only
	 * as this.tag.
	 */
	private native void initStatus(int tag);

	private native void initGridStatus();

	public native void registerBroadcastReceiver();

}
