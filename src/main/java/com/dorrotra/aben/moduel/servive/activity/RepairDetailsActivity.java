/*
 * Shows one repair or complaint record fetched by id. onCreate reads the id from the intent, binds
 * the views, registers a receiver and sends the first request, and RepairDetailsRequestListener
 * then fills the title, time, status, content, phone and picture grid from the reply.
 * Package-level static bridges let the separate listener classes reach the private views, the
 * picture list and adapter, and the panel helpers. The retry button and an ACTION_REPAIR broadcast
 * both re-run initDatas, which reuses the parameter map and request helper set up in initViews.
 * The loading panel appears only until the first load that parses in full clears isFirstCome.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.servive.adapter.ItemGridRepairdetailsAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 投诉建议详情：标题、时间、状态、内容和图片，可拨打物业电话。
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
	
	/**
	 * Picture strings for the grid. The adapter receives this same instance, so the request
	 * listener clears and refills it in place and then notifies the adapter.
	 */
	private List<String> list;
	private ItemGridRepairdetailsAdapter mAdapter;
	
	/**
	 * Set true in initViews and false only after a reply parses in full. While it is true, each
	 * initDatas call shows the loading panel first.
	 */
	private boolean isFirstCome;

	private BroadcastReceiver mBroadcastReceiver;
	
	private int id;
	private int tag;
	/**
	 * Created once in initViews and reused by every request. put replaces the token and id entries
	 * each time, so the map does not grow across reloads.
	 */
	private Map<String, String> params;
	private HttpRequestUtils httpRequestUtils;
	private String url;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{8318, 8319, 8320, 8321, 8322, 8323, 8324, 8325, 8326});
	}

	/**
	 * Bridges like this one let the listener and receiver classes in this package call private
	 * methods and read private fields of the activity.
	 */
	static void initDatas(RepairDetailsActivity activity) {
		activity.initDatas();
	}

	static List<String> getList(RepairDetailsActivity activity) {
		return activity.list;
	}

	static ItemGridRepairdetailsAdapter getMAdapter(RepairDetailsActivity activity) {
		return activity.mAdapter;
	}

	static void initStatus(RepairDetailsActivity activity, int status) {
		activity.initStatus(status);
	}

	static TextView getMTvTitle(RepairDetailsActivity activity) {
		return activity.mTvTitle;
	}

	static TextView getMTvTime(RepairDetailsActivity activity) {
		return activity.mTvTime;
	}

	static TextView getMTvStatus(RepairDetailsActivity activity) {
		return activity.mTvStatus;
	}

	static TextView getMTvContent(RepairDetailsActivity activity) {
		return activity.mTvContent;
	}

	static void initGridStatus(RepairDetailsActivity activity) {
		activity.initGridStatus();
	}

	/**
	 * Assigns the flag and returns the value just assigned.
	 */
	static boolean setFirstCome(RepairDetailsActivity activity, boolean value) {
		activity.isFirstCome = value;
		return value;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_details);
		// Defaults to 0 when the starting intent carries no "id" extra.
		id = getIntent().getIntExtra("id", 0);
		tag = getIntent().getIntExtra("tag", 2);
		url = Constant.REPORT_DETAIL;
		// initViews must run before initDatas, because it creates the views, the parameter map and
		// the request helper, and it sets isFirstCome, all of which initDatas uses.
		initViews();
		registerBroadcastReceiver();
		initDatas();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate, so the receiver stops delivering reloads to a
		// destroyed activity.
		unregisterReceiver(mBroadcastReceiver);
		super.onDestroy();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.ll_call:
				// Dialing waits for confirmation. The positive button opens the dialer with the
				// number shown in tv_phone, and the negative button, having a null listener, just
				// closes the dialog.
				new AlertDialog.Builder(this).setMessage("拨打物业电话？")
						.setPositiveButton("呼叫", new RepairDetailsDialogClickListener(this))
						.setNegativeButton("取消", null).show();
				break;
		}
	}

	private void initDatas() {
		// Later reloads skip the loading panel and keep the current content visible while the
		// request runs.
		if (isFirstCome) {
			initStatus(1);
		}
		// The token is read on every call, so a reload sends whatever token is stored at that
		// moment.
		params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
		// The id is sent as a decimal string, e.g. 42 becomes "42".
		params.put("id", id + "");
		httpRequestUtils.httpRequest(params, url, this, new RepairDetailsRequestListener(this));
	}

	private void initViews() {
		mIvReturn = (ImageView) findViewById(R.id.iv_return);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvTime = (TextView) findViewById(R.id.tv_time);
		mTvStatus = (TextView) findViewById(R.id.tv_status);
		mTvContent = (TextView) findViewById(R.id.tv_content);
		mGridView = (GridView) findViewById(R.id.grid_view);
		mLlCall = (LinearLayout) findViewById(R.id.ll_call);
		mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		mGif = (GifImageView) findViewById(R.id.gif);
		mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
		mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
		mBtnAgain = (Button) findViewById(R.id.btn_again);
		// The GIF drawable is taken from the view once, so initStatus can start and stop the
		// animation along with the loading panel.
		gifDrawable = (GifDrawable) mGif.getDrawable();
		list = new ArrayList<>();
		// The adapter and the activity share the list, so edits to it show up after
		// notifyDataSetChanged.
		mAdapter = new ItemGridRepairdetailsAdapter(this, list);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(new RepairDetailsItemClickListener(this));
		mIvReturn.setOnClickListener(this);
		mLlCall.setOnClickListener(this);
		mBtnAgain.setOnClickListener(new RepairDetailsClickListener(this));
		loadingDialog = new LoadingDialog(this);
		httpRequestUtils = HttpRequestUtils.getInstance();
		params = new HashMap<>();
		isFirstCome = true;
	}

	private void initStatus(int status) {
		// 1 加载中，2 显示内容，3 无网络，4 无内容
		mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
		mLlNoint.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
		mLlNocon.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
		if (status == 1) {
			gifDrawable.start();
		} else {
			gifDrawable.stop();
		}
	}

	private void initGridStatus() {
		// An empty pics array leaves the list empty and the grid GONE. Three pictures make it
		// VISIBLE.
		mGridView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
	}

	public void registerBroadcastReceiver() {
		mBroadcastReceiver = new RepairDetailsReceiver(this);
		// Any broadcast with Constant.ACTION_REPAIR triggers a full reload through
		// RepairDetailsReceiver.
		registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_REPAIR));
	}

}
