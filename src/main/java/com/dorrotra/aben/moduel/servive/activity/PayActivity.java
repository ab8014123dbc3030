/*
 * Shows the user's property fee bills and opens PayDetailsActivity for an unpaid one. onResume
 * calls initDatas on every return, which posts the token to Constant.FEE_LIST with this activity
 * as the callback. onSuccess refills the shared list, and initStatus shows the loading, list,
 * no-network or no-content panel.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.WuyePay;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.servive.adapter.ItemListPayAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业缴费：我各个地址的账单，未缴的账单点击后去缴费
 */
public class PayActivity extends BaseActivity implements HttpRequestUtils.RequestCallBackListener {

    private ListView mListView;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNoint, mLlNocon;
    /**
     * The adapter holds this same list, so it is refilled in place.
     */
    private List<WuyePay.DataBean> list = new ArrayList<>();
    private ItemListPayAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.pay_title);
        ImageView mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mListView = (ListView) findViewById(R.id.lv_pay);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        Button mBtnAgain = (Button) findViewById(R.id.btn_again);
        mAdapter = new ItemListPayAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mIvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatas();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WuyePay.DataBean bean = list.get(position);
                // Paid bills are not tappable; any other ispay value opens the payment screen.
                if (bean.getIspay() == 1) {
                    return;
                }
                Intent intent = new Intent(PayActivity.this, PayDetailsActivity.class);
                // Bill fields are handed over as extras: the title as type, the address as text,
                // the amount as a double, plus the address id and the order number.
                intent.putExtra("type", bean.getTitle());
                intent.putExtra("home", String.valueOf(bean.getAddress()));
                intent.putExtra("money", (double) bean.getPaymoney());
                intent.putExtra("location", bean.getAddressid());
                intent.putExtra("orderno", bean.getOrderno());
                startActivity(intent);
            }
        });
    }

    /** 每次回到本页都重新加载，缴费后的账单随之更新 */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well as the
        // refresh after paying.
        initDatas();
    }

    private void initDatas() {
        // The loading panel appears only when nothing is shown yet, so a refresh keeps the current
        // bills visible.
        if (list.isEmpty()) {
            initStatus(1);
        }
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        // This activity serves as both the context and the callback for the reply.
        HttpRequestUtils.getInstance().httpRequest(params, Constant.FEE_LIST, this, this);
    }

    /**
     * 1 加载中，2 有内容，3 无网络，4 无内容
     */
    private void initStatus(int status) {
        mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(String result) {
        WuyePay wuyePay = new Gson().fromJson(result, WuyePay.class);
        if (wuyePay.getCode() != 200) {
            TipsShowUtils.showToastShort(this, wuyePay.getMessage());
            // On a server error any old bills remain. For example, with three bills loaded the
            // list stays visible; with none, the empty panel shows.
            initStatus(list.isEmpty() ? 4 : 2);
            return;
        }
        list.clear();
        list.addAll(wuyePay.getData());
        mAdapter.notifyDataSetChanged();
        initStatus(list.isEmpty() ? 4 : 2);
    }

    @Override
    public void onFailure() {
        // A network failure switches to the no-network panel even when bills are already loaded.
        initStatus(3);
    }

    @Override
    public void onNoInt(String result) {
        // onNoInt is treated the same as onFailure.
        initStatus(3);
    }
}
