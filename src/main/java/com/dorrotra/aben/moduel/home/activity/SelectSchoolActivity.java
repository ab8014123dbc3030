package com.dorrotra.aben.moduel.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.dorrotra.aben.moduel.home.adapter.ItemListSelectSchool;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/*
 * 选择学校界面
 */
public class SelectSchoolActivity extends AppCompatActivity {

    private List<String> cityList;
    private List<String> schoolList;
    private TextView mTvLocation;//定位学校
    private ListView mListView;//学校列表
    private Dialog loadingDialog;
    public AMapLocationClientOption mLocationOption;
    private ItemListSelectSchool mAdapter;

    private AMapLocationClient mlocationClient;

    private HttpRequestUtils httpRequestUtils;
    private Map<String, String> params;
    private ImageView mIvReturn;
    private int flag;
    private GifDrawable gifDrawable;
    private GifImageView mGif;
    private RelativeLayout mRlLoading;

    private ImageView mIvRetur;
    private LinearLayout mLlNocon;
    private LinearLayout mLlNoint;
    private Button mBtnAgain;
    private boolean isFirstCome = false;
    private int type;

    // Registers the native method implementations of this class
    static {
        // Runs once when the class is first loaded, so it completes before onCreate or any other
        // native method here can be entered.
        fixHelper.fixfunc(new int[]{6154, 6155, 6156, 6157, 6158});
    }

    /**
     * These package-level static accessors let the numbered listener classes read or change
     * private fields of a given activity.
     */
    static ItemListSelectSchool access$000(SelectSchoolActivity activity) {
        return activity.mAdapter;
    }

    static Dialog access$100(SelectSchoolActivity activity) {
        return activity.loadingDialog;
    }

    static void access$200(SelectSchoolActivity activity, int status) {
        activity.initStatus(status);
    }

    /**
     * Sets isFirstCome and returns the same value, so a caller can assign and test in one
     * expression.
     */
    static boolean access$302(SelectSchoolActivity activity, boolean firstCome) {
        activity.isFirstCome = firstCome;
        return firstCome;
    }

    static List access$400(SelectSchoolActivity activity) {
        return activity.cityList;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private  native void initStatus(int flag);

    native private void initViews();

    private  native void initDatas();
}
