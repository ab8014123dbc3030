/*
 * Shows one unpaged list from the FEE_PAIED_LIST endpoint in a plain ListView, with return,
 * item-tap and retry each handled by a separate listener class. onCreate sets isFirstCome, finds
 * the views and builds the adapter, then sends the request with a MyPaiedRequestListener. The
 * static accessors let those same-package classes change the visible panel, update the list and
 * adapter, and clear isFirstCome.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.PaiedBill;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListMypaiedAdapter;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyPaiedActivity extends BaseActivity{

    private ImageView mIvReturn;
    private  ListView mListView;
    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    /**
     * Backing list of mAdapter; it stays the same instance, so the adapter sees changes made
     * through getList.
     */
    private ArrayList<PaiedBill.DataBean> list;
    private ItemListMypaiedAdapter mAdapter;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private boolean isFirstCome;
    static{fixHelper.fixfunc(new int[]{4337,4338,4339,4340,4341});}

    static ArrayList<PaiedBill.DataBean> getList(MyPaiedActivity activity) {
        return activity.list;
    }

    static ItemListMypaiedAdapter getMAdapter(MyPaiedActivity activity) {
        return activity.mAdapter;
    }

    static void initStatus(MyPaiedActivity activity, int tag) {
        activity.initStatus(tag);
    }

    static boolean setFirstCome(MyPaiedActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static void initDatas(MyPaiedActivity activity) {
        activity.initDatas();
    }

   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_paied);
        // Set before initDatas so that the first fetch shows the loading panel.
        isFirstCome = true;
        // Must run before initDatas, which uses the httpRequestUtils created here.
        initViews();
        initDatas();
   }

        private void initDatas() {
            // Once the flag is cleared, a refetch leaves the current panel showing.
            if (isFirstCome) {
                initStatus(1);
            }
            // A fresh map on each call that holds only the token; no page parameters are sent.
            params = new HashMap<>();
            params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
            httpRequestUtils.httpRequest(params, Constant.FEE_PAIED_LIST, this, new MyPaiedRequestListener(this));
        }
     private void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.tabs_mypaied);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mListView = (ListView) findViewById(R.id.lv_mypaied);
        mGif = (GifImageView) findViewById(R.id.gif);
        gifDrawable = (GifDrawable) mGif.getDrawable();
        mRlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mLlNocon = (LinearLayout) findViewById(R.id.ll_nocon);
        mLlNoint = (LinearLayout) findViewById(R.id.ll_noint);
        mBtnAgain = (Button) findViewById(R.id.btn_again);
        httpRequestUtils = HttpRequestUtils.getInstance();
        list = new ArrayList<>();
        mAdapter = new ItemListMypaiedAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mIvReturn.setOnClickListener(new MyPaiedReturnClickListener(this));
        mListView.setOnItemClickListener(new MyPaiedItemClickListener(this));
        mBtnAgain.setOnClickListener(new MyPaiedAgainClickListener(this));
     }

        /**
         * 1 加载中，2 有内容，3 无网络，4 无内容
         */
        private void initStatus(int tag) {
            // Same 1 to 4 scheme as MyAdviceActivity; for example, tag 4 hides loading, the list
            // and the no-network layout and shows only the empty layout.
            mRlLoading.setVisibility(tag == 1 ? View.VISIBLE : View.GONE);
            mListView.setVisibility(tag == 2 ? View.VISIBLE : View.GONE);
            mLlNoint.setVisibility(tag == 3 ? View.VISIBLE : View.GONE);
            mLlNocon.setVisibility(tag == 4 ? View.VISIBLE : View.GONE);
            // The GIF runs only while the loading panel is shown.
            if (tag == 1) {
                gifDrawable.start();
            } else {
                gifDrawable.stop();
            }
        }
  }
