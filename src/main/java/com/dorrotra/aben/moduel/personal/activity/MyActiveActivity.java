package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListMyActiveAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own click listener, so onClick below must tell apart every view that was
 * given this activity.
 */
public class MyActiveActivity extends BaseActivity implements View.OnClickListener{

    private Button mBtnAddcheckin;
    private ImageView mIvMyactReturn;
    private List<AddActList.DataBean> mList;
    private PullToRefreshListView mListView;
    /**
     * pagesize and pageindex start at 0, the int default, until they are first assigned.
     */
    private int pagesize;
    private int pageindex;
    private String token;
    private Map<String,String> param;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private LinearLayout mLlNocon;
    private HttpRequestUtils httpRequestUtils;
    private ItemListMyActiveAdapter adapter;
    /**
     * Starts false, the boolean default, until it is set.
     */
    private boolean isFirstCome;
    private GifDrawable gifDrawable;
    /**
     * flag and type both start at 0 until they are assigned.
     */
    private int flag;
    private int type;
    static{fixHelper.fixfunc(new int[]{8702,8703,8704,8705,8706,8707,8708});}
    native protected void onCreate(Bundle savedInstanceState);

      private native void initStatus(int tag);
 private native void initData();

   private native void initView();
     public native void onClick(View v);
  /**
   * Runs when an activity started for a result returns, before onResume. requestCode is the value
   * passed when that activity was started.
   */
  protected native void onActivityResult(int requestCode,
                                         int resultCode,
                                         Intent data);

    }
