package com.dorrotra.aben.moduel.personal.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.SelectMyRepair;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListMyrepairAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyAdviceActivity extends BaseActivity{
    private PullToRefreshListView mListView;
    private SelectMyRepair smr;
    private List<SelectMyRepair.DataBean> list;
    private Map<String,String> params;
    private int pageIndex;
    private int pageSize;
    private ItemListMyrepairAdapter mAdapter;
    private HttpRequestUtils httpRequestUtils;
    /**
     * Kept in a field so the same instance can later be passed to unregisterReceiver. A receiver
     * still registered when the context is destroyed is leaked.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private RelativeLayout mRlLoading;
    private GifImageView mGif;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private LinearLayout mLlNocon;
    /**
     * Starts false, the boolean default, until set.
     */
    private boolean isFirstCome;
    private GifDrawable gifDrawable;
    private ImageView mIvReturn;
    static{fixHelper.fixfunc(new int[]{6098,6099,6100,6101,6102,6103,6104});}
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

      private native void initDatas();

        private native void initStatus(int tag) ;
/**
 * Must call super.onDestroy. Any receiver this activity registered has to be unregistered by this
 * point.
 */
protected native void onDestroy();

  public native void registerBroadcastReceiver();
  }
