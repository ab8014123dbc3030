/*
 * Lets the user pick a school from a list fetched for the city found by a one-shot location fix,
 * and hands the choice back to the caller as an activity result. onCreate binds the views and
 * listeners, shows the loading panel and starts AMap positioning. The location, request and click
 * handlers are separate package classes that reach this activity's private state through the
 * static accessors below. initDatas sends the city, when known, to Constant.SELECT_SCHOOL, and
 * initStatus switches between the loading, no-network and no-content panels.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.dorrotra.aben.moduel.home.adapter.ItemListSelectSchool;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.views.LoadingDialog;
import java.util.ArrayList;
import java.util.HashMap;
import android.view.View;

/*
 * 选择学校界面
 */
public class SelectSchoolActivity extends AppCompatActivity {

    /**
     * Read by SelectSchoolItemClickListener by row position; created empty in initViews and handed
     * out raw through getCityList.
     */
    private List<String> cityList;
    private List<String> schoolList;
    private TextView mTvLocation;//定位学校
    private ListView mListView;//学校列表
    private Dialog loadingDialog;
    public AMapLocationClientOption mLocationOption;
    private ItemListSelectSchool mAdapter;

    private AMapLocationClient mlocationClient;

    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private ImageView mIvReturn;
    private int flag;
    private GifDrawable gifDrawable;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;

    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    /**
     * Set true at the end of initViews and cleared only through setFirstCome; while it is true,
     * initDatas does not show loadingDialog.
     */
    private boolean isFirstCome = false;
    private int type;
    /**
     * Filled only through setCity; while it is still null, initDatas sends no city parameter.
     */
    private String city;

    // Registers the native method implementations of this class
    static {
        fixHelper.fixfunc(new int[]{6154, 6155, 6156, 6157, 6158});
    }

    /**
     * These package-level static accessors let the sibling listener classes read or change
     * private fields of a given activity.
     */
    static ItemListSelectSchool getMAdapter(SelectSchoolActivity activity) {
        return activity.mAdapter;
    }

    static Dialog getLoadingDialog(SelectSchoolActivity activity) {
        return activity.loadingDialog;
    }

    static void initStatus(SelectSchoolActivity activity, int status) {
        activity.initStatus(status);
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    static boolean setFirstCome(SelectSchoolActivity activity, boolean firstCome) {
        activity.isFirstCome = firstCome;
        return firstCome;
    }

    /**
     * The list comes back raw, so callers cast each element, as SelectSchoolItemClickListener
     * casts to String.
     */
    static List getCityList(SelectSchoolActivity activity) {
        return activity.cityList;
    }

    /**
     * Returns the stored city so the call can sit inside an expression.
     */
    static String setCity(SelectSchoolActivity activity, String city) {
        activity.city = city;
        return city;
    }

    static TextView getMTvLocation(SelectSchoolActivity activity) {
        return activity.mTvLocation;
    }

    static void initDatas(SelectSchoolActivity activity) {
        activity.initDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_school);
        // initViews must run first: initStatus(1) below dereferences mRlLoading, which initViews
        // assigns, and the listeners need the adapter and dialog it creates.
        initViews();
        // 先定位所在城市，再按城市查学校
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode together with setOnceLocation(true) makes AMap deliver a single
        // result and then stop, so each startLocation call yields one callback.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(new SelectSchoolLocationListener(this));
        // Shows the loading panel before the fix arrives; status 1 also hides the no-network and
        // no-content panels.
        initStatus(1);
        mlocationClient.startLocation();
    }

    /**
     * Each panel is visible only for its own code. 0, or any value outside 1 to 3, hides all
     * three. For example, initStatus(2) shows ll_noint and hides rl_loading and ll_nocon. The list
     * view itself is never toggled here.
     */
    private  void initStatus(int status) {
        // 0 内容，1 加载中，2 无网络，3 无内容
        mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mListView = (ListView) findViewById(R.id.list_view);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.select_school_title);
        cityList = new ArrayList<>();
        mAdapter = new ItemListSelectSchool(this);
        mListView.setAdapter(mAdapter);
        loadingDialog = new LoadingDialog(this);
        httpRequestUtils = HttpRequestUtils.getInstance();
        mIvReturn.setOnClickListener(new SelectSchoolReturnClickListener(this));
        mListView.setOnItemClickListener(new SelectSchoolItemClickListener(this));
        mBtnAgain.setOnClickListener(new SelectSchoolAgainClickListener(this));
        // Set last, after everything is wired. The first initDatas call then skips the dialog,
        // because the rl_loading panel from initStatus(1) is already showing.
        isFirstCome = true;
    }

    private  void initDatas() {
        // A fresh map on every call, so no parameter from an earlier request carries over; with
        // city null, the request goes out with an empty map.
        params = new HashMap<>();
        if (city != null) params.put("city", city);
        if (!isFirstCome) loadingDialog.show();
        // The reply goes to SelectSchoolRequestListener, which holds this activity; this method
        // neither hides the dialog nor changes the status panels.
        httpRequestUtils.httpRequest(params, Constant.SELECT_SCHOOL, this, new SelectSchoolRequestListener(this));
    }
}
