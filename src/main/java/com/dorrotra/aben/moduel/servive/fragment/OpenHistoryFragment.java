/*
 * Shows the open-door history in a pull-to-refresh list fetched with the OPEN_LIST request, whose
 * response goes to OpenHistoryRequestListener; initStatus switches between the loading, content,
 * no-network and no-content panels. onCreateView builds the views, enables pull-down refresh,
 * starts the first load and registers a receiver for ACTION_OPEN_DOOR. MyKeyRecordRequestListener
 * sends that broadcast after the server accepts an open record, so uploads from the key page
 * reload this list. The retry button, the pull-down and that broadcast each rerun initDatas, and
 * classes in other files reach the private state through the static accessors.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.GetOpenList;
import com.dorrotra.aben.moduel.servive.adapter.ItemListOpenhistoryAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 开门记录
 */
public class OpenHistoryFragment extends Fragment {
    private View view;
    private PullToRefreshListView mListView;
    private List<GetOpenList.DataBean> list;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNoint;
    private LinearLayout mLlNocon;
    private ImageView mIvNoContent;
    private TextView mTvNoContent;
    private Button mBtnAgain;
    private GifImageView mGif;

    /**
     * Starts true. The other classes can only set it, through setFirstCome, and never read it.
     */
    private boolean isFirstCome = true;
    private GifDrawable gifDrawable;
    private ItemListOpenhistoryAdapter mAdapter;
    private TextView mTvTimes;
    private HttpRequestUtils httpRequestUtils;
    private BroadcastReceiver mBroadcastReceiver;
    private Map<String, String> params;

    // 注册由 fixHelper 接管的方法
    static {
        // Runs once when the class is initialized, before any method below can be called.
        fixHelper.fixfunc(new int[]{12351, 12352, 12353, 12354, 12355, 12356, 12357, 12358});
    }

    /**
     * These static accessors let the refresh, click, request and broadcast classes, which hold the
     * fragment in a field, reach its private state.
     */
    static List getList(OpenHistoryFragment fragment) {
        return fragment.list;
    }

    static void initDatas(OpenHistoryFragment fragment) {
        fragment.initDatas();
    }

    static PullToRefreshListView getMListView(OpenHistoryFragment fragment) {
        return fragment.mListView;
    }

    static TextView getMTvTimes(OpenHistoryFragment fragment) {
        return fragment.mTvTimes;
    }

    static ItemListOpenhistoryAdapter getMAdapter(OpenHistoryFragment fragment) {
        return fragment.mAdapter;
    }

    static void initStatus(OpenHistoryFragment fragment, int type) {
        fragment.initStatus(type);
    }

    static boolean setFirstCome(OpenHistoryFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }

    public OpenHistoryFragment() {
    }


    /**
     * 注册下拉刷新和上拉加载
     */
    private void initRefresh() {
        // PULL_FROM_START offers only the pull-down gesture, so onPullDownToRefresh is the path
        // that reloads.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new OpenHistoryRefreshListener(this));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_open_history, container, false);
        initViews();
        // initViews must run before initRefresh and initDatas, which use the list view, params and
        // request helper it creates.
        initRefresh();
        initDatas();
        registerBroadcastReceiver();
        return view;
    }

    private void initDatas() {
        // The loading panel shows only while isFirstCome is true, so a refresh or broadcast reload
        // keeps the current list on screen.
        if (isFirstCome) {
            initStatus(1);
        }
        // The shared map is cleared before the token is put, and a request is sent on every call.
        params.clear();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(getActivity(), "token", ""));
        httpRequestUtils.httpRequest(params, Constant.OPEN_LIST, getActivity(), new OpenHistoryRequestListener(this));
    }


    private void initViews() {
        mListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
        mTvTimes = (TextView) view.findViewById(R.id.tv_times);
        mRlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        mGif = (GifImageView) view.findViewById(R.id.gif);
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mLlNoint = (LinearLayout) view.findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) view.findViewById(R.id.ll_nocon);
        mBtnAgain = (Button) view.findViewById(R.id.btn_again);
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        list = new ArrayList<>();
        // The adapter wraps this same list instance, so changes to list appear once the adapter is
        // notified.
        mAdapter = new ItemListOpenhistoryAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
        mBtnAgain.setOnClickListener(new OpenHistoryAgainClickListener(this));
    }

    /**
     * 1 加载中，2 有内容，3 无网络，4 无内容
     */
    private void initStatus(int type) {
        // The same switch as MyKeyFragment's: types 1 to 4 each show one panel, any other value
        // hides all four, and the gif runs only for type 1.
        mRlLoading.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in onCreateView, so broadcasts stop reloading a
        // destroyed fragment.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * 注册广播：开门记录上传后刷新
     */
    public void registerBroadcastReceiver() {
        mBroadcastReceiver = new OpenHistoryReceiver(this);
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_OPEN_DOOR));
    }
}
