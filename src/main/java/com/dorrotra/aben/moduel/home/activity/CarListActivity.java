/*
 * Shows a pull-to-refresh list of cars loaded from the server and returns the one the user picks
 * to the calling screen. onCreate binds the views, wires the listeners, sets the refresh mode and
 * then sends the first request. The request, refresh, retry and item-click listeners are separate
 * classes. The static accessors give them access to fields and methods that are private here. The
 * choice is held in carid and cartitle until the ensure button hands both back with RESULT_OK,
 * while initStatus picks which overlay covers the list.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.SelectCarList;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.adapter.ItemListCarListAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import android.content.Intent;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * carid and cartitle have no initializers, so they hold 0 and null until setCarid and setCartitle
 * write them.
 */
public class CarListActivity extends BaseActivity implements View.OnClickListener {
    private  ImageView mIvReturn;
    private  PullToRefreshListView mListView;
    private  LinearLayout mLlNoint;
    private  LinearLayout mLlNocon;

    private  RelativeLayout mRlLoading;
    private  GifImageView mGif;
    private  Button mBtnAgain;

    private  GifDrawable gifDrawable;
    private  ItemListCarListAdapter mAdapter;
    private  HttpRequestUtils httpRequestUtils;
    /**
     * Created once in initViews and given to the adapter. getList exposes this same object, and
     * initCheck sizes the selection map from it.
     */
    private List<SelectCarList.DataBean> list;
    private  Map<String, String> params;
    private  boolean isFirstCome;
    private  Button mBtnEnsure;
    /**
     * 0 means nothing is chosen: onClick refuses to finish while it is 0, and initCheck resets it
     * to 0.
     */
    private int carid;
    private String cartitle;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{799, 800, 801, 802, 803, 804, 805, 806, 807});
    }

    // 供本地实现按名称访问的成员
    static List getList(CarListActivity activity) {
        return activity.list;
    }

    /**
     * setCartitle and setCarid return the value they store, so a caller can assign and use it in
     * one expression. The ensure button later sends both values as extras.
     */
    static String setCartitle(CarListActivity activity, String value) {
        activity.cartitle = value;
        return value;
    }

    static int setCarid(CarListActivity activity, int value) {
        activity.carid = value;
        return value;
    }

    static ItemListCarListAdapter getMAdapter(CarListActivity activity) {
        return activity.mAdapter;
    }

    /**
     * Lets other classes in this package trigger a reload through the private initDatas.
     */
    static void initDatas(CarListActivity activity) {
        activity.initDatas();
    }

    static void initCheck(CarListActivity activity) {
        activity.initCheck();
    }

    static PullToRefreshListView getMListView(CarListActivity activity) {
        return activity.mListView;
    }

    static void initStatus(CarListActivity activity, int statusCode) {
        activity.initStatus(statusCode);
    }

    /**
     * isFirstCome is set by initViews and cleared through this setter once the list has come.
     */
    static boolean setFirstCome(CarListActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carlist);
        // initViews must run first. The next three steps use the views, adapter and
        // httpRequestUtils it assigns, and would throw NullPointerException without them.
        initViews();
        initEvents();
        initRefresh();
        initDatas();
    }
    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.carlist_title);
        // One list object serves the whole lifetime of the screen; only its contents change.
        list = new ArrayList<>();
        mAdapter = new ItemListCarListAdapter(this, list);
        mListView.setAdapter(mAdapter);
        httpRequestUtils = HttpRequestUtils.getInstance();
        // Set after every view exists, so the first initDatas call shows the full-screen loading
        // overlay.
        isFirstCome = true;
    }
    private void initDatas() {
        // A fresh map on every call, so each reload sends only the token, read anew from
        // SharedPreferences.
        params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        // Only the first load covers the screen with the loading overlay. Once setFirstCome clears
        // the flag, refreshes leave the list in view.
        if (isFirstCome) initStatus(1);
        // The response is delivered to a CarListRequestListener built with this activity.
        httpRequestUtils.httpRequest(params, Constant.SELECT_CAR_LIST, this, new CarListRequestListener(this));
    }
    private void initEvents() {
        mIvReturn.setOnClickListener(this);
        mBtnEnsure.setOnClickListener(this);
        // The retry button has its own listener, so onClick below handles only the return and
        // ensure buttons.
        mBtnAgain.setOnClickListener(new CarListAgainClickListener(this));
        mListView.setOnItemClickListener(new CarListItemClickListener(this));
    }
    private void initCheck() {
        // 单选：开始时都不选
        HashMap<Integer, Boolean> selected = new HashMap<>();
        // Marks every current row unselected; for example, three rows give {0:false, 1:false,
        // 2:false}, and an empty list gives an empty map.
        for (int i = 0; i < list.size(); i++) {
            selected.put(i, false);
        }
        // The map goes to a static setter on the adapter class rather than to mAdapter, so it is
        // held at class level.
        ItemListCarListAdapter.setIsSelected(selected);
        // Clearing the choice means ensure shows the toast until a row is picked again.
        carid = 0;
        cartitle = null;
        // Asks the list to redraw its rows with the cleared selection.
        mAdapter.notifyDataSetChanged();
    }
    private void initRefresh() {
        // Only pulling down from the top triggers a refresh; there is no pull-up to load more.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new CarListRefreshListener(this));
    }
    private void initStatus(int statusCode) {
        // 0 内容，1 加载中，2 无网络，3 无内容
        mRlLoading.setVisibility(statusCode == 1 ? View.VISIBLE : View.GONE);
        // Each overlay is visible only for its own code, so at most one shows. Code 0, or any
        // unknown code, hides all three and leaves the list in view.
        mLlNoint.setVisibility(statusCode == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(statusCode == 3 ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
                break;
            case R.id.btn_ensure:
                // 0 is the no-choice value kept by initCheck. A short toast is shown, and the
                // screen stays open.
                if (carid == 0) {
                    TipsShowUtils.showToastShort(this, "请选择路线");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the choice from the carid and cartitle extras.
                intent.putExtra("carid", carid);
                intent.putExtra("cartitle", cartitle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
