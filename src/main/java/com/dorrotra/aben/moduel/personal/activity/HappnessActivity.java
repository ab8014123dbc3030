package com.dorrotra.aben.moduel.personal.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHappnessAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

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
    private int pageIndex;
    private PullToRefreshListView mListView;
    private RelativeLayout mLlContainer;
    private List<SelectOrder.DataBean> list;
    private ItemListHappnessAdapter mAdapter;
    private boolean isFirstCome;
    /**
     * Once registered, this receiver holds the activity until it is unregistered. That has to
     * happen no later than onDestroy, or the activity leaks.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private int pageSize;

    static {
        fixHelper.fixfunc(new int[]{6581, 6582, 6583, 6584, 6585, 6586, 6587});
    }

    /**
     * Sets pageIndex and returns the value just assigned.
     */
    static int access$002(HappnessActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    /**
     * Post-increment: it returns the old pageIndex, then adds one. With pageIndex 3, the call
     * yields 3 and leaves the field at 4.
     */
    static int access$008(HappnessActivity activity) {
        return activity.pageIndex++;
    }

    static List access$100(HappnessActivity activity) {
        return activity.list;
    }

    static void access$200(HappnessActivity activity) {
        activity.initDatas();
    }

    static ItemListHappnessAdapter access$300(HappnessActivity activity) {
        return activity.mAdapter;
    }

    static PullToRefreshListView access$400(HappnessActivity activity) {
        return activity.mListView;
    }

    static void access$500(HappnessActivity activity, int flag) {
        activity.initStatus(flag);
    }

    /**
     * Sets isFirstCome and returns the value just assigned.
     */
    static boolean access$602(HappnessActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    private native void initViews();

    private native void initDatas();

    private native void initStatus(int flag);

    /**
     * Registration must be paired with an unregister call in this activity's lifecycle, or the
     * receiver outlives the screen.
     */
    public native void registerBoradcastReceiver();
}
