package com.dorrotra.aben.moduel.welcome.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.welcome.adapter.WelcomePagerAdapter;

import java.util.List;

/**
 * Acts as its own click and page-change listener, so one instance handles both button clicks and
 * pager events.
 */
public class WelcomeActivity extends Activity implements View.OnClickListener,ViewPager.OnPageChangeListener {
    private ViewPager mBanner;
    private LinearLayout mLlPoint;
    private List<View> points;
    private WelcomePagerAdapter mAdapter;
    private List<ImageView> mImageViews;
    private Button mBtnLoaing;
    private int flag;
    private int selectitem;

    // binds the native method bodies through the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{2088, 2089, 2090, 2091, 2092, 2093, 2094, 2095, 2096});
    }

    public WelcomeActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Called repeatedly while a page scrolls, so work here runs many times per swipe.
     */
    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    /**
     * The state argument is one of ViewPager's idle, dragging or settling constants.
     */
    @Override
    public native void onPageScrollStateChanged(int state);

    @Override
    public native void onClick(View v);

    private native void initViews();

    private native void initPage();

    private native void initPints();
}
