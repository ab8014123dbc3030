package com.dorrotra.aben.moduel.home.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListAddressAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Fields start null or false. Native methods fill them after onCreate begins.
 */
public class PassAddressActivity extends BaseActivity {
    private  LoadingDialog loadingDialog;

    private ListView mListView;
    private  ImageView mIvReturn;

    private  LinearLayout mLlNoint;
    private  LinearLayout mLlNocon;
    private  RelativeLayout mRlLoading;
    private  GifImageView mGif;
    private  Button mBtnAgain;

    private  GifDrawable gifDrawable;
    private  ItemListAddressAdapter mAdapter;
    private  HttpRequestUtils httpRequestUtils;
    private List<SelectLocation.DataBean> list;
    private  Map<String, String> params;
    private  boolean isFirstCome;

    // 注册热修复的本地方法实现
    static {
        // Runs once at class load. The array has five entries, one more than the four native
        // methods below.
        fixHelper.fixfunc(new int[]{13794, 13795, 13796, 13797, 13798});
    }

    // 供本地实现按名称访问的成员
    static List access$000(PassAddressActivity activity) {
        return activity.list;
    }

    static void access$100(PassAddressActivity activity, int statusCode) {
        activity.initStatus(statusCode);
    }

    /**
     * Stores the value and returns it unchanged, so the write can be used as an expression.
     */
    static boolean access$202(PassAddressActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static ItemListAddressAdapter access$300(PassAddressActivity activity) {
        return activity.mAdapter;
    }

    /**
     * Lets callbacks reach the private loading dialog, which they cannot access directly.
     */
    static LoadingDialog access$400(PassAddressActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Lets callbacks start the data load again.
     */
    static void access$500(PassAddressActivity activity) {
        activity.initDatas();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void initViews();
    private native void initDatas();
    private native void initStatus(int statusCode);
}
