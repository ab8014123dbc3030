/*
 * Shows one order of this service in detail. It loads the order by posting the stored token and
 * the orderno extra, picks the status panel from the status extra, and offers rating, payment,
 * cancelling and a phone call. onCreate runs initDatas first, which builds the list, the loading
 * dialog, the WeChat API and the broadcast receiver and then starts the details request. initViews
 * runs next: it wires the rating dialog, binds the list to the adapter and registers the receiver.
 * The helper listener classes in this package reach the private state through the static accessors
 * and handle the network replies. The screen finishes on the back icon, on a RESULT_OK reply to
 * request code 1, or on the WeChat broadcast.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.HappnessDetailsResult;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHappnessData;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.views.LoadingDialog;
import com.dorrotra.aben.views.MyListView;
import com.dorrotra.aben.views.RateDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 开心管家——详情
 *
 */

public class HappnessDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * "Bearer " plus the stored token, sent as access_token in the details request and in the
     * cancel request built by HappnessDetailsCancelDialogClickListener.
     */
    private String token;
    /**
     * Holds the parameters of the details request only; the cancel listener builds its own map.
     */
    private Map<String,String> params;
    private HttpRequestUtils httpRequestUtils;
    private ImageView mIvReturn;
    /**
     * Visible only in status 4; statuses 5 to 8 and 11 hide it, and any other status leaves the
     * layout's own visibility.
     */
    private LinearLayout mLlNoint;
    private ImageView mIvStatus;
    private TextView mTvStatus;
    /**
     * A click dials the happness_phone number, and btn_again does the same.
     */
    private LinearLayout mLlCall;
    // 流程进程动画
    private GifImageView mGif;
    // 未接单
    private LinearLayout mLlNocon;
    /**
     * Shows adpter, which initViews builds over the list object created in initDatas.
     */
    private MyListView mLvItme;
    // 我的评价
    private RelativeLayout mRlrate;
    private TextView mTvRate;
    // 评价dialog
    private RateDialog rate_dialog;
    // 支付选择
    private RelativeLayout mRlLoading;
    /**
     * Clicking this view, mTvPrice or mTvPacket opens the same pay popup.
     */
    private TextView mTvMoney;
    /**
     * Receives the paidamount entry with two decimals, for example ￥12.50.
     */
    private TextView mTvPrice;
    private TextView mTvPacket;
    /**
     * Replaced by a new PopupWindow on every showPayWay call.
     */
    private PopupWindow popupWindow;
    private ItemListHappnessData adpter;
    /**
     * Key/value entries from the details reply; initRateDetails scans them by key.
     */
    private List<HappnessDetailsResult.DataBean.DynamicInfoBean> list;
    /**
     * Both radio buttons are created again with each popup and stay null until showPayWay first
     * runs.
     */
    private RadioButton rbAlipay;
    private RadioButton rbWechat;
    private IWXAPI api;
    private Button mBtnEnsure;
    private int flag = 0;
    private LoadingDialog loadingDialog;
    private int tag = 1;  //支付方式标识  1  表示  支付宝支付  2  表示  微信支付
    /**
     * Comes from the orderno extra and is null when that extra is absent. It is sent in the
     * details and cancel requests.
     */
    private String orderno;
    private Button mBtnAgain;
    private GifDrawable gifDrawable;
    /**
     * Created in initDatas, registered in initViews and unregistered in onDestroy;
     * unregisterReceiver throws IllegalArgumentException for a receiver that was never registered.
     */
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Set from the evaluatenum entry in initRateDetails, or after a successful rating post in
     * HappnessDetailsRateRequestListener.
     */
    private int evaluatenum = 0;
    /**
     * Filled from the evaluatecontent entry, or from the rating field after a successful submit.
     */
    private String evaluatecontent="";
    /**
     * Starts true and is cleared only when the request handled by HappnessDetailsRequestListener succeeds.
     */
    private boolean isFirstCome=true;
    /**
     * Defaults to 1. initDatas replaces it with the grade extra, or 1 when that extra is
     * absent.
     */
    private int grade = 1;
    private RelativeLayout container;
    /**
     * Latest rating text, written by the watcher in HappnessDetailsRateTextWatcher on every change.
     */
    private CharSequence temp;

    static {
        fixHelper.fixfunc(new int[]{1581, 1582, 1583, 1584, 1585, 1586, 1587, 1588, 1589, 1590, 1591});
    }

    /**
     * These static methods let helper classes in this package reach private members. The set
     * methods assign the field and return the value they assigned.
     */
    static void initDatas(HappnessDetailsActivity activity) {
        activity.initDatas();
    }

    static List<HappnessDetailsResult.DataBean.DynamicInfoBean> getList(HappnessDetailsActivity activity) {
        return activity.list;
    }

    static TextView getMTvRate(HappnessDetailsActivity activity) {
        return activity.mTvRate;
    }

    static void initRateDetails(HappnessDetailsActivity activity) {
        activity.initRateDetails();
    }

    static RelativeLayout getMRlrate(HappnessDetailsActivity activity) {
        return activity.mRlrate;
    }

    static String setEvaluatecontent(HappnessDetailsActivity activity, String value) {
        activity.evaluatecontent = value;
        return value;
    }

    static int setEvaluatenum(HappnessDetailsActivity activity, int value) {
        activity.evaluatenum = value;
        return value;
    }

    static void initStatus(HappnessDetailsActivity activity, int status) {
        activity.initStatus(status);
    }

    static boolean setFirstCome(HappnessDetailsActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static CharSequence getTemp(HappnessDetailsActivity activity) {
        return activity.temp;
    }

    static CharSequence setTemp(HappnessDetailsActivity activity, CharSequence value) {
        activity.temp = value;
        return value;
    }

    static int getGrade(HappnessDetailsActivity activity) {
        return activity.grade;
    }

    static int setGrade(HappnessDetailsActivity activity, int value) {
        activity.grade = value;
        return value;
    }

    static LoadingDialog getLoadingDialog(HappnessDetailsActivity activity) {
        return activity.loadingDialog;
    }

    static ItemListHappnessData getAdpter(HappnessDetailsActivity activity) {
        return activity.adpter;
    }

    static String getToken(HappnessDetailsActivity activity) {
        return activity.token;
    }

    static String getOrderno(HappnessDetailsActivity activity) {
        return activity.orderno;
    }

    static RateDialog getRate_dialog(HappnessDetailsActivity activity) {
        return activity.rate_dialog;
    }

    static HttpRequestUtils getHttpRequestUtils(HappnessDetailsActivity activity) {
        return activity.httpRequestUtils;
    }

    static RadioButton getRbAlipay(HappnessDetailsActivity activity) {
        return activity.rbAlipay;
    }

    static RadioButton getRbWechat(HappnessDetailsActivity activity) {
        return activity.rbWechat;
    }

    static int getTag(HappnessDetailsActivity activity) {
        return activity.tag;
    }

    static int setTag(HappnessDetailsActivity activity, int value) {
        activity.tag = value;
        return value;
    }

    static PopupWindow getPopupWindow(HappnessDetailsActivity activity) {
        return activity.popupWindow;
    }

    static IWXAPI getApi(HappnessDetailsActivity activity) {
        return activity.api;
    }

    static IWXAPI setApi(HappnessDetailsActivity activity, IWXAPI value) {
        activity.api = value;
        return value;
    }

    static TextView getMTvPrice(HappnessDetailsActivity activity) {
        return activity.mTvPrice;
    }

    static TextView getMTvPacket(HappnessDetailsActivity activity) {
        return activity.mTvPacket;
    }

    static TextView getMTvMoney(HappnessDetailsActivity activity) {
        return activity.mTvMoney;
    }

    static TextView getMTvStatus(HappnessDetailsActivity activity) {
        return activity.mTvStatus;
    }

    static ImageView getMIvStatus(HappnessDetailsActivity activity) {
        return activity.mIvStatus;
    }

    static Button getMBtnEnsure(HappnessDetailsActivity activity) {
        return activity.mBtnEnsure;
    }

    static int setFlag(HappnessDetailsActivity activity, int value) {
        activity.flag = value;
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happness_details);
        // initDatas must come first, because initViews hands list to the adapter and registers
        // mBroadcastReceiver, and initDatas creates both. The details request is posted before
        // initViews assigns the view fields.
        initDatas();
        initViews();
    }

    @Override
    public void onDestroy() {
        // Cancels the loading dialog so it is not left showing while the activity is destroyed.
        if(loadingDialog!=null)
            loadingDialog.cancel();
        // Pairs with the registration at the end of initViews.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Scans every entry of list, acts on five keys and ignores the rest. When a key repeats, the
     * last entry wins, and an empty list changes nothing. Example: entries evaluatenum "4" and
     * paidamount "12.5" set evaluatenum to 4, the rate label to 4.00分 and the price to ￥12.50. The
     * auxiliaryname and favourablename values go into static fields of ItemListHappnessData, so
     * every instance of that class shares them and they outlive this screen.
     */
    private void initRateDetails() {
        for (int i =0;i<list.size();i++) {
            if(list.get(i).getKey().equals("evaluatenum")){
                // Integer.parseInt accepts only whole numbers; a value such as "4.5" throws
                // NumberFormatException here.
                evaluatenum =Integer.parseInt(list.get(i).getValue());
                mTvRate.setText(evaluatenum+".00分");
            }else if(list.get(i).getKey().equals("evaluatecontent")){
                evaluatecontent = list.get(i).getValue();
            }else if(list.get(i).getKey().equals("paidamount")){
                    float paidamount = Float.parseFloat( list.get(i).getValue());
                    // The "0.00" pattern always gives two decimals: "3" becomes 3.00 and "12.5"
                    // becomes 12.50.
                    DecimalFormat format = new DecimalFormat("0.00");
                    mTvPrice.setText("￥"+format.format(paidamount));
            }else if(list.get(i).getKey().equals("auxiliaryname")){
                ItemListHappnessData.details = list.get(i).getValue();
            }else if(list.get(i).getKey().equals("favourablename")){
                ItemListHappnessData.packets = list.get(i).getValue();
            }
        }
    }

    /**
     * Status 4 shows the pending panel with the call row and a stopped GIF, statuses 5 to 8 show
     * the ended state, and 11 shows the pay bar. Any other value matches no case and leaves every
     * view as the layout defines it. That includes the default 3, used when the status extra is
     * missing.
     */
    private void initStatus(int status) {
        switch (status){
            case 4:
                // 待确认
                mTvStatus.setText("待确认");
                mLlNoint.setVisibility(View.VISIBLE);
                mLlCall.setVisibility(View.VISIBLE);
                mGif.setVisibility(View.VISIBLE);
                // The cast needs the gif view's drawable to be a GifDrawable, else
                // ClassCastException. gifDrawable stays null for every other status, which the
                // back branch of onClick checks.
                gifDrawable = (GifDrawable) mGif.getDrawable();
                gifDrawable.stop();
                mLlNocon.setVisibility(View.GONE);
                mRlLoading.setVisibility(View.GONE);
                mRlrate.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                // 已结束
                mTvStatus.setText("已结束");
                // Cases 5 to 8 leave mLlCall, mLlNocon and mRlrate untouched, so those keep their
                // layout visibility.
                mLlNoint.setVisibility(View.GONE);
                mGif.setVisibility(View.GONE);
                mRlLoading.setVisibility(View.GONE);
                break;
            case 11:
                // 待支付
                mTvStatus.setText("待支付");
                mRlLoading.setVisibility(View.VISIBLE);
                mLlNoint.setVisibility(View.GONE);
                mGif.setVisibility(View.GONE);
                mRlrate.setVisibility(View.GONE);
                break;
        }
    }

    private void initDatas() {
        token = SharedPreferencesUtils.getData(this, "token", "").toString();
        // The prefix is added to a freshly read value on each initDatas call, so running it again
        // does not double it.
        token = "Bearer "+token;
        params = new HashMap<>();
        list = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        httpRequestUtils = HttpRequestUtils.getInstance(this);
        api = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID);
        mBroadcastReceiver = new HappnessDetailsWechatReceiver(this);
        // Null when the launching intent has no orderno extra; the HashMap below accepts that null
        // as a value.
        orderno = getIntent().getStringExtra("orderno");
        grade = getIntent().getIntExtra("grade",1);
        params.put("access_token", token);
        params.put("orderno", orderno);
        // The reply is handled by HappnessDetailsRequestListener.
        httpRequestUtils.post(Constant.HAPPNESS_DETAILS, params, new HappnessDetailsRequestListener(this));
    }

    private void initViews() {
        rate_dialog = new RateDialog(this,"00000");
        // The stars array keeps the dialog's checkboxes in order cb1 to cb5. Each star listener
        // receives all five plus the score label so it can set the whole row by itself.
        CheckBox[] stars = {rate_dialog.getCb1(), rate_dialog.getCb2(), rate_dialog.getCb3(), rate_dialog.getCb4(), rate_dialog.getCb5()};
        stars[0].setOnClickListener(new HappnessDetailsOneStarClickListener(this, stars[0], stars[1], stars[2], stars[3], stars[4], rate_dialog.getTvLev()));
        stars[1].setOnClickListener(new HappnessDetailsTwoStarsClickListener(this, stars[0], stars[1], stars[2], stars[3], stars[4], rate_dialog.getTvLev()));
        stars[2].setOnClickListener(new HappnessDetailsThreeStarsClickListener(this, stars[0], stars[1], stars[2], stars[3], stars[4], rate_dialog.getTvLev()));
        stars[3].setOnClickListener(new HappnessDetailsFourStarsClickListener(this, stars[0], stars[1], stars[2], stars[3], stars[4], rate_dialog.getTvLev()));
        stars[4].setOnClickListener(new HappnessDetailsFiveStarsClickListener(this, stars[0], stars[1], stars[2], stars[3], stars[4], rate_dialog.getTvLev()));
        // The watcher caps the comment at 255 characters and keeps the count label current.
        rate_dialog.getEtContent().addTextChangedListener(new HappnessDetailsRateTextWatcher(this, rate_dialog.getEtContent(), rate_dialog.getTvCount()));
        // The submit listener gets the comment field so it can read the text when clicked.
        rate_dialog.getTvSubmit().setOnClickListener(new HappnessDetailsRateSubmitClickListener(this, rate_dialog.getEtContent()));

        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mLlCall = (LinearLayout) findViewById(R.id.ll_call);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mIvReturn.setOnClickListener(this);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mGif = (GifImageView) findViewById(R.id.gif);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mLvItme = (MyListView) findViewById(R.id.lv_itme);
        // The adapter wraps the list instance created in initDatas.
        adpter = new ItemListHappnessData(this, list);
        mLvItme.setAdapter(adpter);

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.happness_details_title);
        mRlrate = (RelativeLayout) findViewById(R.id.rl_rate);
        mTvRate = (TextView) findViewById(R.id.tv_rate);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvPacket = (TextView) findViewById(R.id.tv_packet);

        mRlrate.setOnClickListener(this);
        mBtnEnsure.setOnClickListener(this);
        mTvMoney.setOnClickListener(this);
        mTvPrice.setOnClickListener(this);
        mTvPacket.setOnClickListener(this);
        mBtnAgain.setOnClickListener(this);
        mLlCall.setOnClickListener(this);

        // 3 is the fallback when no status extra is given, and initStatus has no case for it.
        int status = getIntent().getIntExtra("status", 3);
        initStatus(status);
        // Registered last, after initDatas created the receiver; onDestroy unregisters it.
        registerBoradcastReceiver();
    }

    /**
     * The pay-way popup, opened from the pay bar; 确定 is handled by HappnessDetailsPayClickListener.
     */
    private void showPayWay() {
        // Inflating with a null parent ignores the root's layout_ attributes, so the PopupWindow's
        // own width and height apply.
        View view = getLayoutInflater().inflate(R.layout.popup_pay_way, null);
        rbAlipay = (RadioButton) view.findViewById(R.id.rb_alipay);
        rbWechat = (RadioButton) view.findViewById(R.id.rb_wechat);
        // The radio buttons start from tag: 1 checks Alipay and 2 checks WeChat.
        rbAlipay.setChecked(tag == 1);
        rbWechat.setChecked(tag == 2);
        // Their clicks reach onClick, which sets tag to 1 or 2, so the choice survives until the
        // next popup.
        rbAlipay.setOnClickListener(this);
        rbWechat.setOnClickListener(this);
        view.findViewById(R.id.tv_pay_ensure).setOnClickListener(new HappnessDetailsPayClickListener(this));
        // Passing focusable true lets the popup take key and touch input, so for example the back
        // key closes it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable set, a touch outside the focusable popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOnDismissListener(new HappnessDetailsPopupDismissListener(this));
        // Dims the window to half opacity; HappnessDetailsPopupDismissListener restores 1.0
        // however the popup closes.
        backgroundAlpha(this, 0.5f);
        // Anchored through the pay bar to this window's bottom edge, at full width.
        popupWindow.showAtLocation(mRlLoading, Gravity.BOTTOM, 0, 0);
    }

    // 设置窗口背景透明度
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // lp.alpha is the opacity of this whole window, from 0 (transparent) to 1 (opaque); the
        // change only applies once setAttributes runs.
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_return:
                // gifDrawable is set only for status 4, so the null check covers every other
                // status.
                if(mGif.getVisibility() == View.VISIBLE && gifDrawable != null){
                    gifDrawable.stop();
                }
                finish();
                break;
            case R.id.rl_rate:
                // 未评价时打开评价框，已评价时查看评价
                if (evaluatenum == 0) {
                    rate_dialog.show();
                } else {
                    // The listener is created and called directly rather than registered, to open
                    // the evaluation screen.
                    new HappnessDetailsEvaluateClickListener(this).onClick(v);
                }
                break;
            case R.id.btn_ensure:
                // 取消订单
                new AlertDialog.Builder(this).setMessage("确定取消该订单吗？")
                        .setPositiveButton("确定", new HappnessDetailsCancelDialogClickListener(this))
                        .setNegativeButton("取消", null).show();
                break;
            // Whatever the popup last chose stays in tag, so reopening it from any of these views
            // shows that choice.
            case R.id.tv_money:
                showPayWay();
                break;
            case R.id.tv_price:
            case R.id.tv_packet:
                showPayWay();
                break;
            // These ids belong to the popup's radio buttons, which showPayWay wires to this
            // listener.
            case R.id.rb_alipay:
                tag = 1;
                break;
            case R.id.rb_wechat:
                tag = 2;
                break;
            // btn_again has no statements of its own, so it falls through to the ll_call case.
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            case R.id.btn_again:
                //重新下单
            case R.id.ll_call:
                // 联系管家
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.happness_phone))));
                break;
        }
    }



    /**
     * Alipay's answer (request code 1): a paid order closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code, such as a cancelled payment, leaves the screen
        // open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * The action must match the one tested in HappnessDetailsWechatReceiver.onReceive, or the broadcast is ignored.
     */
    public void registerBoradcastReceiver() {
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.WECHAT_APP_ID");
        registerReceiver(mBroadcastReceiver,intentFilter);


    }
}
