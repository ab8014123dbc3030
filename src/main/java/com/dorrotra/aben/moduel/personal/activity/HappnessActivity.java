/*
 * Shows a paged list of the user's orders from the happness-orders endpoint in a pull-to-refresh
 * list that can be pulled both ways. Each request goes through initDatas with the current page
 * index and a fixed page size of 10. The reply goes to HappnessRequestListener, and the refresh,
 * item-click, retry and broadcast listeners drive paging and reloads through the static bridges. A
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, reloads from page 1
 * when either of its two actions arrives.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHappnessAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HappnessActivity extends BaseActivity {


    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private ImageView mIvReturn;
    private Button mBtnAgain;
    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    /**
     * Counts from 1: pull-down and broadcasts reset it to 1, and pull-up raises it by one.
     */
    private int pageIndex;
    private PullToRefreshListView mListView;
    private RelativeLayout mLlContainer;
    /**
     * Cleared before each reload from page 1 so rows from old pages are not mixed in.
     */
    private List<SelectOrder.DataBean> list;
    private ItemListHappnessAdapter mAdapter;
    /**
     * Decides whether initDatas shows the loading panel; setFirstCome lets a listener turn it off.
     */
    private boolean isFirstCome;
    private BroadcastReceiver mBroadcastReceiver;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private int pageSize;

    static {
        fixHelper.fixfunc(new int[]{6581, 6582, 6583, 6584, 6585, 6586, 6587});
    }

    static int setPageIndex(HappnessActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    /**
     * A post-increment returns the old index: at page 2 it returns 2 and leaves the field at 3.
     */
    static int getAndIncrementPageIndex(HappnessActivity activity) {
        return activity.pageIndex++;
    }

    static List getList(HappnessActivity activity) {
        return activity.list;
    }

    static void initDatas(HappnessActivity activity) {
        activity.initDatas();
    }

    static ItemListHappnessAdapter getMAdapter(HappnessActivity activity) {
        return activity.mAdapter;
    }

    static PullToRefreshListView getMListView(HappnessActivity activity) {
        return activity.mListView;
    }

    static void initStatus(HappnessActivity activity, int flag) {
        activity.initStatus(flag);
    }

    static boolean setFirstCome(HappnessActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happness);
        // The paging state must be set before initDatas, which reads it.
        pageIndex = 1;
        pageSize = 10;
        isFirstCome = true;
        list = new ArrayList<>();
        // One map is reused for every request, and each call overwrites all three keys.
        params = new HashMap<>();
        httpRequestUtils = HttpRequestUtils.getInstance(this);
        initViews();
        initDatas();
        // Paired with the unregister in onDestroy.
        registerBoradcastReceiver();
    }

    @Override
    protected void onDestroy() {
        // The receiver holds this activity, so it is unregistered before teardown to keep it from
        // outliving the screen.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tabs_happness);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mLlContainer = (RelativeLayout) findViewById(R.id.ll_container);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mAdapter = new ItemListHappnessAdapter(this, list, mLlContainer);
        mListView.setAdapter(mAdapter);
        // BOTH lets the user pull down to reload from page 1 and pull up for the next page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new HappnessRefreshListener(this));
        mListView.setOnItemClickListener(new HappnessItemClickListener(this));
        mIvReturn.setOnClickListener(new HappnessReturnClickListener(this));
        mBtnAgain.setOnClickListener(new HappnessAgainClickListener(this));
    }

    private void initDatas() {
        if (isFirstCome) {
            // The loading panel is shown only while isFirstCome is true, so later page loads keep
            // the list in view.
            initStatus(0);
        }
        // The token is read from preferences again on every call, and the page values are taken
        // from the fields at call time.
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        httpRequestUtils.httpRequest(params, Constant.HAPPNESS_ORDERS, this, new HappnessRequestListener(this));
    }

    private void initStatus(int flag) {
        // 0 加载中，1 有内容，2 暂无内容，3 无网络
        mRlLoading.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
        // Flag 1 is the only one that shows the list. For example, initStatus(2) hides the list
        // and shows the no-content panel.
        mListView.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(flag == 3 ? View.VISIBLE : View.GONE);
        if (flag == 0) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }

    public void registerBoradcastReceiver() {
        mBroadcastReceiver = new HappnessReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ACTION_HAPPNESS);
        // The second action is a fixed string, so any broadcast with exactly that action also
        // reloads the list.
        intentFilter.addAction("com.WECHAT_APP_ID");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }
}
