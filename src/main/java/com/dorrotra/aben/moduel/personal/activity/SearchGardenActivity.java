/*
 * Lets the user pick a garden. It first loads the full list from the server with an empty keyword,
 * then sends the same request again on every edit of the search box. The first non-empty reply
 * fills both gardens and the all-gardens adapter, under a separator row. Every reply refills
 * names, which backs the search adapter. The list shows one adapter or the other depending only on
 * whether the trimmed keyword is empty, and tapping a name looks it up in gardens and returns its
 * id and name to the caller before finishing.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.GardenMessage;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.AddAddressAdapter;
import com.dorrotra.aben.moduel.personal.adapter.ItemListSearchContentAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索小区：未输入时列出全部小区，输入后列出名称含关键字的小区；选中的小区交回添加地址页。
 */
public class SearchGardenActivity extends BaseActivity implements View.OnClickListener, TextWatcher,
        AdapterView.OnItemClickListener, HttpRequestUtils.RequestCallBackListener {

    private ImageView mIvReturn;
    private EditText mEtSearch;
    private ListView mListView;
    private AddAddressAdapter mAllAdapter;
    private ItemListSearchContentAdapter mSearchAdapter;
    /**
     * Names from the latest successful reply. They are cleared and refilled in place, never
     * reassigned, because this same list object was handed to mSearchAdapter in onCreate.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Garden records kept from the first non-empty reply only; onItemClick searches them by name
     * to find the id it returns.
     */
    private List<GardenMessage.DataBean> gardens = new ArrayList<>();
    /**
     * Trimmed search text, sent as the keyword parameter; it starts empty, so the first request
     * asks for every garden.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_garden);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mListView = (ListView) findViewById(R.id.lv_search);
        mAllAdapter = new AddAddressAdapter(this);
        mSearchAdapter = new ItemListSearchContentAdapter(this, names);
        mListView.setAdapter(mAllAdapter);
        mIvReturn.setOnClickListener(this);
        mEtSearch.addTextChangedListener(this);
        mListView.setOnItemClickListener(this);
        // The first request runs while the keyword is still empty, which is what lets onSuccess
        // treat the first filled result as the full list.
        search();
    }

    private void search() {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // This activity is both the context and the callback, so the reply arrives in onSuccess,
        // onFailure or onNoInt below.
        HttpRequestUtils.getInstance().httpRequest(params, Constant.SEARCH_GARDEN, this, this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        keyword = s.toString().trim();
        // Whitespace-only input trims to empty and brings back the all-gardens list; any other
        // text switches to the search adapter before the new reply arrives.
        mListView.setAdapter(keyword.isEmpty() ? mAllAdapter : mSearchAdapter);
        search();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows of view type 1 in the all-gardens list carry no garden, so they are skipped before
        // the name lookup.
        if (parent.getAdapter() == mAllAdapter && mAllAdapter.getItemViewType(position) == 1) {
            return;
        }
        String name = (String) parent.getItemAtPosition(position);
        // Linear search by exact name in which the first match wins; a name missing from gardens
        // leaves the screen open with no result set.
        for (GardenMessage.DataBean garden : gardens) {
            if (garden.getGardenname().equals(name)) {
                Intent intent = new Intent();
                intent.putExtra("gardenid", garden.getId());
                intent.putExtra("gardenname", name);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") != 200) {
                TipsShowUtils.showToastShort(this, object.getString("message"));
                return;
            }
            GardenMessage.DataBean[] found = new Gson().fromJson(object.getJSONArray("data").toString(),
                    GardenMessage.DataBean[].class);
            // Every successful reply replaces names, even while the all-gardens list is showing,
            // so the search adapter always reflects the latest reply.
            names.clear();
            for (GardenMessage.DataBean garden : found) {
                names.add(garden.getGardenname());
            }
            mSearchAdapter.notifyDataSetChanged();
            // 第一次（未输入关键字）得到的是全部小区
            if (gardens.isEmpty()) {
                // This runs only while gardens is empty. If the first reply has no data, the next
                // non-empty reply, possibly a filtered one, becomes the all-gardens list.
                gardens.addAll(Arrays.asList(found));
                mAllAdapter.addSeparatorItem(getString(R.string.address_all_garden));
                for (String name : names) {
                    mAllAdapter.addItem(name);
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, and the lists and adapters keep their previous
            // contents.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        TipsShowUtils.showToastShort(this, getString(R.string.no_internet));
    }

    @Override
    public void onNoInt(String result) {
        // Handled like a network failure: the same toast, and no change to the lists.
        onFailure();
    }
}
