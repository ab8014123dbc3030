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

/**
 * carid and cartitle have no initializers, so they hold 0 and null until access$202 and access$102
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
    private List<SelectCarList.DataBean> list;
    private  Map<String, String> params;
    private  boolean isFirstCome;
    private  Button mBtnEnsure;
    private int carid;
    private String cartitle;

    // 注册热修复的本地方法实现
    static {
        // Runs once when the class loads, before any instance exists. The array has nine entries,
        // one more than the eight native methods declared below.
        fixHelper.fixfunc(new int[]{799, 800, 801, 802, 803, 804, 805, 806, 807});
    }

    // 供本地实现按名称访问的成员
    static List access$000(CarListActivity activity) {
        return activity.list;
    }

    /**
     * Stores the value and returns it unchanged, so the write can be used as an expression.
     */
    static String access$102(CarListActivity activity, String value) {
        activity.cartitle = value;
        return value;
    }

    static int access$202(CarListActivity activity, int value) {
        activity.carid = value;
        return value;
    }

    static ItemListCarListAdapter access$300(CarListActivity activity) {
        return activity.mAdapter;
    }

    static void access$400(CarListActivity activity) {
        activity.initDatas();
    }

    static void access$500(CarListActivity activity) {
        activity.initCheck();
    }

    /**
     * Gives the refresh callbacks the list view so they can call onRefreshComplete. Without that
     * call the pull indicator stays visible.
     */
    static PullToRefreshListView access$600(CarListActivity activity) {
        return activity.mListView;
    }

    static void access$700(CarListActivity activity, int statusCode) {
        activity.initStatus(statusCode);
    }

    /**
     * isFirstCome starts false and changes only through this setter or native code.
     */
    static boolean access$802(CarListActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void initViews();
    private native void initDatas();
    private native void initEvents();
    private native void initCheck();
    private native void initRefresh();
    private native void initStatus(int statusCode);
    @Override
    public native void onClick(View v);
}
