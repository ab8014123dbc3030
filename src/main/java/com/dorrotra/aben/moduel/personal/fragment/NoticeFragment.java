/*
 * Shows a paged list of notices with the same flow as the message list, but with no read-state
 * tracking. onCreateView finds the views, wires the listeners and sends the first request.
 * initDatas posts the token, pageIndex and pageSize to Constant.NOTICE_LIST and passes the reply
 * to NoticeRequestListener. The refresh, item-click, retry and request listeners reach private
 * state only through the static accessors, and initStatus picks which overlay, if any, covers the
 * list.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.app.Dialog;
import android.content.Context;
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
import com.dorrotra.aben.entity.NoticeContent;
import com.dorrotra.aben.moduel.personal.adapter.ItemListNoticeAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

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
    /**
     * Full header value, "Bearer " plus the stored token, built once in initViews.
     */
    private String token;

    // 注册各方法的本地实现
    static {
        fixHelper.fixfunc(new int[]{5120, 5121, 5122, 5123, 5124, 5125});
    }

    // 以下方法供内部监听类访问私有成员
    static int setPageIndex(NoticeFragment fragment, int value) {
        fragment.pageIndex = value;
        return value;
    }

    /**
     * Post-increment: with pageIndex 1 it returns 1 and leaves the field at 2.
     */
    static int getAndIncrementPageIndex(NoticeFragment fragment) {
        return fragment.pageIndex++;
    }

    static List getList(NoticeFragment fragment) {
        return fragment.list;
    }

    static void initDatas(NoticeFragment fragment) {
        fragment.initDatas();
    }

    static ItemListNoticeAdapter getMAdapter(NoticeFragment fragment) {
        return fragment.mAdapter;
    }

    static PullToRefreshListView getMListView(NoticeFragment fragment) {
        return fragment.mListView;
    }

    static void initStatus(NoticeFragment fragment, int status) {
        fragment.initStatus(status);
    }

    static boolean setFirstCome(NoticeFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same fragment_message layout as the message list, so both screens rely on
        // the same view ids; the no-content text set in initViews is what tells them apart.
        // initViews must run before initRefresh and initDatas, which use the views and fields it
        // sets.
        view = inflater.inflate(R.layout.fragment_message, container, false);
        initViews();
        initRefresh();
        initDatas();
        return view;
    }



    private void initViews() {
        mListView = (PullToRefreshListView) view.findViewById(R.id.list_view);
        mRlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
        mGif = (GifImageView) view.findViewById(R.id.gif);
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mLlNoint = (LinearLayout) view.findViewById(R.id.ll_noint);
        mBtnAgain = (Button) view.findViewById(R.id.btn_again);
        mLlNocon = (LinearLayout) view.findViewById(R.id.ll_nocon);
        mIvNoContent = (ImageView) view.findViewById(R.id.iv_no_content);
        mTvNoContent = (TextView) view.findViewById(R.id.tv_no_content);
        mTvNoContent.setText("暂无通知");
        mBtnAgain.setOnClickListener(new NoticeAgainClickListener(this));
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        list = new ArrayList<>();
        pageIndex = 1;
        pageSize = 10;
        isFirstCome = true;
        // The token is read only here, so later initDatas calls keep sending the value captured
        // when the view was built, even if the stored token changes.
        token = "Bearer " + getActivity().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE).getString("token", "");
        // Unlike the message adapter, this one gets only the list, with no read-state map.
        mAdapter = new ItemListNoticeAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new NoticeRefreshListener(this));
        mListView.setOnItemClickListener(new NoticeItemClickListener(this));
    }

    private void initDatas() {
        // Only while isFirstCome is true does a request show the loading overlay; setFirstCome
        // lets the listener classes change it.
        if (isFirstCome) {
            initStatus(1);
        }
        params.put("access_token", token);
        // Sent as strings, e.g. page 1 with size 10 becomes "1" and "10"; the same three keys are
        // overwritten on every call.
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        httpRequestUtils.httpRequest(params, Constant.NOTICE_LIST, getActivity(), new NoticeRequestListener(this));
    }

    private void initStatus(int type) {
        // 1 加载中，2 网络不给力，3 暂无内容，其余显示列表
        mRlLoading.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Example: initStatus(3) shows only the no-content overlay with its text; initStatus(0)
        // hides all three.
        mLlNoint.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

}
