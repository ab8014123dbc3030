/*
 * Shows one bill's details, fetched from the fee-bill endpoint by the order number passed in the
 * launching intent. onCreate reads the order number, binds the views and starts the request, and
 * the reply goes to BillDetailsRequestListener. The static bridges let the listener classes fill
 * the private text views, switch the loading, empty and no-network panels, and run the request
 * again. The loading panel and its animated GIF are shown only for the first request in the
 * activity's life.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.HashMap;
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
    /**
     * True only until the first request. A later retry therefore does not bring the loading panel
     * back, and whatever panel is showing stays.
     */
    private boolean isFirstCome;
    private HttpRequestUtils httpRequestUtils;
    /**
     * Read from the orderno intent extra, so it is null if the extra is missing.
     */
    private String orderno;
    private GifImageView mGif;
    private GifDrawable gifDrawable;

    static {
        fixHelper.fixfunc(new int[]{1816, 1817, 1818, 1819, 1820});
    }

    static void initStatus(BillDetailsActivity activity, int flag) {
        activity.initStatus(flag);
    }

    static TextView getMTvMoney(BillDetailsActivity activity) {
        return activity.mTvMoney;
    }

    static TextView getMTvBillType(BillDetailsActivity activity) {
        return activity.mTvBillType;
    }

    static TextView getMTvTime(BillDetailsActivity activity) {
        return activity.mTvTime;
    }

    static TextView getMTvCompany(BillDetailsActivity activity) {
        return activity.mTvCompany;
    }

    static TextView getMTvAddress(BillDetailsActivity activity) {
        return activity.mTvAddress;
    }

    static TextView getMTvPayWay(BillDetailsActivity activity) {
        return activity.mTvPayWay;
    }

    static void initDatas(BillDetailsActivity activity) {
        activity.initDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);
        orderno = getIntent().getStringExtra("orderno");
        // Must be set before initDatas, which reads it to decide whether to show the loading
        // panel.
        isFirstCome = true;
        httpRequestUtils = HttpRequestUtils.getInstance();
        initViews();
        initDatas();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bill_details_title);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mTvCompany = (TextView) findViewById(R.id.tv_company);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mTvPayWay = (TextView) findViewById(R.id.tv_pay_way);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvBillType = (TextView) findViewById(R.id.tv_bill_type);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mLlCall = (LinearLayout) findViewById(R.id.ll_call);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        mGif = (GifImageView) findViewById(R.id.gif);
        // The cast requires the layout's gif view to hold a GifDrawable; initStatus starts and
        // stops this drawable.
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mIvReturn.setOnClickListener(new BillDetailsReturnClickListener(this));
        mLlCall.setOnClickListener(new BillDetailsCallClickListener(this));
        mBtnAgain.setOnClickListener(new BillDetailsAgainClickListener(this));
    }

    private void initDatas() {
        if (isFirstCome) {
            initStatus(1);
            isFirstCome = false;
        }
        // A new map is built per call, so each request reads the token from preferences again.
        params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        params.put("orderno", orderno);
        httpRequestUtils.httpRequest(params, Constant.FEE_BILL, this, new BillDetailsRequestListener(this));
    }

    /**
     * 1 加载中，2 加载完成，3 无网络，4 无内容
     */
    private void initStatus(int flag) {
        // Only flags 1, 3 and 4 show a panel, and flag 2 hides all three so the details show. For
        // example, initStatus(3) shows the no-network panel and stops the GIF.
        mRlLoading.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(flag == 3 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(flag == 4 ? View.VISIBLE : View.GONE);
        if (flag == 1) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }
}
