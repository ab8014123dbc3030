/*
 * Shows a paged list of messages in a pull-to-refresh list. onCreateView finds the views, attaches
 * the listeners, then sends the first page request. initDatas posts the access token, pageIndex
 * and pageSize to Constant.MESSAGE_LIST and passes the reply to MessageRequestListener. The
 * refresh, item-click, retry and request listeners reach the fragment's private state only through
 * the static accessors below. Read state is kept apart from the list, in its own preferences file
 * with one shared editor and a map that the adapter also receives.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.dorrotra.aben.entity.MessageContent;
import com.dorrotra.aben.moduel.personal.adapter.ItemListMessageAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MessageFragment extends Fragment {


    private View view;
    /**
     * Number of items asked for per request; set to 10 in initViews and sent as a string.
     */
    private int pageSize;
    /**
     * Page number sent with the next request; starts at 1 and is changed only through setPageIndex
     * and getAndIncrementPageIndex.
     */
    private int pageIndex;
    private PullToRefreshListView mListView;
    private List<MessageContent.DataBean> list;
    private ItemListMessageAdapter mAdapter;
    private Dialog dialog;
    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    /**
     * While true, each initDatas call first shows the loading overlay; set true in initViews and
     * otherwise changed only through setFirstCome.
     */
    private boolean isFirstCome;
    private RelativeLayout mRlLoading;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private LinearLayout mLlNocon;
    private ImageView mIvNoContent;
    private TextView mTvNoContent;
    /**
     * The same map instance that initViews hands to ItemListMessageAdapter, and that getIsReadMap
     * exposes.
     */
    private Map<Integer, Boolean> isReadMap;
    private SharedPreferences.Editor editor;
    private SharedPreferences share;

    // 注册各方法的本地实现
    static {
        fixHelper.fixfunc(new int[]{6673, 6674, 6675, 6676, 6677, 6678});
    }

    // 以下方法供内部监听类访问私有成员
    static int setPageIndex(MessageFragment fragment, int value) {
        fragment.pageIndex = value;
        return value;
    }

    /**
     * Post-increment: with pageIndex 1 it returns 1 and leaves the field at 2, so the caller gets
     * the page number from before the step.
     */
    static int getAndIncrementPageIndex(MessageFragment fragment) {
        return fragment.pageIndex++;
    }

    /**
     * Returns the very list reference that initViews passed to the adapter.
     */
    static List getList(MessageFragment fragment) {
        return fragment.list;
    }

    static void initDatas(MessageFragment fragment) {
        fragment.initDatas();
    }

    static SharedPreferences.Editor getEditor(MessageFragment fragment) {
        return fragment.editor;
    }

    static Map getIsReadMap(MessageFragment fragment) {
        return fragment.isReadMap;
    }

    static ItemListMessageAdapter getMAdapter(MessageFragment fragment) {
        return fragment.mAdapter;
    }

    static PullToRefreshListView getMListView(MessageFragment fragment) {
        return fragment.mListView;
    }

    static SharedPreferences getShare(MessageFragment fragment) {
        return fragment.share;
    }

    static void initStatus(MessageFragment fragment, int status) {
        fragment.initStatus(status);
    }

    /**
     * Returns the flag just stored, like setPageIndex.
     */
    static boolean setFirstCome(MessageFragment fragment, boolean value) {
        fragment.isFirstCome = value;
        return value;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must run first, because initRefresh needs mListView and initDatas needs
        // params, httpRequestUtils and isFirstCome, which are null or false until initViews sets
        // them.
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
        mTvNoContent.setText("暂无消息");
        mBtnAgain.setOnClickListener(new MessageAgainClickListener(this));
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        list = new ArrayList<>();
        pageIndex = 1;
        pageSize = 10;
        isFirstCome = true;
        // Read state lives in its own private preferences file, separate from the login file that
        // holds the token; one editor is created here and shared through getEditor.
        share = getActivity().getSharedPreferences("messageIsRead", Context.MODE_PRIVATE);
        editor = share.edit();
        isReadMap = new HashMap<>();
        mAdapter = new ItemListMessageAdapter(getActivity(), list, isReadMap);
        mListView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new MessageRefreshListener(this));
        mListView.setOnItemClickListener(new MessageItemClickListener(this));
    }

    private void initDatas() {
        if (isFirstCome) {
            initStatus(1);
        }
        // The token is read from the login preferences on every call, so a token saved after the
        // view was built is still picked up; the same three keys are overwritten each time, so
        // params never holds more than them.
        params.put("access_token", "Bearer " + getActivity().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE).getString("token", ""));
        // Values go as strings, e.g. pageIndex 1 and pageSize 10 become "1" and "10".
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        // The request runs against the current getActivity(); its result goes to
        // MessageRequestListener, which is given this fragment.
        httpRequestUtils.httpRequest(params, Constant.MESSAGE_LIST, getActivity(), new MessageRequestListener(this));
    }

    private void initStatus(int type) {
        // 1 加载中，2 网络不给力，3 暂无内容，其余显示列表
        mRlLoading.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Example: initStatus(2) hides the loading and no-content overlays and shows the
        // no-network one with its retry button; initStatus(0) hides all three.
        mLlNoint.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

}
