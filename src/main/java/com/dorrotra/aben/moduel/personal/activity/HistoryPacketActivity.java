/*
 * Shows a list of past packets fetched from the server, using four mutually exclusive screens:
 * loading, list, empty and no network. onCreate builds the shared list, the parameter map and the
 * request helper. initViews then binds the list to the adapter, and initDatas sends the request
 * with HistoryPacketRequestListener. The views must exist before initDatas runs, because it calls
 * initStatus. The package-level static methods let listener classes in this package read the list
 * and adapter, switch the screen, reset isFirstCome and reload.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHistoryPacketAdapter;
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
 * @Description 历史红包
 */

public class HistoryPacketActivity extends BaseActivity {
    private ImageView mIvReturn;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private Button mBtnAgain;
    private ListView mListView;

    private HttpRequestUtils httpRequestUtils;//网络请求
    private Map<String, String> params;
    /**
     * Created in onCreate before initViews, so the adapter wraps this same instance; getList hands
     * that instance to package classes.
     */
    private List list;
    private ItemListHistoryPacketAdapter mAdapter;
    private GifImageView mGif;
    /**
     * When true, initDatas switches to the loading screen before requesting; when false, the
     * current screen stays in place while the request runs.
     */
    private boolean isFirstCome=true;
    private GifDrawable gifDrawable;
    private LinearLayout mLlNoint;

    static {
        // Runs once when the class is initialized. The int array is passed exactly as written.
        fixHelper.fixfunc(new int[]{8464, 8465, 8466, 8467, 8468});
    }

    static List getList(HistoryPacketActivity activity) {
        return activity.list;
    }

    static ItemListHistoryPacketAdapter getMAdapter(HistoryPacketActivity activity) {
        return activity.mAdapter;
    }

    static void initStatus(HistoryPacketActivity activity, int num) {
        activity.initStatus(num);
    }

    /**
     * Returns the value it stores, like an assignment expression.
     */
    static boolean setFirstCome(HistoryPacketActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static void initDatas(HistoryPacketActivity activity) {
        activity.initDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_packet);
        list = new ArrayList<>();
        params = new HashMap<>();
        httpRequestUtils = HttpRequestUtils.getInstance(this);
        initViews();
        initDatas();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.packet_history_title);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        // The GifImageView in this layout must hold a GifDrawable, or this cast throws; initStatus
        // starts and stops this drawable.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mListView = (ListView) findViewById(R.id.list_view);
        mAdapter = new ItemListHistoryPacketAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mIvReturn.setOnClickListener(new HistoryPacketReturnClickListener(this));
        mBtnAgain.setOnClickListener(new HistoryPacketAgainClickListener(this));
    }


    private void initStatus(int num) {
        // 0 加载中，1 有内容，2 暂无内容，3 无网络
        mRlLoading.setVisibility(num == 0 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(num == 1 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(num == 2 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(num == 3 ? View.VISIBLE : View.GONE);
        // The animation runs only while the loading screen is shown.
        if (num == 0) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }


    private void initDatas() {
        if (isFirstCome) {
            initStatus(0);
        }
        // put replaces the token on every call, so a reload sends the currently stored token; with
        // none stored the value is just "Bearer ".
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        httpRequestUtils.httpRequest(params, Constant.PACKET_HISTORY, this, new HistoryPacketRequestListener(this));
    }

}
