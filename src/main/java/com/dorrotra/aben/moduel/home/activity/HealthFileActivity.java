/*
 * Lists health files fetched from the server in a pull-to-refresh list and opens
 * AddHealthFileActivity to add one. onCreate calls initViews, which binds the views and wires
 * every listener, and then initDatas, which sends the first request with peopleType "2". When the
 * add screen returns RESULT_OK, the list is requested again and message 1 goes to handler, which
 * the adapter also holds. Static accessors let the separate listener and handler classes reach the
 * private fields and methods.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.SelectAllFile;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.adapter.ItemListBabyfileAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.views.LoadingDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import java.util.ArrayList;
import java.util.HashMap;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.Constant;

/**
 * flag is never assigned, so it reads 0 through getFlag.
 */
public class HealthFileActivity extends BaseActivity implements View.OnClickListener {
    private  ImageView mIvReturn;
    private  ImageView mIvAdd;
    private  PullToRefreshListView mListView;
    private  LinearLayout mLlNoint;
    private  LinearLayout mLlNocon;
    private  TextView mTvAdd;
    private  RelativeLayout mRlLoading;
    private  GifImageView mGif;
    private  Button mBtnAgain;

    private  GifDrawable gifDrawable;
    private  ItemListBabyfileAdapter mAdapter;
    private  int flag;
    private  HttpRequestUtils httpRequestUtils;
    private List<SelectAllFile.DataBean> list;
    private  Map<String, String> params;
    private  boolean isFirstCome;
    private  Handler h;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{11673, 11674, 11675, 11676, 11677, 11678, 11679});
    }

    // 供本地实现按名称访问的成员
    static List getList(HealthFileActivity activity) {
        return activity.list;
    }

    static ItemListBabyfileAdapter getMAdapter(HealthFileActivity activity) {
        return activity.mAdapter;
    }

    static TextView getMTvAdd(HealthFileActivity activity) {
        return activity.mTvAdd;
    }

    static int getFlag(HealthFileActivity activity) {
        return activity.flag;
    }

    static void initDatas(HealthFileActivity activity) {
        activity.initDatas();
    }

    static void initStatus(HealthFileActivity activity, int statusCode) {
        activity.initStatus(statusCode);
    }

    static boolean setFirstCome(HealthFileActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static PullToRefreshListView getMListView(HealthFileActivity activity) {
        return activity.mListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_babyfile);
        // initViews must come before initDatas, because initDatas uses httpRequestUtils and the
        // status views it assigns.
        initViews();
        initDatas();
    }
    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mIvAdd = (ImageView) findViewById(R.id.iv_add);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.healthfile_title);
        // One list object is given to the adapter here, and other classes later reach it through
        // getList.
        list = new ArrayList<>();
        httpRequestUtils = HttpRequestUtils.getInstance();
        // handler is already set when this runs, even though its field is declared at the end of
        // the class. Field initializers run during construction, before onCreate. flag is still 0
        // at this point.
        mAdapter = new ItemListBabyfileAdapter(this, list, handler, flag);
        mListView.setAdapter(mAdapter);
        // Only pulling down from the top triggers a refresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new HealthFileRefreshListener(this));
        mListView.setOnItemClickListener(new HealthFileItemClickListener(this));
        mIvReturn.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mBtnAgain.setOnClickListener(new HealthFileAgainClickListener(this));
        // Set last, just before onCreate calls initDatas, which reads it.
        isFirstCome = true;
    }
    private void initDatas() {
        // A fresh map on every call, so a reload carries the token as it is stored now.
        params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        params.put("peopleType", "2");
        // Only the first load shows the full-screen loading overlay. Later loads, after
        // setFirstCome clears the flag, keep the list visible.
        if (isFirstCome) initStatus(1);
        httpRequestUtils.httpRequest(params, Constant.SELECT_ALL_FILE, this, new HealthFileListRequestListener(this));
    }
    private void initStatus(int statusCode) {
        // 0 内容，1 加载中，2 无网络，3 无内容
        mRlLoading.setVisibility(statusCode == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(statusCode == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(statusCode == 3 ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            // The icon and the text both open the add screen with request code 1.
            case R.id.iv_add:
            case R.id.tv_add:
                startActivityForResult(new Intent(this, AddHealthFileActivity.class), 1);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child that returns RESULT_OK triggers a reload. Other
        // results, such as a cancel, leave the list as it is.
        if (resultCode == RESULT_OK) {
            initDatas();
            // The message is queued on handler, so HealthFileAddOverHandler handles it after this
            // method returns, once the reload request has already been sent.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Built with this activity and shared by the adapter and onActivityResult.
     */
    Handler handler = new HealthFileAddOverHandler(this);
}
