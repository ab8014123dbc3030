/*
 * Shows the homes of one building, requested from the server with the garden name and building
 * name taken from the starting intent. onCreate binds the views and wires the return, item and
 * retry listeners, then sends the first request. Those listeners are separate classes in this
 * package that hold this activity. They read and change its private state through the static
 * accessors, including the list shared with the adapter and the home kept in sh. initStatus shows
 * one of four panels at a time, and isFirstCome decides whether a request starts with the loading
 * panel.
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
import com.dorrotra.aben.entity.SelectHome;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListSelecthomeAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Screen listing homes. Its listener classes take this activity in their constructors
 * and hold it as a field.
 */
public class SelectHomeActivity extends BaseActivity {
    
    static {
        fixHelper.fixfunc(new int[]{12426, 12427, 12428, 12429, 12430});
    }

    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private LinearLayout mLlNoint, mLlNocon;
    private ListView mListView;
    private List list;
    private int flag;
     private String gardenname, buildingname;
    private boolean isFirstCome;
    private Button mBtnAgain;  //重新加载
    private ItemListSelecthomeAdapter mAdapter;
    private GifDrawable gifDrawable;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;
    private ImageView mIvReturn;
    private SelectHome sh;

    /**
     * These static accessors give the same-package listener classes access to private members;
     * setSh stores the given home and returns it, like an assignment expression.
     */
    static SelectHome setSh(SelectHomeActivity activity, SelectHome value) {
        activity.sh = value;
        return value;
    }

    static List getList(SelectHomeActivity activity) {
        return activity.list;
    }

    static ItemListSelecthomeAdapter getMAdapter(SelectHomeActivity activity) {
        return activity.mAdapter;
    }

    static void initStatus(SelectHomeActivity activity, int status) {
        activity.initStatus(status);
    }

    static void initDatas(SelectHomeActivity activity) {
        activity.initDatas();
    }

    static boolean setFirstCome(SelectHomeActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_home);
        initViews();
        // initDatas depends on fields set in initViews (the two names, httpRequestUtils and the
        // views), so swapping these calls throws NullPointerException.
        initDatas();
    }

    /**
     * 加载楼栋的房号
     */
    private void initDatas() {
        // Only a first load or a retry switches to the loading panel; other calls leave the
        // current panel visible during the request.
        if (isFirstCome) {
            initStatus(1);
        }
        // Either name is null if its intent extra was absent, and that null goes into the map as
        // is.
        params = new HashMap<>();
        params.put("gardenname", gardenname);
        params.put("buildingname", buildingname);
        httpRequestUtils.httpRequest(params, Constant.SELECT_HOME, this, new SelectHomeRequestListener(this));
    }

    /**
     * 1 加载中，2 无网络，3 无内容，4 显示列表
     */
    private void initStatus(int status) {
        // A code outside 1 to 4 hides all four panels; the GIF animation runs only while the
        // loading panel is visible.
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

    @SuppressWarnings("deprecation")
    private void initViews() {
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mListView = (ListView) findViewById(R.id.lv_home);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        // This throws ClassCastException unless the layout gives the GifImageView a GifDrawable.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        gardenname = getIntent().getStringExtra("gardenname");
        buildingname = getIntent().getStringExtra("buildingname");
        list = new ArrayList<SelectHome.DataBean>();
        // The adapter receives the same list object that getList returns to the listeners.
        mAdapter = new ItemListSelecthomeAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mIvReturn.setOnClickListener(new SelectHomeReturnClickListener(this));
        mListView.setOnItemClickListener(new SelectHomeItemClickListener(this));
        mBtnAgain.setOnClickListener(new SelectHomeAgainClickListener(this));
        httpRequestUtils = HttpRequestUtils.getInstance();
        // Set to true so the first initDatas call from onCreate shows the loading panel.
        isFirstCome = true;
    }
}
