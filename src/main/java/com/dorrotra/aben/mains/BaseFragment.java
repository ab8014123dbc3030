package com.dorrotra.aben.mains;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

/**
 * Fragment base with loading and error views and a FrameLayout. The state values are STATE_LOADING
 * (1) and STATE_ERROR (2).
 */
public class BaseFragment extends Fragment {
    public static final int STATE_ERROR = 2;
    public static final int STATE_LOADING = 1;
    /**
     * This field is static, so every BaseFragment instance shares one value. It starts as
     * STATE_LOADING (1).
     */
    public static int state = STATE_LOADING;
    private View mErrorView;
    private FrameLayout mFrameLayout;
    private View mLoadingView;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{5446, 5447, 5448, 5449, 5450, 5451, 5452, 5453});
    }

    public BaseFragment() {
    }

    public View createErrorView() {
        View view = View.inflate(getActivity(), R.layout.page_error, null);
        view.findViewById(R.id.btn_again).setOnClickListener(new BaseFragmentRetryClickListener(this));
        return view;
    }

    public View createLoadingView() {
        return View.inflate(getActivity(), R.layout.page_loading, null);
    }

    public void init() {
        mLoadingView = createLoadingView();
        mErrorView = createErrorView();
        mFrameLayout.addView(mLoadingView);
        mFrameLayout.addView(mErrorView);
        showPage();
    }

    /**
     * Loads the page's data on a background thread and gives the state it ended in. A subclass
     * loads its own; the base has nothing to load.
     */
    public int initDatas() {
        return STATE_ERROR;
    }

    /**
     * Shows the loading view and loads again in the background.
     */
    public void show() {
        state = STATE_LOADING;
        showPage();
        new BaseFragmentLoadThread(this).start();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFrameLayout = new FrameLayout(getActivity());
        init();
        show();
        return mFrameLayout;
    }

    public void showPage() {
        mLoadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }
}
