package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.AddOverActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListSelectbuildingAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Screen listing buildings. The SelectBuildingActivity$ classes take this activity in their
 * constructors and keep it as a field.
 */
public class SelectBuildingActivity extends AddOverActivity{

    
    static {
        // Runs once, when the class is first loaded and before any instance exists.
        fixHelper.fixfunc(new int[]{9530, 9531, 9532, 9533, 9534});
    }

    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private LinearLayout mLlNoint, mLlNocon;
    private ListView mListView;
    private List list;
    private boolean isFirstCome;
    private String gardenname;
    private Button mBtnAgain;  //重新加载
    private ItemListSelectbuildingAdapter mAdapter;
    private GifDrawable gifDrawable;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;
    private ImageView mIvReturn;
    private RelativeLayout mLlContainer;
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate and throws SuperNotCalledException if it is
        // skipped.
        super.onCreate(savedInstanceState);

    }

    private void initViews() {
    }

    private void initDatas() {
    }

    private void initStatus(int status) {
    }
}
