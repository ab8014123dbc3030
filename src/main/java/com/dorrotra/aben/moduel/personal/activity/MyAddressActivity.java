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
 * The activity is its own click listener, so onClick must tell apart each view that was given this
 * activity.
 */
public class MyAddressActivity extends BaseFragmentActivity implements View.OnClickListener {
    private TabLayout mTab;
    private ImageView mIvReturn;
    private ImageView mIvAdd;
    private ViewPager mViewPager;
    private List<Fragment> list;
    private List<String> titles;
    private FragmentAdapter mFragmentAdapter;
    /**
     * Starts at 0, the int default, until assigned.
     */
    private int flag;
    static{fixHelper.fixfunc(new int[]{1296,1297,1298,1299,1300});}

    /**
     * Must call super.onCreate, or the framework throws SuperNotCalledException.
     */
    native protected void onCreate(Bundle savedInstanceState) ;

   private native void initViews();

     private native void initDatas();

        public native void onClick(View v);
  }
