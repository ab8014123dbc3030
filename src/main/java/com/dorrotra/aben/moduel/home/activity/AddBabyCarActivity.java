package com.dorrotra.aben.moduel.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.dorrotra.aben.entity.CreateOrderResult;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.adapter.ItemListAddBabycarAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Order screen. The listener classes in this package reach its private fields and methods only
 * through the static access methods below.
 */
public class AddBabyCarActivity extends BaseActivity implements View.OnClickListener {

    private List<CreateOrderResult.DataBean.DynamicInfoBean> list;
    private List<CreateOrderResult.DataBean.RedpacketDataBean> packetList;
    private BroadcastReceiver mBroadcastReceiver;
    private IWXAPI api;
    private GifDrawable gifDrawable;

    private int redPacketUserid;
    private String title;
    private String blissServiceId;
    private String url;
    private String place;

    private int addressid;
    private Dialog loadingDialog;
    private Map<String, String> params;
    private HttpRequestUtils httpRequestUtils;

    private boolean isFirstCome;
    private ItemListAddBabycarAdapter mAdapter;
    private Button mBtnAgain;
    private Button mBtnEnsure;
    private GifImageView mGif;
    private ImageView mIvCall;
    private ImageView mIvReturn;
    private ListView mListView;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private RelativeLayout mRlAddress;
    private RelativeLayout mRlLoading;
    private RelativeLayout mRlPacket;
    private TextView mTvAddress;
    private TextView mTvAllPrice;
    private TextView mTvMoney;
    private TextView mTvPacket;
    private TextView mTvTitle;
    private int payType;
    RadioButton rbAlipay;
    RadioButton rbRmb;
    RadioButton rbWechat;
    RelativeLayout rlAlipay;
    RelativeLayout rlRmb;
    RelativeLayout rlWechat;

    static {
        // Runs once when the class is initialised, before any constructor or static method of this
        // class executes.
        fixHelper.fixfunc(new int[]{13707, 13708, 13709, 13710, 13711, 13712, 13713, 13714, 13715, 13716});
    }

    static TextView access$000(AddBabyCarActivity activity) {
        return activity.mTvPacket;
    }

    static TextView access$100(AddBabyCarActivity activity) {
        return activity.mTvAllPrice;
    }

    static int access$1000(AddBabyCarActivity activity) {
        return activity.payType;
    }

    static IWXAPI access$1100(AddBabyCarActivity activity) {
        return activity.api;
    }

    /**
     * Stores the value and returns it, so a caller can assign and use the result in one
     * expression. access$902 follows the same pattern.
     */
    static IWXAPI access$1102(AddBabyCarActivity activity, IWXAPI value) {
        activity.api = value;
        return value;
    }

    /**
     * Re-runs initDatas so a listener can trigger a reload.
     */
    static void access$1200(AddBabyCarActivity activity) {
        activity.initDatas();
    }

    static Dialog access$200(AddBabyCarActivity activity) {
        return activity.loadingDialog;
    }

    static List access$300(AddBabyCarActivity activity) {
        return activity.packetList;
    }

    static TextView access$400(AddBabyCarActivity activity) {
        return activity.mTvMoney;
    }

    static RelativeLayout access$500(AddBabyCarActivity activity) {
        return activity.mRlPacket;
    }

    static List access$600(AddBabyCarActivity activity) {
        return activity.list;
    }

    static ItemListAddBabycarAdapter access$700(AddBabyCarActivity activity) {
        return activity.mAdapter;
    }

    /**
     * Passes the status code unchanged to the private initStatus.
     */
    static void access$800(AddBabyCarActivity activity, int status) {
        activity.initStatus(status);
    }

    static boolean access$902(AddBabyCarActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    public AddBabyCarActivity() {
    }

    /**
     * Declared native, so it has no Java body. Calling it before the implementing library is
     * linked throws UnsatisfiedLinkError. The same holds for every native method here.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    private native void initDatas();

    private native void initPay();

    private native void initStatus(int status);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void registerBroadcastReceiver();

    @Override
    protected native void onDestroy();
}
