package com.dorrotra.aben.moduel.personal.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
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
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.moduel.personal.adapter.ItemListAddressAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Pull-to-refresh list of SelectLocation.DataBean entries, with a loading layout, a GIF view, the
 * mLlNocon and mLlNoint layouts and mBtnAgain.
 */
public class AddressFragment extends Fragment {
    private int flag;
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
    private boolean isFirstCome;
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{10276, 10277, 10278, 10279, 10280, 10281, 10282, 10283});
    }

    /**
     * Takes flag and verified directly. The system recreates fragments through the public no-arg
     * constructor, so after recreation both fields stay 0.
     */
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
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    private native void initViews();

    private native void initDatas();

    private native void initStatus(int flag);

    @Override
    public native void onDestroy();

    public native void registerBoradcastReceiver();
}
