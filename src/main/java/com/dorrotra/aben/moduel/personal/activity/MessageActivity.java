package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseFragmentActivity;
import com.dorrotra.aben.moduel.personal.adapter.FragmentAdapter;

import java.util.List;

/**
 * The activity is its own click listener, so every view handed this activity as listener arrives
 * in onClick and must be told apart there by its View.
 */
public class MessageActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ImageView mIvReturn;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> list ;
    private List<String> titles;
    private FragmentAdapter mFragmentAdapter;
    static{fixHelper.fixfunc(new int[]{2050,2051,2052,2053,2054});}

    /**
     * Like any Activity override, this must call super.onCreate, or the framework throws
     * SuperNotCalledException.
     */
    native protected void onCreate(Bundle savedInstanceState);

       private native void initViews();

          private native void initDatas();

    public native void onClick(View v);
    }
