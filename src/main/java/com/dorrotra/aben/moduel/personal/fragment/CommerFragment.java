/*
 * Requests one page of repair records for a classify value and shows them in a pull-to-refresh
 * list, switching between loading, list, no-network and no-content panels. onCreateView runs
 * initViews, initRefresh and initDatas in that order. initDatas writes token, classify and paging
 * into one shared query map and sends it with a CommerRequestListener. Package-level static
 * accessors let the refresh, click and request listener classes read and update the list, adapter,
 * page index and first-come flag.
 */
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
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.entity.AllRepire;
import com.dorrotra.aben.moduel.personal.adapter.ItemListCommonrepairAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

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
  /**
   * Created once in initViews and reused for every request; initDatas overwrites its four keys
   * each time, so those keys always carry the current values.
   */
  private Map<String, String> queryParams;
  private List<AllRepire.DataBean> list;
  private ItemListCommonrepairAdapter mAdapter;
  /**
   * Sent as the classify parameter; the no-argument constructor leaves it at 0. Not the same as
   * the parameter of that name in initStatus.
   */
  private int classify;
  /**
   * Page numbering starts at 1; setPageIndex lets listener classes change the page that the next
   * initDatas call requests.
   */
  private int pageIndex = 1;
  private int pageSize = 5;
  private GifDrawable gifDrawable;
  private boolean isFirstCome;
  /**
   * Built once in initViews as "Bearer " plus the stored token, so a token saved later is not seen
   * until the view is created again.
   */
  private String token;

  static
  {
    fixHelper.fixfunc(new int[]{2596, 2597, 2598, 2599, 2600, 2601, 2602});
  }

  static void initDatas(CommerFragment fragment, Map<String, String> queryParams)
  {
    fragment.initDatas(queryParams);
  }

  static Map<String, String> getQueryParams(CommerFragment fragment)
  {
    return fragment.queryParams;
  }

  static PullToRefreshListView getMListView(CommerFragment fragment)
  {
    return fragment.mListView;
  }

  static List<AllRepire.DataBean> getList(CommerFragment fragment)
  {
    return fragment.list;
  }

  static ItemListCommonrepairAdapter getMAdapter(CommerFragment fragment)
  {
    return fragment.mAdapter;
  }

  static void initStatus(CommerFragment fragment, int classify)
  {
    fragment.initStatus(classify);
  }

  static int getPageIndex(CommerFragment fragment)
  {
    return fragment.pageIndex;
  }

  static int setPageIndex(CommerFragment fragment, int value)
  {
    fragment.pageIndex = value;
    return value;
  }

  static boolean isFirstCome(CommerFragment fragment)
  {
    return fragment.isFirstCome;
  }

  static boolean setFirstCome(CommerFragment fragment, boolean value)
  {
    fragment.isFirstCome = value;
    return value;
  }

  public CommerFragment()
  {
  }

  @SuppressLint("ValidFragment")
  public CommerFragment(int classify)
  {
    this.classify = classify;
  }

  /**
   * Example: with classify 2 and page 1, the request carries classify=2, pageIndex=1, pageSize=5
   * and the token; the loading panel is shown first only while isFirstCome is true.
   */
  private void initDatas(Map<String, String> queryParams) {
      if (isFirstCome) {
        initStatus(1);
      }
      queryParams.put("access_token", token);
      queryParams.put("classify", classify + "");
      queryParams.put("pageIndex", pageIndex + "");
      queryParams.put("pageSize", pageSize + "");
      httpRequestUtils.httpRequest(queryParams, Constant.REPAIR_LIST, getActivity(), new CommerRequestListener(this));
  }

  private void initViews() {
      mListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
      mRlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
      mLlNocon = (LinearLayout) view.findViewById(R.id.ll_nocon);
      mLlNoint = (LinearLayout) view.findViewById(R.id.ll_noint);
      mBtnAgain = (Button) view.findViewById(R.id.btn_again);
      mGif = (GifImageView) view.findViewById(R.id.gif);
      // The gif view's drawable has to be a GifDrawable, or this cast throws before the loading
      // animation calls in initStatus can use it.
      gifDrawable = (GifDrawable) mGif.getDrawable();
      list = new ArrayList<>();
      mAdapter = new ItemListCommonrepairAdapter(getActivity(), list);
      mListView.setAdapter(mAdapter);
      mListView.setOnItemClickListener(new CommerItemClickListener(this));
      mBtnAgain.setOnClickListener(new CommerAgainClickListener(this));
      token = "Bearer " + SharedPreferencesUtils.getData(getActivity(), "token", "");
      httpRequestUtils = HttpRequestUtils.getInstance();
      queryParams = new HashMap<>();
      isFirstCome = true;
  }

  /**
   * Inside this method classify is the parameter and hides the field of the same name; these codes
   * differ from AddressFragment's, where 4 means the list.
   */
  private void initStatus(int classify) {
      // 1 加载中，2 显示列表，3 无网络，4 无内容
      mRlLoading.setVisibility(classify == 1 ? View.VISIBLE : View.GONE);
      mListView.setVisibility(classify == 2 ? View.VISIBLE : View.GONE);
      mLlNoint.setVisibility(classify == 3 ? View.VISIBLE : View.GONE);
      mLlNocon.setVisibility(classify == 4 ? View.VISIBLE : View.GONE);
      // The animation runs only for the loading code; every other code stops it.
      if (classify == 1) {
        gifDrawable.start();
      } else {
        gifDrawable.stop();
      }
  }

  private void initRefresh() {
      // Mode BOTH enables both pull-down and pull-up gestures, and the CommerRefreshListener set
      // next handles both.
      mListView.setMode(PullToRefreshBase.Mode.BOTH);
      mListView.setOnRefreshListener(new CommerRefreshListener(this));
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // initViews must come first: it creates the queryParams, token and httpRequestUtils that
      // initDatas reads.
      view = inflater.inflate(R.layout.fragment_commer, container, false);
      initViews();
      initRefresh();
      initDatas(queryParams);
      return view;
  }
}
