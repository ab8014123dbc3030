/*
 * Runs an order-and-pay screen. On create, it binds its views, posts the intent's blissServiceId
 * and data with the stored token to the create-order endpoint, and registers a payment broadcast
 * receiver. The address and red-packet screens return their choices in onActivityResult, and a
 * packet choice is posted to the server straight away. The pay rows set payType. The ensure button
 * checks that an address and a pay type are set, asks for confirmation and then posts the pay
 * request. Both later requests copy the params map built in initDatas, so initDatas must have run
 * first. Static accessors give other classes in the package access to private fields and methods.
 */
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
import java.util.HashMap;
import java.util.ArrayList;
import android.net.Uri;
import android.content.IntentFilter;
import android.app.AlertDialog;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dorrotra.aben.views.LoadingDialog;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.R;

public class AddBabyCarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Row data for mAdapter, which is built over this same list in initViews.
     */
    private List<CreateOrderResult.DataBean.DynamicInfoBean> list;
    private List<CreateOrderResult.DataBean.RedpacketDataBean> packetList;
    private BroadcastReceiver mBroadcastReceiver;
    private IWXAPI api;
    private GifDrawable gifDrawable;

    /**
     * Id returned by AvailablePacketActivity. It stays 0 until a packet comes back, and it is sent
     * as-is in the pay and packet requests.
     */
    private int redPacketUserid;
    private String title;
    private String blissServiceId;
    private String url;
    private String place;

    /**
     * Stays 0 until PassAddressActivity returns an address. The ensure button refuses to pay while
     * it is 0.
     */
    private int addressid;
    private Dialog loadingDialog;
    /**
     * Holds the token, service id and data, and is built in initDatas. The packet and pay requests
     * copy it and add their own keys, so it must be set before either runs.
     */
    private Map<String, String> params;
    private HttpRequestUtils httpRequestUtils;

    /**
     * Set to true in initViews. While it is true, initDatas shows the full-screen loading state
     * before the request. setFirstCome lets other package code change it.
     */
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
    /**
     * 1 for the alipay row, 2 for the wechat row, 3 for the rmb row. The default 0 means nothing
     * is chosen and blocks payment.
     */
    private int payType;
    RadioButton rbAlipay;
    RadioButton rbRmb;
    RadioButton rbWechat;
    RelativeLayout rlAlipay;
    RelativeLayout rlRmb;
    RelativeLayout rlWechat;

    static {
        fixHelper.fixfunc(new int[]{13707, 13708, 13709, 13710, 13711, 13712, 13713, 13714, 13715, 13716});
    }

    static TextView getMTvPacket(AddBabyCarActivity activity) {
        return activity.mTvPacket;
    }

    static TextView getMTvAllPrice(AddBabyCarActivity activity) {
        return activity.mTvAllPrice;
    }

    static int getPayType(AddBabyCarActivity activity) {
        return activity.payType;
    }

    static IWXAPI getApi(AddBabyCarActivity activity) {
        return activity.api;
    }

    /**
     * Stores the value and returns it, so a caller can assign and use the result in one
     * expression. setFirstCome follows the same pattern.
     */
    static IWXAPI setApi(AddBabyCarActivity activity, IWXAPI value) {
        activity.api = value;
        return value;
    }

    /**
     * Lets other package classes rerun the create-order request. AddBabyCarAgainClickListener
     * calls it from the retry button.
     */
    static void initDatas(AddBabyCarActivity activity) {
        activity.initDatas();
    }

    static void initPay(AddBabyCarActivity activity) {
        activity.initPay();
    }

    static Dialog getLoadingDialog(AddBabyCarActivity activity) {
        return activity.loadingDialog;
    }

    static List getPacketList(AddBabyCarActivity activity) {
        return activity.packetList;
    }

    static TextView getMTvMoney(AddBabyCarActivity activity) {
        return activity.mTvMoney;
    }

    static RelativeLayout getMRlPacket(AddBabyCarActivity activity) {
        return activity.mRlPacket;
    }

    static List getList(AddBabyCarActivity activity) {
        return activity.list;
    }

    static ItemListAddBabycarAdapter getMAdapter(AddBabyCarActivity activity) {
        return activity.mAdapter;
    }

    static void initStatus(AddBabyCarActivity activity, int status) {
        activity.initStatus(status);
    }

    static boolean setFirstCome(AddBabyCarActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    public AddBabyCarActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_babycar);
        initViews();
        initDatas();
        registerBroadcastReceiver();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvCall = (ImageView) findViewById(R.id.iv_call);
        mListView = (ListView) findViewById(R.id.list_view);
        mRlAddress = (RelativeLayout) findViewById(R.id.rl_address);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mRlPacket = (RelativeLayout) findViewById(R.id.rl_packet);
        mTvPacket = (TextView) findViewById(R.id.tv_packet);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mTvAllPrice = (TextView) findViewById(R.id.tv_all_price);
        rlAlipay = (RelativeLayout) findViewById(R.id.rl_alipay);
        rlWechat = (RelativeLayout) findViewById(R.id.rl_wechat);
        rlRmb = (RelativeLayout) findViewById(R.id.rl_rmb);
        rbAlipay = (RadioButton) findViewById(R.id.rb_alipay);
        rbWechat = (RadioButton) findViewById(R.id.rb_wechat);
        rbRmb = (RadioButton) findViewById(R.id.rb_rmb);
        mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mGif = (GifImageView) findViewById(R.id.gif);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        // The title extra is optional. When it is absent, the babycar_order string is shown
        // instead.
        title = getIntent().getStringExtra("title");
        mTvTitle.setText(title == null ? getString(R.string.babycar_order) : title);
        list = new ArrayList<>();
        packetList = new ArrayList<>();
        mAdapter = new ItemListAddBabycarAdapter(this, list);
        mListView.setAdapter(mAdapter);
        // Shown before the packet and pay requests.
        loadingDialog = new LoadingDialog(this);
        mIvReturn.setOnClickListener(this);
        mIvCall.setOnClickListener(this);
        mRlAddress.setOnClickListener(this);
        mRlPacket.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);
        rlWechat.setOnClickListener(this);
        rlRmb.setOnClickListener(this);
        rbAlipay.setOnClickListener(this);
        rbWechat.setOnClickListener(this);
        rbRmb.setOnClickListener(this);
        mBtnEnsure.setOnClickListener(this);
        // The retry button on the error panels sends the create-order request again through
        // initDatas.
        mBtnAgain.setOnClickListener(new AddBabyCarAgainClickListener(this));
        isFirstCome = true;
    }

    private void initDatas() {
        blissServiceId = getIntent().getStringExtra("blissServiceId");
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        // The token is read from shared preferences with an empty default and sent with a Bearer
        // prefix.
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        params.put("blissServiceId", blissServiceId);
        params.put("data", getIntent().getStringExtra("data"));
        // The loading overlay appears only while isFirstCome is true. Once it has been cleared
        // through setFirstCome, a retry posts without showing it.
        if (isFirstCome) initStatus(1);
        httpRequestUtils.httpRequest(params, Constant.BABYCAR_CREATE_ORDER, this, new AddBabyCarOrderRequestListener(this));
    }

    /**
     * Runs when the user confirms the pay dialog. Example: addressid 12, no packet and the wechat
     * row add addressid=12, redPacketUserid=0 and paytype=2 to a copy of params.
     */
    private void initPay() {
        loadingDialog.show();
        // Works on a copy, so the pay keys never end up in the shared params that the packet
        // request and a later initDatas rely on.
        Map<String, String> payParams = new HashMap<>(params);
        payParams.put("addressid", String.valueOf(addressid));
        payParams.put("redPacketUserid", String.valueOf(redPacketUserid));
        payParams.put("paytype", String.valueOf(payType));
        httpRequestUtils.httpRequest(payParams, Constant.BABYCAR_PAY, this, new AddBabyCarPayRequestListener(this));
    }

    /**
     * Any status other than 1 to 3, including 0, hides all three overlays and leaves the content
     * visible. Example: 2 shows only mLlNoint.
     */
    private void initStatus(int status) {
        // 0 内容，1 加载中，2 无网络，3 无内容
        mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles every view registered with this in initViews. After the switch it always syncs the
     * three radio buttons to payType, so picking a row checks its button and clears the other two.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_call:
                // ACTION_DIAL only opens the dialer with the babycar_phone number filled in. The
                // user still has to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.babycar_phone))));
                break;
            case R.id.rl_address:
                // Request code 1 is read as an address choice in onActivityResult.
                startActivityForResult(new Intent(this, PassAddressActivity.class), 1);
                break;
            case R.id.rl_packet:
                // Request code 2 is read as a packet choice. blissServiceId is passed so the
                // packet screen knows which service it is for.
                Intent intent = new Intent(this, AvailablePacketActivity.class);
                intent.putExtra("blissServiceId", blissServiceId);
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_alipay:
            case R.id.rb_alipay:
                payType = 1;
                break;
            case R.id.rl_wechat:
            case R.id.rb_wechat:
                payType = 2;
                break;
            case R.id.rl_rmb:
            case R.id.rb_rmb:
                payType = 3;
                break;
            case R.id.btn_ensure:
                // The address is checked before the pay type, so only one toast shows at a time.
                // The confirm dialog appears only when both are set, and it quotes the current
                // mTvAllPrice text.
                if (addressid == 0) {
                    TipsShowUtils.showToastShort(this, "请选择地址");
                } else if (payType == 0) {
                    TipsShowUtils.showToastShort(this, "请选择支付方式");
                } else {
                    new AlertDialog.Builder(this).setMessage("确认支付" + mTvAllPrice.getText() + "？")
                            .setPositiveButton("确定", new AddBabyCarPayDialogClickListener(this))
                            .setNegativeButton("取消", null).show();
                }
                break;
        }
        // These calls run even for clicks that do not touch payType, so the radio state always
        // matches the field.
        rbAlipay.setChecked(payType == 1);
        rbWechat.setChecked(payType == 2);
        rbRmb.setChecked(payType == 3);
    }

    /**
     * 支付结果：成功后把 RESULT_OK 交给宝贝卡页面
     */
    void payResult(boolean success) {
        if (success) {
            TipsShowUtils.showToastShort(this, "支付成功");
            setResult(RESULT_OK);
            finish();
        } else {
            TipsShowUtils.showToastShort(this, "支付未完成");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == 1) {
            // 选择的地址
            addressid = data.getIntExtra("addressid", 0);
            place = data.getStringExtra("place");
            mTvAddress.setText(place);
        } else if (requestCode == 2) {
            // 选择的红包，0 表示不使用红包
            redPacketUserid = data.getIntExtra("redPacketUserid", 0);
            // The packet choice is posted at once with a copy of params. A result of 0 is posted
            // too.
            loadingDialog.show();
            Map<String, String> packetParams = new HashMap<>(params);
            packetParams.put("redPacketUserid", String.valueOf(redPacketUserid));
            httpRequestUtils.httpRequest(packetParams, Constant.BABYCAR_USE_PACKET, this, new AddBabyCarPacketRequestListener(this));
        }
    }

    /**
     * The receiver treats any broadcast with this action as a successful payment. It must stay
     * paired with the unregisterReceiver call in onDestroy.
     */
    public void registerBroadcastReceiver() {
        // 微信支付结果
        mBroadcastReceiver = new AddBabyCarPayReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.WECHAT_APP_ID");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) loadingDialog.dismiss();
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }
}
