/*
 * Shows a paged list from the REPORT_LIST endpoint, ten items a page, where pull-down reloads from
 * page 1 and pull-up loads the next page. A receiver registered for Constant.ACTION_REPAIR for the
 * activity's lifetime also resets to page 1 and refetches. Listener classes in the same package
 * reach private state through the static accessors, for example to change pageIndex, swap the
 * visible panel, or update the list and adapter. Replies go to MyAdviceRequestListener.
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
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.SelectMyRepair;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListMyrepairAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyAdviceActivity extends BaseActivity{
    private PullToRefreshListView mListView;
    private SelectMyRepair smr;
    private List<SelectMyRepair.DataBean> list;
    private Map<String,String> params;
    /**
     * One-based page number: pull-down or the broadcast resets it to 1, and pull-up adds one.
     */
    private int pageIndex;
    private int pageSize;
    private ItemListMyrepairAdapter mAdapter;
    private HttpRequestUtils httpRequestUtils;
    private BroadcastReceiver mBroadcastReceiver;
    private RelativeLayout mRlLoading;
    private GifImageView mGif;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private LinearLayout mLlNocon;
    /**
     * Set true in initViews and stays true until a caller clears it through setFirstCome; while it
     * is true, each initDatas shows the full loading panel.
     */
    private boolean isFirstCome;
    private GifDrawable gifDrawable;
    private ImageView mIvReturn;
    static{fixHelper.fixfunc(new int[]{6098,6099,6100,6101,6102,6103,6104});}

    static void initDatas(MyAdviceActivity activity) {
        activity.initDatas();
    }

    static int getPageIndex(MyAdviceActivity activity) {
        return activity.pageIndex;
    }

    static int setPageIndex(MyAdviceActivity activity, int value) {
        activity.pageIndex = value;
        return value;
    }

    static PullToRefreshListView getMListView(MyAdviceActivity activity) {
        return activity.mListView;
    }

    static List<SelectMyRepair.DataBean> getList(MyAdviceActivity activity) {
        return activity.list;
    }

    static ItemListMyrepairAdapter getMAdapter(MyAdviceActivity activity) {
        return activity.mAdapter;
    }

    static void initStatus(MyAdviceActivity activity, int tag) {
        activity.initStatus(tag);
    }

    static SelectMyRepair setSmr(MyAdviceActivity activity, SelectMyRepair value) {
        activity.smr = value;
        return value;
    }

    static boolean isFirstCome(MyAdviceActivity activity) {
        return activity.isFirstCome;
    }

    static boolean setFirstCome(MyAdviceActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_advice);
        initViews();
        // Registered after initViews, because the receiver calls initDatas, which needs params and
        // httpRequestUtils from initViews.
        registerBroadcastReceiver();
        initDatas();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tabs_my_advice);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        gifDrawable = (GifDrawable) mGif.getDrawable();
        list = new ArrayList<>();
        mAdapter = new ItemListMyrepairAdapter(this, list);
        mListView.setAdapter(mAdapter);
        // BOTH turns on pull-down and pull-up, which are routed to the two callbacks of
        // MyAdviceRefreshListener.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new MyAdviceRefreshListener(this));
        mListView.setOnItemClickListener(new MyAdviceItemClickListener(this));
        mIvReturn.setOnClickListener(new MyAdviceReturnClickListener(this));
        mBtnAgain.setOnClickListener(new MyAdviceAgainClickListener(this));
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        pageIndex = 1;
        pageSize = 10;
        // Set here so that the first initDatas call from onCreate shows the loading panel.
        isFirstCome = true;
    }

      private void initDatas() {
          // Once the flag is cleared, later fetches, such as from a pull gesture, leave the
          // current panel in place instead of covering the list.
          if (isFirstCome) {
              initStatus(1);
          }
          // The params map is shared, so each call overwrites the token and both paging keys; for
          // example, after two pull-ups it sends pageIndex 3 with pageSize 10.
          params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
          params.put("pageIndex", pageIndex + "");
          params.put("pageSize", pageSize + "");
          httpRequestUtils.httpRequest(params, Constant.REPORT_LIST, this, new MyAdviceRequestListener(this));
      }

        private void initStatus(int tag) {
            // 1 加载中，2 显示列表，3 无网络，4 无内容
            mRlLoading.setVisibility(tag == 1 ? View.VISIBLE : View.GONE);
            // Tags 1 to 4 each show exactly one panel; any other value hides all four and stops
            // the GIF.
            mListView.setVisibility(tag == 2 ? View.VISIBLE : View.GONE);
            mLlNoint.setVisibility(tag == 3 ? View.VISIBLE : View.GONE);
            mLlNocon.setVisibility(tag == 4 ? View.VISIBLE : View.GONE);
            if (tag == 1) {
                gifDrawable.start();
            } else {
                gifDrawable.stop();
            }
        }
protected void onDestroy() {
    // Paired with the registration in onCreate, so broadcasts stop reaching the activity once it
    // is destroyed.
    unregisterReceiver(mBroadcastReceiver);
    super.onDestroy();
}

  public void registerBroadcastReceiver() {
      // Kept in a field so that onDestroy can unregister this same instance.
      mBroadcastReceiver = new MyAdviceReceiver(this);
      registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_REPAIR));
  }
  }
