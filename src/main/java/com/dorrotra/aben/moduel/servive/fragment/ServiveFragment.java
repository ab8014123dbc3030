package com.dorrotra.aben.moduel.servive.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.ServiveDeractor;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.dorrotra.aben.views.NoOpenDialog;

import java.util.List;
import java.util.Map;

/**
 * Fragment that lists ServiveDeractor value entries in a RecyclerView. Its helper classes reach
 * its private state through the static access methods below.
 */
public class ServiveFragment extends Fragment {

    private View view;
    private RecyclerView mRlTable;
    private List<ServiveDeractor.DataBean.ValueBean> data;
    private HttpRequestUtils httpRequestUtils;
    private String token;
    private int category;
    private Map<String,String> params;
    private SharedPreferences share;
    /**
     * Boxed Boolean: it is null until assigned, and unboxing it before then throws
     * NullPointerException.
     */
    private Boolean isLogin;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;
    private ItemServiveAdapter mAdapter;
    private NoOpenDialog noOpenDialog;
    private EnsureLoginDilaog ensureLoginDilaog;
    private ImageView mIvIcon;
    private TextView mTvTitle;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly.
     */
    int widthPixels;

    // binds the native method bodies through the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{2282, 2283, 2284, 2285, 2286, 2287, 2288, 2289, 2290, 2291});
    }

    /**
     * Static package-level bridges let the helper classes in this package read private fields and
     * call private methods without widening their access.
     */
    static List access$000(ServiveFragment fragment) {
        return fragment.data;
    }

    static ItemServiveAdapter access$100(ServiveFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * Passes all four arguments unchanged to the private initIntent.
     */
    static void access$200(ServiveFragment fragment, String token, int category, String methodName, String methodType) {
        fragment.initIntent(token, category, methodName, methodType);
    }

    static void access$300(ServiveFragment fragment, PassCallBack passCallBack) {
        fragment.initPass(passCallBack);
    }

    static SharedPreferences access$400(ServiveFragment fragment) {
        return fragment.share;
    }

    static void access$500(ServiveFragment fragment) {
        fragment.initData();
    }

    /**
     * Must stay public and take no arguments, because the framework re-creates fragments by
     * reflection when it restores state.
     */
    public ServiveFragment() {
    }

    private native void initClick();

    private native void initData();

    private native void initGson(String uriString);

    private native void initIntent(String token, int category, String methodName, String methodType);

    private native void initPass(PassCallBack passCallBack);

    private void initViews(View view) {
        mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mRlTable = (RecyclerView) view.findViewById(R.id.rl_table);
        mRlTable.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    private native boolean isOpen(String key);

    /**
     * May return null, in which case the fragment has no view of its own.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_servive, container, false);
        initViews(view);
        return view;
    }

    public native void registerBroadcastReceive();

    /**
     * Two-outcome callback handed to initPass. The caller decides what each outcome means.
     */
    public interface PassCallBack {
        void onSuccess2();

        void onSuccesss();
    }

    /**
     * Inner class, so each adapter keeps a reference to its enclosing fragment.
     */
    class ItemServiveAdapter extends RecyclerView.Adapter {

        private List<ServiveDeractor.DataBean.ValueBean> mList;
        public OnItemClickLitener mOnItemClickLitener;
        private ImageLoader mImageLoader;
        private DisplayImageOptions mOptions;
        private Context context;

        static {
            // Runs once at class load, before any native method below can be called.
            fixHelper.fixfunc(new int[]{840, 841, 842, 843, 844, 845, 846});
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list are seen by
         * the adapter.
         */
        ItemServiveAdapter(Context context,List<ServiveDeractor.DataBean.ValueBean> list) {
            mList = list;
            this.context = context;
        }

        @Override
        public native int getItemCount();

        /**
         * Framework entry point with the general holder type. A typed overload taking
         * ServiveHolder sits next to it.
         */
        @Override
        public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        public native void onBindViewHolder(ServiveHolder holder, int position);

        @Override
        public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public native ServiveHolder createServiveHolder(ViewGroup parent, int viewType);

        public native void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener);

        class ServiveHolder extends RecyclerView.ViewHolder{

            public TextView des;
            public ImageView image;
            public LinearLayout moudle;

            static {
                fixHelper.fixfunc(new int[]{5100, 1});
            }

            public ServiveHolder(View itemView) {
                super(itemView);
            }
        }

    }

    public interface OnItemClickLitener {
        void onServiveItemClick(View view, int posittion);
    }
}
