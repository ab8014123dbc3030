/*
 * Shows the community service tiles in a three-column grid and opens the screen for a tapped tile.
 * onCreateView finds the views, loads data, attaches the click chain and registers a login
 * receiver. initData reads the login flag and token from preferences and builds the adapter once
 * over the shared data list. It then shows any cached reply and asks the server for fresh tiles
 * through DataRequestCallback. A tap passes through ItemClickListener, initPass and
 * PassRequestCallback to ItemPassCallBack, which calls initIntent; the package-level static
 * accessors let those helper classes reach this fragment's private state.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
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
import com.dorrotra.aben.moduel.home.activity.OtherWebActivity;
import com.dorrotra.aben.moduel.servive.activity.RepairActivity;
import com.dorrotra.aben.moduel.servive.activity.PayActivity;
import com.dorrotra.aben.moduel.servive.activity.SmartDoorActivity;
import com.dorrotra.aben.moduel.servive.activity.WeixiuActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.DataUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.ServiveDeractor;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.EnsureLoginDilaog;
import com.dorrotra.aben.views.NoOpenDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiveFragment extends Fragment {

    private View view;
    private RecyclerView mRlTable;
    /**
     * This list is shared by reference with mAdapter. The callbacks clear and refill it in place,
     * so it must not be replaced once the adapter exists.
     */
    private List<ServiveDeractor.DataBean.ValueBean> data;
    private HttpRequestUtils httpRequestUtils;
    /**
     * Set by initData to "Bearer " plus the stored token; initPass sends it as access_token.
     */
    private String token;
    private int category;
    private Map<String,String> params;
    /**
     * Assigned in initData; the helper classes read it through getShare, so they depend on
     * onCreateView having run.
     */
    private SharedPreferences share;
    private Boolean isLogin;
    private DisplayImageOptions mOptions;
    private ImageLoader mImageLoader;
    private ItemServiveAdapter mAdapter;
    private NoOpenDialog noOpenDialog;
    private EnsureLoginDilaog ensureLoginDilaog;
    private ImageView mIvIcon;
    private TextView mTvTitle;
    /**
     * Kept so onDestroy can unregister the same instance that was registered.
     */
    private BroadcastReceiver mBroadcastReceiver;
    int widthPixels;
    /**
     * The key of the preferences that keeps the last tiles.
     */
    static final String SERVIVE_CACHE = "servive";

    // binds the native method bodies through the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{2282, 2283, 2284, 2285, 2286, 2287, 2288, 2289, 2290, 2291});
    }

    /**
     * Returns the raw list, so callers cast each element to ValueBean.
     */
    static List getData(ServiveFragment fragment) {
        return fragment.data;
    }

    static ItemServiveAdapter getMAdapter(ServiveFragment fragment) {
        return fragment.mAdapter;
    }

    static void initIntent(ServiveFragment fragment, String token, int category, String methodName, String methodType) {
        fragment.initIntent(token, category, methodName, methodType);
    }

    static void initPass(ServiveFragment fragment, PassCallBack passCallBack) {
        fragment.initPass(passCallBack);
    }

    static SharedPreferences getShare(ServiveFragment fragment) {
        return fragment.share;
    }

    static void initData(ServiveFragment fragment) {
        fragment.initData();
    }

    static boolean isOpen(ServiveFragment fragment, String key) {
        return fragment.isOpen(key);
    }

    static EnsureLoginDilaog getEnsureLoginDilaog(ServiveFragment fragment) {
        return fragment.ensureLoginDilaog;
    }

    static NoOpenDialog getNoOpenDialog(ServiveFragment fragment) {
        return fragment.noOpenDialog;
    }

    public ServiveFragment() {
    }

    private void initClick() {
        // Must run after initData, which creates mAdapter.
        mAdapter.setOnItemClickLitener(new ItemClickListener(this));
    }

    private void initData() {
        share = getActivity().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
        isLogin = share.getBoolean("isLogin", false);
        token = "Bearer " + share.getString("token", "");
        httpRequestUtils = HttpRequestUtils.getInstance();
        noOpenDialog = new NoOpenDialog(getActivity());
        ensureLoginDilaog = new EnsureLoginDilaog(getActivity());
        // The list and adapter are built only on the first load. A reload triggered by the login
        // broadcast keeps them and only fetches again.
        if (mAdapter == null) {
            data = new ArrayList<>();
            mAdapter = new ItemServiveAdapter(getActivity(), data);
            mRlTable.setAdapter(mAdapter);
            // the tiles of the last visit show at once, the server's replace them
            initGson(share.getString(SERVIVE_CACHE, null));
        }
        // A new map on each call, so a token from an earlier logged-in load is not carried into a
        // logged-out request.
        params = new HashMap<>();
        if (isLogin) {
            // access_token is sent only when logged in; otherwise the tiles are requested without
            // it.
            params.put("access_token", token);
        }
        // The reply goes to DataRequestCallback; until it arrives, the grid shows the cached tiles
        // or nothing.
        httpRequestUtils.httpRequest(params, Constant.SERVIVE_DERACTOR, getActivity(), new DataRequestCallback(this));
    }

    /**
     * Parses a cached reply and replaces the list contents with each data group's value items, in
     * group order. For example, groups with 3 and 2 values give five tiles, the first group's
     * first. A null string means nothing is cached, and the list is left as it is.
     */
    private void initGson(String json) {
        if (json == null) {
            return;
        }
        ServiveDeractor deractor = new Gson().fromJson(json, ServiveDeractor.class);
        data.clear();
        for (ServiveDeractor.DataBean bean : deractor.getData()) {
            data.addAll(bean.getValue());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Maps a tile's category to a screen. Categories 1, 4 and 5 open fixed activities, 2 and 3
     * share RepairActivity, and 6 opens a web page; any other category returns without starting
     * anything.
     */
    private void initIntent(String token, int category, String methodName, String methodType) {
        Intent intent;
        switch (category) {
            case 1:
                intent = new Intent(getActivity(), WeixiuActivity.class);
                break;
            case 2:
            case 3:
                // tag 1 公共报修, 2 投诉建议
                intent = new Intent(getActivity(), RepairActivity.class);
                // The tag is the category minus one, so category 2 sends tag 1 and category 3
                // sends tag 2.
                intent.putExtra("tag", category - 1);
                break;
            case 4:
                intent = new Intent(getActivity(), SmartDoorActivity.class);
                break;
            case 5:
                intent = new Intent(getActivity(), PayActivity.class);
                break;
            case 6:
                intent = new Intent(getActivity(), OtherWebActivity.class);
                intent.putExtra("title", methodName);
                // For category 6 the tile's type carries the page address. The token is
                // URL-encoded, so the space after "Bearer" becomes %20 in the query string.
                intent.putExtra("url", methodType + "?access_token=" + Uri.encode(token));
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Sends the verification-state request with the current token; PassRequestCallback reads the
     * reply and then calls passCallBack.
     */
    private void initPass(PassCallBack passCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", token);
        httpRequestUtils.httpRequest(map, Constant.IDENTY_STATE, getActivity(), new PassRequestCallback(this, passCallBack));
    }

    private void initViews(View view) {
        mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mRlTable = (RecyclerView) view.findViewById(R.id.rl_table);
        // Three tiles per row.
        mRlTable.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    private boolean isOpen(String key) {
        // a module the community has not listed is no module: open
        Boolean open = DataUtils.allOpenDearctor.get(key);
        // Only an explicit false in DataUtils.allOpenDearctor closes a tile.
        return open == null || open;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_servive, container, false);
        // Order matters: initViews sets mRlTable, which initData needs for setAdapter, and
        // initClick needs the adapter that initData creates.
        initViews(view);
        initData();
        initClick();
        registerBroadcastReceive();
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the receiver that registerBroadcastReceive registered.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    public void registerBroadcastReceive() {
        mBroadcastReceiver = new DataRefreshReceiver(this);
        // Every ACTION_LOGIN broadcast reruns initData through DataRefreshReceiver.
        getActivity().registerReceiver(mBroadcastReceiver, new IntentFilter(Constant.ACTION_LOGIN));
    }

    /**
     * Result of the verification check: onSuccesss when verified, onSuccess2 when not.
     */
    public interface PassCallBack {
        void onSuccess2();

        void onSuccesss();
    }

    /**
     * Grid adapter over the fragment's data list. Each bound holder gets a click listener that
     * forwards to mOnItemClickLitener.
     */
    class ItemServiveAdapter extends RecyclerView.Adapter {

        private List<ServiveDeractor.DataBean.ValueBean> mList;
        public OnItemClickLitener mOnItemClickLitener;
        private ImageLoader mImageLoader;
        private DisplayImageOptions mOptions;
        private Context context;

        static {
            fixHelper.fixfunc(new int[]{840, 841, 842, 843, 844, 845, 846});
        }

        ItemServiveAdapter(Context context,List<ServiveDeractor.DataBean.ValueBean> list) {
            mList = list;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Hands the framework's call to the typed overload below; every holder comes from
            // createServiveHolder, so the cast holds.
            onBindViewHolder((ServiveHolder) holder, position);
        }

        public void onBindViewHolder(ServiveHolder holder, int position) {
            ServiveDeractor.DataBean.ValueBean bean = mList.get(position);
            holder.des.setText(bean.getBlissname());
            ImageLoader.getInstance().displayImage(bean.getPicurl(), holder.image, mOptions);
            // A new listener on each bind ties the click to this holder, whose position is read
            // when the click happens.
            holder.moudle.setOnClickListener(new HolderClickListener(this, holder));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createServiveHolder(parent, viewType);
        }

        public ServiveHolder createServiveHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, because RecyclerView attaches the
            // view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_servive, parent, false);
            ServiveHolder holder = new ServiveHolder(view);
            holder.des = (TextView) view.findViewById(R.id.tv_item_servive);
            holder.image = (ImageView) view.findViewById(R.id.iv_item_servive);
            holder.moudle = (LinearLayout) view.findViewById(R.id.ll_item_servive);
            return holder;
        }

        /**
         * Must be set before any tile is clicked, since HolderClickListener calls this listener
         * directly.
         */
        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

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

    /**
     * Callback for a tile tap, with the tapped view and its adapter position.
     */
    public interface OnItemClickLitener {
        void onServiveItemClick(View view, int posittion);
    }
}
