package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.PaiedBill;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListMypaiedAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.ArrayList;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyPaiedActivity extends BaseActivity{

    private ImageView mIvReturn;
    /**
     * A plain ListView, unlike the pull-to-refresh lists in the sibling screens.
     */
    private  ListView mListView;
    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private ArrayList<PaiedBill.DataBean> list;
    private ItemListMypaiedAdapter mAdapter;
    private GifImageView mGif;
    private GifDrawable gifDrawable;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    /**
     * Starts false, the boolean default, until set.
     */
    private boolean isFirstCome;
    static{fixHelper.fixfunc(new int[]{4337,4338,4339,4340,4341});}
   /**
    * Must call super.onCreate, or the framework throws SuperNotCalledException.
    */
   native protected void onCreate(Bundle savedInstanceState);

        private native void initDatas();
     private native void initViews();

        private native void initStatus(int tag);
  }
