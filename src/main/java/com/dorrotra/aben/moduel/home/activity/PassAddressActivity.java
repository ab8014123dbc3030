/*
 * Shows the locations fetched with verified "1" and returns the one the user confirms. onCreate
 * runs initViews, which binds the views and wires the return, item-click and retry listeners, then
 * initDatas, which sends the request. The confirmed row goes back through
 * PassAddressDialogClickListener, which reads the list via getList. The list is a plain ListView,
 * so reloads come only from the retry button.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListAddressAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fields start null or false. initViews and initDatas fill them in onCreate.
 */
public class PassAddressActivity extends BaseActivity {
    /**
     * Used for every load after the first, in place of the full-screen overlay.
     */
    private  LoadingDialog loadingDialog;

    /**
     * A plain ListView with no pull-to-refresh, so it has no refresh listener.
     */
    private ListView mListView;
    private  ImageView mIvReturn;

    private  LinearLayout mLlNoint;
    private  LinearLayout mLlNocon;
    private  RelativeLayout mRlLoading;
    private  GifImageView mGif;
    private  Button mBtnAgain;

    private  GifDrawable gifDrawable;
    private  ItemListAddressAdapter mAdapter;
    private  HttpRequestUtils httpRequestUtils;
    private List<SelectLocation.DataBean> list;
    private  Map<String, String> params;
    private  boolean isFirstCome;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{13794, 13795, 13796, 13797, 13798});
    }

    // 供本地实现按名称访问的成员
    static List getList(PassAddressActivity activity) {
        return activity.list;
    }

    static void initStatus(PassAddressActivity activity, int statusCode) {
        activity.initStatus(statusCode);
    }

    static boolean setFirstCome(PassAddressActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static ItemListAddressAdapter getMAdapter(PassAddressActivity activity) {
        return activity.mAdapter;
    }

    static LoadingDialog getLoadingDialog(PassAddressActivity activity) {
        return activity.loadingDialog;
    }

    static void initDatas(PassAddressActivity activity) {
        activity.initDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_address);
        // initViews must run first, because initDatas uses loadingDialog, httpRequestUtils and the
        // status views it assigns.
        initViews();
        initDatas();
    }
    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mListView = (ListView) findViewById(R.id.list_view);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.pass_address_title);
        list = new ArrayList<>();
        // The adapter and getList share this one list object.
        mAdapter = new ItemListAddressAdapter(this, list);
        mListView.setAdapter(mAdapter);
        // Created before initDatas runs, since later loads call showDialog on it.
        loadingDialog = new LoadingDialog(this);
        httpRequestUtils = HttpRequestUtils.getInstance();
        mIvReturn.setOnClickListener(new PassAddressReturnClickListener(this));
        mListView.setOnItemClickListener(new PassAddressItemClickListener(this));
        mBtnAgain.setOnClickListener(new PassAddressAgainClickListener(this));
        // Set last, so the first initDatas call takes the overlay branch.
        isFirstCome = true;
    }
    private void initDatas() {
        // A fresh map on every call, so a reload sends the token as currently stored.
        params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        // The first load uses the loading overlay. Later loads, once setFirstCome has cleared the
        // flag, show loadingDialog over the current content.
        if (isFirstCome) {
            initStatus(1);
        } else {
            loadingDialog.showDialog();
        }
        // Added after the status step. The order does not matter, since only the request below
        // reads the map.
        params.put("verified", "1");
        // The response is delivered to a PassAddressRequestListener built with this activity.
        httpRequestUtils.httpRequest(params, Constant.SELECT_LOCATION, this, new PassAddressRequestListener(this));
    }
    private void initStatus(int statusCode) {
        // 0 内容，1 加载中，2 无网络，3 无内容
        mRlLoading.setVisibility(statusCode == 1 ? View.VISIBLE : View.GONE);
        // Each overlay shows only for its own code, so at most one is visible. Code 0 hides all
        // three.
        mLlNoint.setVisibility(statusCode == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(statusCode == 3 ? View.VISIBLE : View.GONE);
    }
}
