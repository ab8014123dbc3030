package com.dorrotra.aben.moduel.servive.fragment;

import android.content.BroadcastReceiver;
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
import com.dorrotra.aben.entity.GetOpenList;
import com.dorrotra.aben.moduel.servive.adapter.ItemListOpenhistoryAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 开门记录
 */
public class OpenHistoryFragment extends Fragment {
    private View view;
    private PullToRefreshListView mListView;
    private List<GetOpenList.DataBean> list;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNoint;
    private LinearLayout mLlNocon;
    private ImageView mIvNoContent;
    private TextView mTvNoContent;
    private Button mBtnAgain;
    private GifImageView mGif;

    /**
     * Starts true. The other classes can only set it, through access$602, and never read it.
     */
    private boolean isFirstCome = true;
    private GifDrawable gifDrawable;
    private ItemListOpenhistoryAdapter mAdapter;
    private TextView mTvTimes;
    private HttpRequestUtils httpRequestUtils;
    private BroadcastReceiver mBroadcastReceiver;
    private Map<String, String> params;

    // 注册由 fixHelper 接管的方法
    static {
        // Runs once when the class is initialized, before any native method below can be called.
        fixHelper.fixfunc(new int[]{12351, 12352, 12353, 12354, 12355, 12356, 12357, 12358});
    }

    /**
     * These static accessors let the refresh, click, request and broadcast classes, which hold the
     * fragment in this$0, reach its private state.
     */
    static List access$000(OpenHistoryFragment fragment) {
        return fragment.list;
    }

    static void access$100(OpenHistoryFragment fragment) {
        fragment.initDatas();
    }

    static PullToRefreshListView access$200(OpenHistoryFragment fragment) {
        return fragment.mListView;
    }

    static TextView access$300(OpenHistoryFragment fragment) {
        return fragment.mTvTimes;
    }

    static ItemListOpenhistoryAdapter access$400(OpenHistoryFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * Lets callbacks change the view state; type is passed through unchanged.
     */
    static void access$500(OpenHistoryFragment fragment, int type) {
        fragment.initStatus(type);
    }

    static boolean access$602(OpenHistoryFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }

    /**
     * A Fragment needs a public no-argument constructor so the system can recreate it.
     */
    public OpenHistoryFragment() {
    }


    /**
     * 注册下拉刷新和上拉加载
     */
    native private void initRefresh();


    @Nullable
    @Override
    native public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initDatas();


    private native void initViews();

    private native void initStatus(int type);

    @Override
    native public void onDestroy();

    /**
     * 注册广播
     */
    native public void registerBroadcastReceiver();
}
