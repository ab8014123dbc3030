/*
 * Shows the user's packet list. onCreate gives the list view an adapter over the list field, and
 * onResume requests Constant.PACKET_LIST with the saved token each time the screen comes back. The
 * activity is its own request callback: onSuccess replaces the list contents and shows the empty
 * view when nothing came back, while failures only toast. The return, get and history controls
 * lead to finish, GetPacketActivity and HistoryPacketActivity.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.PacketList;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListPacketAdapter;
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
 * 我的红包: the packets the user can still use. From here a code is redeemed (GetPacketActivity)
 * and the used or expired packets are shown (HistoryPacketActivity).
 */
public class PacketActivity extends BaseActivity implements View.OnClickListener, HttpRequestUtils.RequestCallBackListener {

    private View mLlNocon;
    /**
     * Never reassigned; onSuccess clears and refills it in place before notifying the adapter that
     * was given it in onCreate.
     */
    private List<PacketList.DataBean> list = new ArrayList<>();
    private ItemListPacketAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packet);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tabs_packet);
        mLlNocon = findViewById(R.id.ll_nocon);
        mAdapter = new ItemListPacketAdapter(this, list);
        ((ListView) findViewById(R.id.list_view)).setAdapter(mAdapter);
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.tv_get).setOnClickListener(this);
        findViewById(R.id.tv_history).setOnClickListener(this);
    }

    /**
     * Reloads on every return, so a packet just redeemed shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        HttpRequestUtils.getInstance(this).httpRequest(params, Constant.PACKET_LIST, this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_get:
                startActivity(new Intent(this, GetPacketActivity.class));
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, HistoryPacketActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(String result) {
        PacketList packets = new Gson().fromJson(result, PacketList.class);
        // The code is compared as a string here, while the other replies in this package compare
        // an int. Calling equals on the literal also handles a null code, which takes the toast
        // path.
        if (!"200".equals(packets.getCode())) {
            TipsShowUtils.showToastShort(this, packets.getMessage());
            return;
        }
        list.clear();
        list.addAll(packets.getData());
        mAdapter.notifyDataSetChanged();
        // The empty view follows the refreshed list: it is shown with zero packets and hidden
        // otherwise. A non-200 reply returns before this point, so the old list and view stay as
        // they were.
        mLlNocon.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure() {
        TipsShowUtils.showToastShort(this, "网络不给力，请检查网络");
    }

    @Override
    public void onNoInt(String result) {
        onFailure();
    }
}
