/*
 * Loads the user's addresses for one verified state into a pull-to-refresh list and switches among
 * loading, no-network, no-content and list panels. onCreateView inflates the layout, initViews
 * wires views, adapter and listeners, initDatas sends the request with an AddressRequestListener,
 * and a broadcast receiver is registered for reloads, which onDestroy unregisters. The
 * package-level static accessors let the receiver and listener classes read and change private
 * state such as the list, adapter, address id and first-come flag.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.moduel.personal.adapter.ItemListAddressAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AddressFragment extends Fragment {
    /**
     * Stored by the two-argument constructor and exposed here only through getFlag; it is not the
     * status code that initStatus takes.
     */
    private int flag;
    /**
     * Sent as the verified request parameter; the no-argument constructor leaves it at 0, so such
     * an instance requests verified=0.
     */
    private int verified;
    private int addressid ;
    private View view;
    private PullToRefreshListView mListView;
    private ItemListAddressAdapter mAdapter;
    private Map<String,String> params;
    private List<SelectLocation.DataBean>list;
    private AlertDialog.Builder dialog;

    private HttpRequestUtils httpRequestUtils;
    private LoadingDialog loadingDialog;
    private LinearLayout mLlNoint;
    private LinearLayout mLlNocon;
    private RelativeLayout mRlLoading;
    private Button mBtnAgain;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * When true, initDatas first switches to the loading panel; initViews and the retry click set
     * it true, while a reload made with it false leaves the panels as they are when the request
     * goes out.
     */
    private boolean isFirstCome;
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{10276, 10277, 10278, 10279, 10280, 10281, 10282, 10283});
    }

    /**
     * Wrappers like this one give the listener classes in this package, which hold a fragment
     * reference, access to members that are private to the fragment.
     */
    static void initDatas(AddressFragment fragment) {
        fragment.initDatas();
    }

    static PullToRefreshListView getMListView(AddressFragment fragment) {
        return fragment.mListView;
    }

    static ItemListAddressAdapter getMAdapter(AddressFragment fragment) {
        return fragment.mAdapter;
    }

    static List<SelectLocation.DataBean> getList(AddressFragment fragment) {
        return fragment.list;
    }

    static void initStatus(AddressFragment fragment, int flag) {
        fragment.initStatus(flag);
    }

    static int getVerified(AddressFragment fragment) {
        return fragment.verified;
    }

    static AlertDialog.Builder setDialog(AddressFragment fragment, AlertDialog.Builder value) {
        fragment.dialog = value;
        return value;
    }

    static LoadingDialog getLoadingDialog(AddressFragment fragment) {
        return fragment.loadingDialog;
    }

    static HttpRequestUtils getHttpRequestUtils(AddressFragment fragment) {
        return fragment.httpRequestUtils;
    }

    static int getAddressid(AddressFragment fragment) {
        return fragment.addressid;
    }

    static int setAddressid(AddressFragment fragment, int value) {
        fragment.addressid = value;
        return value;
    }

    static Handler getHandler(AddressFragment fragment) {
        return fragment.handler;
    }

    static boolean setFirstCome(AddressFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }

    static int getFlag(AddressFragment fragment) {
        return fragment.flag;
    }

    @SuppressLint("ValidFragment")
    public AddressFragment(int flag,int verified) {
        this.flag =flag;
        this.verified=verified;
    }

    /**
     * 构造
     */
    public AddressFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initViews must run before initDatas, which needs the httpRequestUtils,
        // status views and gif drawable created there.
        view = inflater.inflate(R.layout.fragment_address, container, false);
        initViews();
        initDatas();
        registerBoradcastReceiver();
        return view;
    }

    private void initViews() {
        mListView = (PullToRefreshListView) view.findViewById(R.id.lv_address);
        mLlNoint = (LinearLayout) view.findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) view.findViewById(R.id.ll_nocon);
        mRlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        mBtnAgain = (Button) view.findViewById(R.id.btn_again);
        mGif = (GifImageView) view.findViewById(R.id.gif);
        // The gif view's drawable must be a GifDrawable or this cast throws ClassCastException;
        // initStatus starts and stops it.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        // The adapter and the static getList accessor share this one list object, so listeners
        // that change it change what the adapter shows.
        list = new ArrayList<>();
        mAdapter = new ItemListAddressAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new AddressRefreshListener(this));
        mListView.setOnItemClickListener(new AddressItemClickListener(this));
        mBtnAgain.setOnClickListener(new AddressAgainClickListener(this));
        httpRequestUtils = HttpRequestUtils.getInstance();
        loadingDialog = new LoadingDialog(getActivity());
        handler = new Handler();
        isFirstCome = true;
    }

    /**
     * 加载已认证（verified 为 1）或未认证的地址
     */
    private void initDatas() {
        if (isFirstCome) {
            initStatus(1);
        }
        // A new map is built for each request, and the token is read from SharedPreferences each
        // time, so a token saved after the fragment opened is used on the next load.
        params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(getActivity(), "token", ""));
        params.put("verified", String.valueOf(verified));
        httpRequestUtils.httpRequest(params, Constant.SELECT_LOCATION, getActivity(), new AddressRequestListener(this));
    }

    /**
     * 1 加载中，2 无网络，3 无内容，4 显示列表
     */
    private void initStatus(int flag) {
        // Each panel is visible only for its own code, so codes 1 to 4 show exactly one panel; for
        // example, 3 shows only the no-content layout. Any other value hides all four.
        mRlLoading.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(flag == 3 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(flag == 4 ? View.VISIBLE : View.GONE);
        // The loading animation runs only while the loading panel is shown, so any switch away
        // from code 1 stops it.
        if (flag == 1) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onCreateView registered the receiver;
        // the receiver is unregistered before super.onDestroy runs.
        if (mBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * 添加地址或认证身份后刷新
     */
    public void registerBoradcastReceiver() {
        // Either action triggers AddressReceiver, which only calls initDatas and leaves the
        // first-come flag unchanged.
        IntentFilter filter = new IntentFilter(Constant.ACTION_ADD_OVER);
        filter.addAction(Constant.ACTION_IDENTY);
        mBroadcastReceiver = new AddressReceiver(this);
        getActivity().registerReceiver(mBroadcastReceiver, filter);
    }
}
