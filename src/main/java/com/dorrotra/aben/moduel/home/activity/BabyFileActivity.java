/*
 * Lists baby records (peopleType "1") with pull-to-refresh from the top. An int "flag" extra
 * chooses the mode: 1 hides the add controls and is also given to the adapter. onCreate builds the
 * handler, runs initViews, then calls initDatas, which sends the list request. The loading layout
 * is shown only while isFirstCome is true. The sibling listener classes use the static accessors
 * to read and update the list, adapter, isFirstCome and status layouts, and to call initDatas
 * again. Any RESULT_OK returned to this screen reloads the list.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.SelectAllFile;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.adapter.ItemListBabyfileAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import java.util.HashMap;
import java.util.ArrayList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.dorrotra.aben.views.LoadingDialog;

public class BabyFileActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvReturn,mIvAdd;
    private TextView mTvAdd;
    private PullToRefreshListView mListView;
    /**
     * Set to true at the end of initViews and changed only through setFirstCome. While it is true,
     * initDatas shows the loading layout.
     */
    private boolean isFirstCome;
    private LinearLayout mLlNoint, mLlNocon;
    private Button mBtnAgain;
    private List<SelectAllFile.DataBean> list;
    private ItemListBabyfileAdapter mAdapter;
    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private String token;
    private Dialog loadingDialog;
    /**
     * Defaults to 0 when the extra is missing. Only the value 1 hides the add icon and text.
     */
    private int flag;
    private GifImageView mGif;
    private RelativeLayout mRlLoading, mLlContainer;
    private GifDrawable gifDrawable;
    private Handler h;
    /**
     * Passed to the adapter in initViews, so it must be assigned before initViews runs.
     */
    Handler handler;

    static {
        fixHelper.fixfunc(new int[]{6395, 6396, 6397, 6398, 6399, 6400, 6401});
    }

    /**
     * Accessors for the sibling listener classes. They return the activity's own list and
     * adapter, not copies.
     */
    static List<SelectAllFile.DataBean> getList(BabyFileActivity activity) {
        return activity.list;
    }

    static ItemListBabyfileAdapter getMAdapter(BabyFileActivity activity) {
        return activity.mAdapter;
    }

    static TextView getMTvAdd(BabyFileActivity activity) {
        return activity.mTvAdd;
    }

    static void initStatus(BabyFileActivity activity, int visibility) {
        activity.initStatus(visibility);
    }

    static boolean isFirstCome(BabyFileActivity activity) {
        return activity.isFirstCome;
    }

    /**
     * Returns the value it was given, not the flag's previous value.
     */
    static boolean setFirstCome(BabyFileActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static PullToRefreshListView getMListView(BabyFileActivity activity) {
        return activity.mListView;
    }

    static int getFlag(BabyFileActivity activity) {
        return activity.flag;
    }

    static void initDatas(BabyFileActivity activity) {
        activity.initDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_babyfile);
        // Comes before initViews, because initViews passes handler to the adapter and would
        // otherwise pass null.
        handler = new BabyFileAddOverHandler(this);
        Drawable drawable = getResources().getDrawable(R.drawable.add);
        // setCompoundDrawables draws using the drawable's own bounds, so 42 by 42 is set first.
        // Without bounds the icon would not show.
        drawable.setBounds(0, 0, 42, 42);
        initViews();
        // Has to come after initViews, because mTvAdd is only found there.
        mTvAdd.setCompoundDrawables(null, drawable, null, null);
        initDatas();
    }

    private void initViews() {
        flag = getIntent().getIntExtra("flag", 0);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mIvAdd = (ImageView) findViewById(R.id.iv_add);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mLlContainer = (RelativeLayout) findViewById(R.id.ll_container);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.babyfile_title);
        // 选择宝贝时不显示添加
        mIvAdd.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
        mTvAdd.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
        list = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        httpRequestUtils = HttpRequestUtils.getInstance();
        mAdapter = new ItemListBabyfileAdapter(this, list, handler, flag);
        mListView.setAdapter(mAdapter);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new BabyFileRefreshListener(this));
        mListView.setOnItemClickListener(new BabyFileItemClickListener(this));
        mIvReturn.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
        mBtnAgain.setOnClickListener(new BabyFileAgainClickListener(this));
        isFirstCome = true;
    }
    private void initDatas() {
        // Rebuilt on every load, so each reload uses the token stored at that time.
        token = "Bearer " + SharedPreferencesUtils.getData(this, "token", "");
        params = new HashMap<>();
        params.put("access_token", token);
        params.put("peopleType", "1");
        if (isFirstCome) initStatus(1);
        httpRequestUtils.httpRequest(params, Constant.SELECT_ALL_FILE, this, new BabyFileListRequestListener(this));
    }
    private void initStatus(int visibility){
        // 0 内容，1 加载中，2 无网络，3 无内容
        mRlLoading.setVisibility(visibility == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(visibility == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(visibility == 3 ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_add:
            case R.id.tv_add:
                // Request code 1. onActivityResult does not check the code and reloads on any
                // RESULT_OK.
                startActivityForResult(new Intent(this, AddBabyFileActivity.class), 1);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK)initDatas();
    }
}
