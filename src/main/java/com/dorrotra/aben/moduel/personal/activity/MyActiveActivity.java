/*
 * Lists the activities the signed-in user has joined, fetched in one request, and lets the user
 * scan a code to check in, reloading the list afterwards. onCreate sets defaults and finds views
 * in initView, shows the loading state, then sends the request through HttpRequestUtils with a
 * MyActiveRequestListener. The static accessors give same-package listener classes reach into
 * private state, such as switching the visible panel or reading the list and adapter. initStatus
 * shows exactly one of four panels at a time.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListMyActiveAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyActiveActivity extends BaseActivity implements View.OnClickListener{

    private Button mBtnAddcheckin;
    private ImageView mIvMyactReturn;
    private List<AddActList.DataBean> mList;
    private PullToRefreshListView mListView;
    /**
     * Fixed in initView to page 1 with 100 items, and no shown code changes either value, so only
     * that one page is ever requested.
     */
    private int pagesize;
    private int pageindex;
    private String token;
    /**
     * Reused across calls; each initData overwrites the same three keys rather than adding new
     * ones.
     */
    private Map<String,String> param;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private LinearLayout mLlNocon;
    private HttpRequestUtils httpRequestUtils;
    private ItemListMyActiveAdapter adapter;
    private boolean isFirstCome;
    private GifDrawable gifDrawable;
    private int flag;
    private int type;
    static{fixHelper.fixfunc(new int[]{8702,8703,8704,8705,8706,8707,8708});}

    // 供同包的监听、回调类访问的成员
    static void initStatus(MyActiveActivity activity, int tag) {
        activity.initStatus(tag);
    }

    static void initData(MyActiveActivity activity) {
        activity.initData();
    }

    static List<AddActList.DataBean> getMList(MyActiveActivity activity) {
        return activity.mList;
    }

    static ItemListMyActiveAdapter getAdapter(MyActiveActivity activity) {
        return activity.adapter;
    }

    static PullToRefreshListView getMListView(MyActiveActivity activity) {
        return activity.mListView;
    }

    static boolean setFirstCome(MyActiveActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_active);
        initView();
        // The loading state (tag 0) is shown before the request goes out, so the spinner covers
        // the wait.
        initStatus(0);
        initData();
    }

    /**
     * 0 加载中，1 列表，2 无网络，3 暂无活动
     */
      private void initStatus(int tag) {
        // Tags run from 0 to 3 here, unlike the 1 to 4 scheme of the other list screens in this
        // package; for example, tag 2 hides the loading panel and the list and shows only the
        // no-network layout.
        mRlLoading.setVisibility(tag == 0 ? View.VISIBLE : View.GONE);
        if (tag == 0) {
            // The GIF plays only while the loading panel is visible, so any other tag stops it.
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
        mListView.setVisibility(tag == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(tag == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(tag == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 我参加的活动，一次取回
     */
 private void initData() {
        param.put("access_token", "Bearer " + token);
        param.put("pageindex", pageindex + "");
        param.put("pagesize", pagesize + "");
        // The reply is handled by MyActiveRequestListener, which is given this activity.
        httpRequestUtils.httpRequest(param, Constant.MY_ACTIVE, this, new MyActiveRequestListener(this));
    }

   private void initView() {
        // Runs first in onCreate, because the token, paging values, map and adapter must exist
        // before initData sends the request.
        token = SharedPreferencesUtils.getData(this, "token", "").toString();
        pageindex = 1;
        pagesize = 100;
        param = new HashMap<>();
        mList = new ArrayList<>();
        httpRequestUtils = HttpRequestUtils.getInstance();
        mIvMyactReturn = (ImageView) findViewById(R.id.iv_myact_return);
        mBtnAddcheckin = (Button) findViewById(R.id.btn_addcheckin);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        // The GifImageView's drawable is cast to GifDrawable so that initStatus can start and stop
        // the animation.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        // The adapter wraps mList itself, so changes made to mList and then announced to the
        // adapter show up in the list view.
        adapter = new ItemListMyActiveAdapter(this, mList);
        mListView.setAdapter(adapter);
        // DISABLED turns off both pull directions, which matches the single 100-item page.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnItemClickListener(new MyActiveItemClickListener(this));
        mIvMyactReturn.setOnClickListener(this);
        mBtnAddcheckin.setOnClickListener(this);
        // The retry button has its own listener, which shows the loading panel again and
        // refetches.
        mBtnAgain.setOnClickListener(new MyActiveAgainClickListener(this));
    }
     public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_myact_return:
                finish();
                break;
            case R.id.btn_addcheckin:
                // 扫码签到，回来后刷新
                startActivityForResult(new Intent(this, ScannerActivity.class), 1);
                break;
        }
    }
  /**
   * Refetches on any return, whatever the request or result code, so the list also reloads when
   * the scan was cancelled.
   */
  protected void onActivityResult(int requestCode,
                                         int resultCode,
                                         Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }

    }
