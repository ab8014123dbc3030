package com.dorrotra.aben.moduel.personal.fragment;

import android.app.Dialog;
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
import com.dorrotra.aben.entity.NoticeContent;
import com.dorrotra.aben.moduel.personal.adapter.ItemListNoticeAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Notice list screen. Its listener classes reach private state only through the static accessors
 * below, so a renamed field needs its accessor updated too.
 */
public class NoticeFragment extends Fragment {


    private View view;
    private int pageSize;
    private int pageIndex;
    private PullToRefreshListView mListView;
    private List<NoticeContent.DataBean> list;
    private ItemListNoticeAdapter mAdapter;
    private Dialog dialog;
    private RelativeLayout mRlLoading;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private boolean isFirstCome;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private LinearLayout mLlNocon;
    private ImageView mIvNoContent;
    private TextView mTvNoContent;
    private String token;

    // 注册各方法的本地实现
    static {
        // Runs once at class load, before any native method here can be called.
        fixHelper.fixfunc(new int[]{5120, 5121, 5122, 5123, 5124, 5125});
    }

    // 以下方法供内部监听类访问私有成员
    static int access$002(NoticeFragment x0, int x1) {
        // Returns the value just stored, so the assignment can serve as an expression.
        x0.pageIndex = x1;
        return x1;
    }

    /**
     * Post-increment: returns the old page index. For example, 1 returns 1 and leaves the field at
     * 2.
     */
    static int access$008(NoticeFragment x0) {
        return x0.pageIndex++;
    }

    /**
     * Returns the live list, so callers modify the fragment's own data.
     */
    static List access$100(NoticeFragment x0) {
        return x0.list;
    }

    static void access$200(NoticeFragment x0) {
        x0.initDatas();
    }

    static ItemListNoticeAdapter access$300(NoticeFragment x0) {
        return x0.mAdapter;
    }

    static PullToRefreshListView access$400(NoticeFragment x0) {
        return x0.mListView;
    }

    static void access$500(NoticeFragment x0, int x1) {
        x0.initStatus(x1);
    }

    static boolean access$602(NoticeFragment x0, boolean x1) {
        x0.isFirstCome = x1;
        return x1;
    }


    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);



    private native void initViews();

    private native void initRefresh();

    private native void initDatas();

    private native void initStatus(int type);

}
