/*
 * Lists activities page by page in a pull-to-refresh list, but only for a user who is logged in
 * and verified; otherwise it shows a status panel. onCreateView binds views, sets up the list and
 * listeners, registers for the login broadcast, and then checks status through initPass. initPass
 * reads login state and the token from preferences and, when logged in, asks the server for the
 * verification state; the callback passed to it decides what happens for each answer. The static
 * helpers let the package's listener and callback classes read and set the shared fields:
 * pageindex, type, isPass, isFirstCome, the list and the adapter. initStatus shows one of five
 * panels for page 0 to 4, and for the status panel it picks the text from type.
 */
package com.dorrotra.aben.moduel.active.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.moduel.active.adapter.ItemListActiveAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ActivieFragment extends Fragment {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{2809, 2810, 2811, 2812, 2813, 2814, 2815, 2816, 2817, 2818});
    }

    private PullToRefreshListView mListview;
    private View view;
    private HttpRequestUtils httpRequestUtils;
    private ItemListActiveAdapter adapter;
    /**
     * Raw response of the latest first-page load, stored by the request listener.
     */
    private String dataJson;
    /*广播接收*/
    private BroadcastReceiver mBroadcastReceiver;
    /*是否登录*/
    private boolean isLogin;
    private SharedPreferences share;
    /**
     * params holds the list request and param holds the status request; both maps are reused, so
     * each put overwrites the previous value.
     */
    private Map<String, String> params, param;
    /**
     * The same list object is held by the adapter, so changes here show after
     * notifyDataSetChanged.
     */
    private List<AddActList.DataBean> mList;
    /*状态控件*/
    private int type; //0,1,2

    private LinearLayout mLlNoint;
    private LinearLayout mLlNocon;
    private Button mBtnAgain;
    private RelativeLayout mRlLoading;

    private GifImageView mGif;
    private LinearLayout mLlStatus;
    private GifDrawable gifDrawable;
    private TextView mTvStatus;
    private TextView mTvNoContent;

    /**
     * Stays true until a list request succeeds; it decides whether a failed request shows the
     * no-network panel or only a toast.
     */
    private boolean isFirstCome;  //用于判断是否是第一次进入应用

    private int flag; //用于判断是否是第一次点击事件

    private String token;
    /**
     * Set to 0 here when the user is not logged in; onHiddenChanged skips the status check only
     * when it is 1.
     */
    private int isPass; //用于判断一截，二截
    private int tag;//判断是否是暂无内容的时候刷新

    /**
     * Starts at 1; pull-up adds one before requesting, and the request listener steps it back when
     * a later page comes back empty or fails.
     */
    private int pageindex;//当前页数
    /**
     * Fixed at 10 items per request.
     */
    private int pagesize;  //每页获取数量

    // 供同包的监听、回调类访问的成员
    static void initData(ActivieFragment fragment) {
        fragment.initData();
    }

    static void initStatus(ActivieFragment fragment, int page) {
        fragment.initStatus(page);
    }

    static List<AddActList.DataBean> getMList(ActivieFragment fragment) {
        return fragment.mList;
    }

    static ItemListActiveAdapter getAdapter(ActivieFragment fragment) {
        return fragment.adapter;
    }

    static PullToRefreshListView getMListview(ActivieFragment fragment) {
        return fragment.mListview;
    }

    static int getPageindex(ActivieFragment fragment) {
        return fragment.pageindex;
    }

    static int setPageindex(ActivieFragment fragment, int value) {
        fragment.pageindex = value;
        return value;
    }

    static int getType(ActivieFragment fragment) {
        return fragment.type;
    }

    static int setType(ActivieFragment fragment, int value) {
        fragment.type = value;
        return value;
    }

    static int setIsPass(ActivieFragment fragment, int value) {
        fragment.isPass = value;
        return value;
    }

    static boolean isFirstCome(ActivieFragment fragment) {
        return fragment.isFirstCome;
    }

    static boolean setFirstCome(ActivieFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }

    static String setDataJson(ActivieFragment fragment, String value) {
        fragment.dataJson = value;
        return value;
    }

    static void initPass(ActivieFragment fragment, PassCallBack callBack) {
        fragment.initPass(callBack);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_active, container, false);
        // initView must run before initRefresh, which attaches the adapter and listeners to the
        // views it found; initPass comes last because it needs httpRequestUtils and param from
        // initRefresh.
        initView();
        initRefresh();
        registerBroadcastReceive();
        initPass(new ActivieFragmentPassStatusCallBack(this));
        return view;
    }

    /**
     * 初始化列表：上拉加载、下拉刷新
     */
    private void initRefresh() {
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        param = new HashMap<>();
        mList = new ArrayList<>();
        pageindex = 1;
        pagesize = 10;
        isFirstCome = true;
        adapter = new ItemListActiveAdapter(getActivity(), mList);
        mListview.setAdapter(adapter);
        // BOTH enables pull-down to reload page 1 and pull-up to load the next page.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(new ActivieFragmentRefreshListener(this));
        mListview.setOnItemClickListener(new ActivieFragmentItemClickListener(this));
        // The retry button and the status panel share one listener class, which branches on the
        // clicked view id.
        mBtnAgain.setOnClickListener(new ActivieFragmentClickListener(this));
        mLlStatus.setOnClickListener(new ActivieFragmentClickListener(this));
    }

    /**
     * 获取第pageindex页的活动
     */
    private void initData() {
        // Sends the token stored by the latest initPass and the current pageindex, so callers set
        // pageindex first.
        params.put("access_token", token);
        params.put("pageindex", pageindex + "");
        params.put("pagesize", pagesize + "");
        // The response goes to ActivieFragmentRequestListener, which fills or extends mList and
        // chooses the panel.
        httpRequestUtils.httpRequest(params, Constant.ACTIVE_LIST, getActivity(), new ActivieFragmentRequestListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mListview = (PullToRefreshListView) view.findViewById(R.id.listview);
        mRlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        mGif = (GifImageView) view.findViewById(R.id.gif);
        // The layout's gif drawable must be a GifDrawable for this cast and for initStatus.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mLlNoint = (LinearLayout) view.findViewById(R.id.ll_noint);
        mBtnAgain = (Button) view.findViewById(R.id.btn_again);
        mLlNocon = (LinearLayout) view.findViewById(R.id.ll_nocon);
        mTvNoContent = (TextView) view.findViewById(R.id.tv_no_content);
        mLlStatus = (LinearLayout) view.findViewById(R.id.ll_status);
        mTvStatus = (TextView) view.findViewById(R.id.tv_status);
    }

    /**
     * 广播注册接收
     */
    public void registerBroadcastReceive() {
        mBroadcastReceiver = new ActivieFragmentReceiver(this);
        // Login broadcasts rerun the status check while the fragment lives; this registration is
        // paired with the unregister call in onDestroy.
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_LOGIN));
    }

    @Override
    public void onDestroy() {
        // Unregisters the same receiver object that registerBroadcastReceive registered.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /*
   Fragment重新展示到屏幕中调用
    */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 认证可能已在别处完成
        if (!hidden && isPass != 1) {
            // Any isPass other than 1, including the default 0, triggers a new status check with
            // the list-loading callback when the fragment becomes visible.
            initPass(new ActivieFragmentPassStatusCallBack(this));
        }
    }

    /**
     * 初始化状态
     */
    private void initStatus(int page) {
        // Page 0 is loading, 1 the list, 2 no network, 3 no content and 4 the status panel; only
        // the loading state animates the gif.
        mRlLoading.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        if (page == 0) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
        mListview.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(page == 3 ? View.VISIBLE : View.GONE);
        mLlStatus.setVisibility(page == 4 ? View.VISIBLE : View.GONE);
        // The status text is chosen by type, so type must be 0, 1 or 2 before a call with page 4;
        // for example, type 1 shows the active_status_pass text.
        if (page == 4) {
            // 0 未登录，1 未认证，2 认证审核中
            int[] texts = {R.string.active_status_login, R.string.active_status_pass, R.string.active_status_during};
            mTvStatus.setText(texts[type]);
        }
    }

    /**
     * 初始化状态的选择
     */
    private void initPass(final PassCallBack callBack) {
        // Preferences are read again on every call, so a login saved elsewhere is picked up.
        share = getActivity().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
        isLogin = share.getBoolean("isLogin", false);
        // Both requests send the token with a Bearer prefix; an absent token still yields the
        // prefix on its own.
        token = "Bearer " + share.getString("token", "");
        // When the user is not logged in, no request is made, the status panel shows the login
        // text, and the callback is never called.
        if (!isLogin) {
            isPass = 0;
            type = 0;
            initStatus(4);
            return;
        }
        param.put("access_token", token);
        // ActivieFragmentPassRequestCallback routes the server's answer to callBack.
        httpRequestUtils.httpRequest(param, Constant.IDENTY_STATE, getActivity(), new ActivieFragmentPassRequestCallback(this, callBack));
    }


    //接口回调
    public interface PassCallBack {

        /**
         * Implemented by ActivieFragmentPassStatusCallBack and ActivieFragmentGoPassCallBack, so a
         * method added here must be added to both.
         */
        void onSuccess1();

        /**
         * Called for an ispass value other than 1 or 2.
         */
        void onSuccess2();

        /**
         * Called for an ispass value of 2.
         */
        void onDurring();

    }
}
