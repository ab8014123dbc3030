/*
 * Shows the red packets that can be used for one service. onCreate runs initViews and then
 * initDatas. initViews binds an adapter to an empty list. initDatas sends one HTTP request, built
 * from the stored token and the blissServiceId extra, to Constant.BABYCAR_PACKETS. The response
 * listener and the click listeners are separate classes that receive this activity. They reach the
 * list and adapter only through getList and getMAdapter, so they work on the same list object that
 * the adapter was built with.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.CreateOrderResult;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.home.adapter.ItemListAvailablePacketAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen listing RedpacketDataBean entries from CreateOrderResult. The sibling helper classes
 * reach list and mAdapter only through the static accessors below.
 */
public class AvailablePacketActivity extends BaseActivity {

    private ImageView mIvReturn;
    private ListView mListView;
    private HttpRequestUtils httpRequestUtils;
    private String blissServiceId;
    private ItemListAvailablePacketAdapter mAdapter;
    private Map<String, String> params;
    /**
     * Created once in initViews and passed to the adapter's constructor. getList hands out this
     * same object rather than a new list.
     */
    private List<CreateOrderResult.DataBean.RedpacketDataBean> list;

    static {
        fixHelper.fixfunc(new int[]{13247, 13248, 13249, 13250});
    }

    static List<CreateOrderResult.DataBean.RedpacketDataBean> getList(AvailablePacketActivity activity) {
        return activity.list;
    }

    static ItemListAvailablePacketAdapter getMAdapter(AvailablePacketActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_packet);
        // Must run before initDatas, because the request listener reads list and mAdapter through
        // the accessors and both are only assigned in initViews.
        initViews();
        initDatas();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mListView = (ListView) findViewById(R.id.list_view);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.available_packet_title);
        list = new ArrayList<>();
        mAdapter = new ItemListAvailablePacketAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mIvReturn.setOnClickListener(new AvailablePacketReturnClickListener(this));
        mListView.setOnItemClickListener(new AvailablePacketItemClickListener(this));
        findViewById(R.id.btn_ensure).setOnClickListener(new AvailablePacketNoneClickListener(this));
    }

    private void initDatas() {
        // Null when the intent lacks the extra. In that case the null value is still put into
        // params under "blissServiceId".
        blissServiceId = getIntent().getStringExtra("blissServiceId");
        httpRequestUtils = HttpRequestUtils.getInstance();
        params = new HashMap<>();
        // The token is read from preferences on each open, with "" as the default, and sent as
        // "Bearer " plus its value.
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
        params.put("blissServiceId", blissServiceId);
        httpRequestUtils.httpRequest(params, Constant.BABYCAR_PACKETS, this, new AvailablePacketRequestListener(this));
    }
}
