package com.dorrotra.aben.moduel.active.fragment;

import android.content.BroadcastReceiver;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.moduel.active.adapter.ItemListActiveAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ActivieFragment extends Fragment {

    //绑定native方法
    static {
        // Runs once when the class is initialised, before any of this fragment's native methods
        // can run.
        fixHelper.fixfunc(new int[]{2809, 2810, 2811, 2812, 2813, 2814, 2815, 2816, 2817, 2818});
    }

    private PullToRefreshListView mListview;
    private View view;
    private HttpRequestUtils httpRequestUtils;
    private ItemListActiveAdapter adapter;
    private String dataJson;
    /*广播接收*/
    private BroadcastReceiver mBroadcastReceiver;
    /*是否登录*/
    private boolean isLogin;
    private SharedPreferences share;
    private Map<String, String> params, param;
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

    private boolean isFirstCome;  //用于判断是否是第一次进入应用

    private int flag; //用于判断是否是第一次点击事件

    private String token;
    private int isPass; //用于判断一截，二截
    private int tag;//判断是否是暂无内容的时候刷新

    private int pageindex;//当前页数
    private int pagesize;  //每页获取数量

    /**
     * container may be null. savedInstanceState is null on first creation and set when the
     * fragment is restored.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_active, container, false);
        initView();
        return view;
    }
    private native void initRefresh();
    private native void initData();

    /**
     * Not called when the fragment is only shown or hidden by a transaction. That case comes
     * through onHiddenChanged, where hidden is true once the fragment is off screen.
     */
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
    public native void registerBroadcastReceive();

    /*
   Fragment重新展示到屏幕中调用
    */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 初始化状态
     */
    private native void initStatus(int page);

    /**
     * 初始化状态的选择
     */
    private native void initPass(final PassCallBack callBack);


    //接口回调
    public interface PassCallBack {

        /**
         * Implemented by ActivieFragmentPassCallBack1 and ActivieFragmentPassCallBack2, so a
         * method added here must be added to both.
         */
        void onSuccess1();

        void onSuccess2();

        void onDurring();

    }
}
