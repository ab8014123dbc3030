package com.dorrotra.aben.moduel.personal.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.AllRepire;
import com.dorrotra.aben.moduel.personal.adapter.ItemListCommonrepairAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Pull-to-refresh list of AllRepire.DataBean rows for one classify value, requested with
 * queryParams.
 */
public class CommerFragment extends Fragment
{
  private View view;
  private PullToRefreshListView mListView;
  private RelativeLayout mRlLoading;
  private LinearLayout mLlNocon;
  private LinearLayout mLlNoint;
  private Button mBtnAgain;
  private GifImageView mGif;
  private ImageView mIvNoContent ;
  private TextView mTvNoContent;
  private HttpRequestUtils httpRequestUtils;
  private Map<String, String> queryParams;
  private List<AllRepire.DataBean> list;
  private ItemListCommonrepairAdapter mAdapter;
  private int classify;
  /**
   * Paging starts at 1, not 0, with pageSize rows per page.
   */
  private int pageIndex = 1;
  private int pageSize = 5;
  private GifDrawable gifDrawable;
  private boolean isFirstCome;
  private String token;

  static
  {
    fixHelper.fixfunc(new int[]{2596, 2597, 2598, 2599, 2600, 2601, 2602});
  }

  public CommerFragment()
  {
  }

  /**
   * The system recreates fragments through the public no-arg constructor, so classify is 0 after
   * recreation.
   */
  @SuppressLint("ValidFragment")
  public CommerFragment(int classify)
  {
    this.classify = classify;
  }

  private native void initDatas(Map<String, String> queryParams);

  private native void initViews();

  private native void initStatus(int classify);

  private native void initRefresh();

  @Override
  @Nullable
  public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
}
