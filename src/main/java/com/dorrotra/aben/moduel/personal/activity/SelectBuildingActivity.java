/*
 * Shows a list of buildings for the garden name passed in the starting intent, fetched from the
 * server with that name as the only request parameter. onCreate binds the views and wires the
 * listeners, then sends the first request. The request listener, the retry button and the return
 * icon are separate classes in this package; each holds this activity and reaches its private
 * state through the static accessors. initStatus shows one of four panels at a time, and
 * isFirstCome decides whether a request starts by showing the loading panel.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.AddOverActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListSelectbuildingAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Screen listing buildings. Its listener classes take this activity in their
 * constructors and keep it as a field.
 */
public class SelectBuildingActivity extends AddOverActivity{

    
    static {
        fixHelper.fixfunc(new int[]{9530, 9531, 9532, 9533, 9534});
    }

    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private LinearLayout mLlNoint, mLlNocon;
    private ListView mListView;
    private List list;
    private boolean isFirstCome;
    private String gardenname;
    private Button mBtnAgain;  //重新加载
    private ItemListSelectbuildingAdapter mAdapter;
    private GifDrawable gifDrawable;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;
    private ImageView mIvReturn;
    private RelativeLayout mLlContainer;
    private int flag;

    /**
     * These package-level static accessors let the separate listener classes read or change
     * private state; setFirstCome returns the value it stored, so it can be used inside an
     * expression.
     */
    static List getList(SelectBuildingActivity activity) {
        return activity.list;
    }

    static ItemListSelectbuildingAdapter getMAdapter(SelectBuildingActivity activity) {
        return activity.mAdapter;
    }

    static void initStatus(SelectBuildingActivity activity, int status) {
        activity.initStatus(status);
    }

    static String getGardenname(SelectBuildingActivity activity) {
        return activity.gardenname;
    }

    static void initDatas(SelectBuildingActivity activity) {
        activity.initDatas();
    }

    static boolean setFirstCome(SelectBuildingActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_building);
        initViews();
        // initDatas must run after initViews, since it reads gardenname and httpRequestUtils and
        // may toggle views that initViews looks up; swapping the two calls throws
        // NullPointerException.
        initDatas();
    }

    private void initViews() {
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mListView = (ListView) findViewById(R.id.lv_building);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        // The cast needs the layout's GifImageView to carry a GifDrawable; any other drawable
        // throws ClassCastException here.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mLlContainer = (RelativeLayout) findViewById(R.id.ll_container);
        // This is null if the starting intent has no such extra, and that null is then sent as the
        // request parameter.
        gardenname = getIntent().getStringExtra("gardenname");
        list = new ArrayList<String>();
        // The adapter receives the same list object that getList hands to the listeners.
        mAdapter = new ItemListSelectbuildingAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mIvReturn.setOnClickListener(new SelectBuildingReturnClickListener(this));
        mListView.setOnItemClickListener(new SelectBuildingItemClickListener(this));
        mBtnAgain.setOnClickListener(new SelectBuildingAgainClickListener(this));
        httpRequestUtils = HttpRequestUtils.getInstance();
        // Set to true so the very first load from onCreate shows the loading panel.
        isFirstCome = true;
    }

    /**
     * 加载小区的楼栋
     */
    private void initDatas() {
        // A load shows the loading panel only when isFirstCome is true; otherwise the current
        // panel stays visible while the request runs.
        if (isFirstCome) {
            initStatus(1);
        }
        // A fresh map is built on every call, so a retry never sends stale entries.
        params = new HashMap<>();
        params.put("gardenname", gardenname);
        httpRequestUtils.httpRequest(params, Constant.SELECT_BUILDING, this, new SelectBuildingRequestListener(this));
    }

    /**
     * 1 加载中，2 无网络，3 无内容，4 显示列表
     */
    private void initStatus(int status) {
        // Each panel is visible only for its own code, so a code from 1 to 4 shows exactly one
        // panel, and any other code hides all four. The animation runs only while the loading
        // panel is visible.
        mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        if (status == 1) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }
}
