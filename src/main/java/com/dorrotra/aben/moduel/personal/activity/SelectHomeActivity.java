package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectHome;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListSelecthomeAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Screen listing homes. The SelectHomeActivity$ classes take this activity in their constructors
 * and hold it as a field.
 */
public class SelectHomeActivity extends BaseActivity {
    
    static {
        // Runs once, at class load, before any instance exists.
        fixHelper.fixfunc(new int[]{12426, 12427, 12428, 12429, 12430});
    }

    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private LinearLayout mLlNoint, mLlNocon;
    private ListView mListView;
    private List list;
    private int flag;
     private String gardenname, buildingname;
    private boolean isFirstCome;
    private Button mBtnAgain;  //重新加载
    private ItemListSelecthomeAdapter mAdapter;
    private GifDrawable gifDrawable;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;
    private ImageView mIvReturn;
    private SelectHome sh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or the platform throws SuperNotCalledException.
        super.onCreate(savedInstanceState);

    }

    private void initDatas() {
    }

    private void initStatus(int status) {
    }

    /**
     * This only silences deprecation warnings inside this method, not elsewhere in the class.
     */
    @SuppressWarnings("deprecation")
    private void initViews() {
    }
}
