/*
 * Shows the user's addresses split over two tabs, each an AddressFragment, and offers an add icon
 * that opens AddAddressActivity. The flag read from the launching intent goes unchanged to both
 * fragments, which decide what a tap on an address does. onCreate finds the views first, then
 * builds the pages and links the tabs to the pager.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseFragmentActivity;
import com.dorrotra.aben.moduel.personal.adapter.FragmentAdapter;
import com.dorrotra.aben.moduel.personal.fragment.AddressFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseFragmentActivity implements View.OnClickListener {
    private TabLayout mTab;
    private ImageView mIvReturn;
    private ImageView mIvAdd;
    private ViewPager mViewPager;
    private List<Fragment> list;
    private List<String> titles;
    private FragmentAdapter mFragmentAdapter;
    private int flag;
    static{fixHelper.fixfunc(new int[]{1296,1297,1298,1299,1300});}

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        initViews();
        initDatas();
    }

   private void initViews() {
        mTab = (TabLayout) findViewById(R.id.tab);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mIvAdd = (ImageView) findViewById(R.id.iv_add);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mIvReturn.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
    }

    /**
     * 两个标签：已认证、未认证
     */
     private void initDatas() {
        // flag 为 1 时是选择地址，点选的地址交回调用的页面
        flag = getIntent().getIntExtra("flag", 0);
        list = new ArrayList<>();
        titles = new ArrayList<>();
        // The second argument is 1 for the first tab and 0 for the second, matching the order of
        // the titles added below. The flag defaults to 0 when the launching intent has no "flag"
        // extra.
        list.add(new AddressFragment(flag, 1));
        list.add(new AddressFragment(flag, 0));
        titles.add(getString(R.string.address_verified));
        titles.add(getString(R.string.address_unverified));
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list, titles);
        mViewPager.setAdapter(mFragmentAdapter);
        mTab.setupWithViewPager(mViewPager);
    }

        public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_add:
                // This is a plain start, not one for a result, so this activity gets no word back
                // when an address is added.
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }
  }
