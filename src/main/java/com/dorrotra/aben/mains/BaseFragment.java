package com.dorrotra.aben.mains;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ali.fixHelper;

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
    public static int state = 1;
    private View mErrorView;
    private FrameLayout mFrameLayout;
    private View mLoadingView;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{5446, 5447, 5448, 5449, 5450, 5451, 5452, 5453});
    }

    public BaseFragment() {
    }

    public native View createErrorView();

    public native View createLoadingView();

    public native void init();

    public native int initDatas();

    public native void show();

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public native void showPage();
}
