/*
 * Lists the user's verified addresses and requests a key for the one tapped. onCreate wires the
 * views and calls initDatas, which shows the loading panel and fills the list shared with the
 * adapter from Constant.SELECT_LOCATION. initStatus switches between the loading, list, no-network
 * and no-content panels. Tapping a row marks it in the adapter's static selection map and posts
 * its id to Constant.ADD_KEY; on code 200 the screen broadcasts Constant.ACTION_ADD_KEY and
 * closes.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.SelectLocation;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.servive.adapter.ItemListAddkeyAddressAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 添加钥匙：选择一个已认证的住址，领取该小区的钥匙
 */
public class AddKeyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView mListView;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNoint;
    private LinearLayout mLlNocon;
    private GifDrawable gifDrawable;
    /**
     * This is the same list object the adapter holds, so it is refilled in place rather than
     * replaced.
     */
    private List<SelectLocation.DataBean> list;
    private ItemListAddkeyAddressAdapter mAdapter;
    private HttpRequestUtils httpRequestUtils;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_key);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.my_key_add);
        mListView = (ListView) findViewById(R.id.lv_addkey_address);
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        gifDrawable = (GifDrawable) ((GifImageView) findViewById(R.id.gif)).getDrawable();
        httpRequestUtils = HttpRequestUtils.getInstance();
        // Every request sends the stored token with a "Bearer " prefix. It is read only once here,
        // so a token changed later is not seen until the screen is recreated.
        token = "Bearer " + SharedPreferencesUtils.getData(this, "token", "");
        list = new ArrayList<>();
        // The selection map is static on the adapter class, so a fresh map is installed each time
        // this screen is created.
        ItemListAddkeyAddressAdapter.setIsSelected(new HashMap<Integer, Boolean>());
        mAdapter = new ItemListAddkeyAddressAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        findViewById(R.id.iv_return).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_again)).setOnClickListener(this);
        initDatas();
    }

    /**
     * 我已认证的住址
     */
    private void initDatas() {
        initStatus(1);
        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("verified", "1");
        httpRequestUtils.httpRequest(params, Constant.SELECT_LOCATION, this, new HttpRequestUtils.RequestCallBackListener() {
            @Override
            public void onSuccess(String result) {
                SelectLocation location = new Gson().fromJson(result, SelectLocation.class);
                // On a non-200 code the server message is toasted and the empty panel is shown;
                // any older rows stay in list but are hidden.
                if (location.getCode() != 200) {
                    TipsShowUtils.showToastShort(AddKeyActivity.this, location.getMessage());
                    initStatus(4);
                    return;
                }
                list.clear();
                list.addAll(location.getData());
                // Selections are keyed by row position, so they are dropped whenever the rows are
                // replaced.
                ItemListAddkeyAddressAdapter.getIsSelected().clear();
                mAdapter.notifyDataSetChanged();
                // An empty result, for example zero verified addresses, shows the no-content panel
                // instead of an empty list.
                initStatus(list.isEmpty() ? 4 : 2);
            }

            @Override
            public void onFailure() {
                initStatus(3);
            }

            @Override
            public void onNoInt(String result) {
                initStatus(3);
            }
        });
    }

    /**
     * 1 加载中，2 有内容，3 无网络，4 无内容
     */
    private void initStatus(int status) {
        // Exactly one of the four panels is visible for status 1 to 4; any other value hides all
        // of them.
        mRlLoading.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        mLlNoint.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mLlNocon.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        // The loading animation runs only while status 1 is shown.
        if (status == 1) {
            gifDrawable.start();
        } else {
            gifDrawable.stop();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the return arrow and the retry button have this listener, so any other id means
        // retry.
        if (v.getId() == R.id.iv_return) {
            finish();
        } else {
            initDatas();
        }
    }

    /**
     * 选中一个住址，向服务器要该小区的钥匙
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemListAddkeyAddressAdapter.getIsSelected().clear();
        // Clearing first keeps at most one row marked. For example, tapping row 2 after row 0
        // leaves only {2=true}.
        ItemListAddkeyAddressAdapter.getIsSelected().put(position, true);
        mAdapter.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("addressid", list.get(position).getId() + "");
        httpRequestUtils.httpRequest(params, Constant.ADD_KEY, this, new HttpRequestUtils.RequestCallBackListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // The server message is shown whether or not the request succeeded.
                    TipsShowUtils.showToastShort(AddKeyActivity.this, object.getString("message"));
                    if (object.getInt("code") == 200) {
                        // The broadcast is sent before finishing, so receivers of
                        // Constant.ACTION_ADD_KEY can react to the new key.
                        sendBroadcast(new Intent(Constant.ACTION_ADD_KEY));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // No loading state is shown for this request, and each tap sends another request.
                TipsShowUtils.showToastShort(AddKeyActivity.this, "网络连接失败，请稍后重试");
            }

            @Override
            public void onNoInt(String result) {
                onFailure();
            }
        });
    }
}
