package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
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
import com.dorrotra.aben.entity.SelectAllFile;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.adapter.ItemListBabyfileAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * flag is never assigned in Java here. It reads 0 through access$300 unless a native method sets
 * it.
 */
public class HealthFileActivity extends BaseActivity implements View.OnClickListener {
    private  ImageView mIvReturn;
    private  ImageView mIvAdd;
    private  PullToRefreshListView mListView;
    private  LinearLayout mLlNoint;
    private  LinearLayout mLlNocon;
    private  TextView mTvAdd;
    private  RelativeLayout mRlLoading;
    private  GifImageView mGif;
    private  Button mBtnAgain;

    private  GifDrawable gifDrawable;
    private  ItemListBabyfileAdapter mAdapter;
    private  int flag;
    private  HttpRequestUtils httpRequestUtils;
    private List<SelectAllFile.DataBean> list;
    private  Map<String, String> params;
    private  boolean isFirstCome;
    private  Handler h;

    // 注册热修复的本地方法实现
    static {
        // Runs once at class load, before onCreate. The array has seven entries, one more than the
        // six native methods below.
        fixHelper.fixfunc(new int[]{11673, 11674, 11675, 11676, 11677, 11678, 11679});
    }

    // 供本地实现按名称访问的成员
    static List access$000(HealthFileActivity activity) {
        return activity.list;
    }

    /**
     * Lets the callbacks reach the private adapter, for example to refresh it after list changes.
     */
    static ItemListBabyfileAdapter access$100(HealthFileActivity activity) {
        return activity.mAdapter;
    }

    static TextView access$200(HealthFileActivity activity) {
        return activity.mTvAdd;
    }

    static int access$300(HealthFileActivity activity) {
        return activity.flag;
    }

    static void access$400(HealthFileActivity activity) {
        activity.initDatas();
    }

    static void access$500(HealthFileActivity activity, int statusCode) {
        activity.initStatus(statusCode);
    }

    /**
     * Stores the value and returns it unchanged, so the write can serve as an expression.
     */
    static boolean access$602(HealthFileActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    /**
     * Exposes the list view so callbacks can end a pull refresh with onRefreshComplete.
     */
    static PullToRefreshListView access$700(HealthFileActivity activity) {
        return activity.mListView;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void initViews();
    private native void initDatas();
    private native void initStatus(int statusCode);
    @Override
    public native void onClick(View v);
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Built while the activity is constructed, on the main thread. The no-argument Handler
     * therefore binds to the main looper, and handleMessage runs there.
     */
    Handler handler = new HealthFileActivity$2(this);
}
