package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BillDetailsActivity extends BaseActivity {

    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private ImageView mIvReturn;
    private Button mBtnAgain;
    private TextView mTvCompany;
    private TextView mTvAddress;
    private TextView mTvPayWay;
    private TextView mTvTime;
    private TextView mTvBillType;
    private TextView mTvMoney;
    private LinearLayout mLlCall;
    private Map<String, String> params;
    private boolean isFirstCome;
    private HttpRequestUtils httpRequestUtils;
    private String orderno;
    private GifImageView mGif;
    private GifDrawable gifDrawable;

    static {
        fixHelper.fixfunc(new int[]{1816, 1817, 1818, 1819, 1820});
    }

    /**
     * Lets the listener classes switch the visible state through initStatus. The meaning of flag
     * is decided there only.
     */
    static void access$000(BillDetailsActivity activity, int flag) {
        activity.initStatus(flag);
    }

    /**
     * Read-only bridges to the private detail TextViews, so the listener classes can fill them in.
     */
    static TextView access$100(BillDetailsActivity activity) {
        return activity.mTvMoney;
    }

    static TextView access$200(BillDetailsActivity activity) {
        return activity.mTvBillType;
    }

    static TextView access$300(BillDetailsActivity activity) {
        return activity.mTvTime;
    }

    static TextView access$400(BillDetailsActivity activity) {
        return activity.mTvCompany;
    }

    static TextView access$500(BillDetailsActivity activity) {
        return activity.mTvAddress;
    }

    static TextView access$600(BillDetailsActivity activity) {
        return activity.mTvPayWay;
    }

    /**
     * Runs initDatas again on behalf of a listener class, using the activity's current field
     * values.
     */
    static void access$700(BillDetailsActivity activity) {
        activity.initDatas();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    private native void initDatas();

    private native void initStatus(int flag);
}
