/*
 * Shows a titled screen with two swipeable tabs, one holding a MessageFragment and one a
 * NoticeFragment, plus a return icon that closes the screen. onCreate inflates the layout, then
 * initViews finds the views and initDatas builds the pages and binds the tab strip to the pager.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseFragmentActivity;
import com.dorrotra.aben.moduel.personal.adapter.FragmentAdapter;
import com.dorrotra.aben.moduel.personal.fragment.MessageFragment;
import com.dorrotra.aben.moduel.personal.fragment.NoticeFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ImageView mIvReturn;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Filled once in initDatas and index-matched with titles, so the fragment at position i is
     * shown under titles.get(i).
     */
    private List<Fragment> list ;
    private List<String> titles;
    private FragmentAdapter mFragmentAdapter;
    static{fixHelper.fixfunc(new int[]{2050,2051,2052,2053,2054});}

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initViews();
        // Must follow initViews, because it uses mViewPager and mTabLayout, which stay null until
        // they are found.
        initDatas();
    }

       private void initViews() {
           mIvReturn = (ImageView) findViewById(R.id.iv_return);
           mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
           mViewPager = (ViewPager) findViewById(R.id.view_pager);
           ((TextView) findViewById(R.id.tv_title)).setText("消息中心");
           mIvReturn.setOnClickListener(this);
       }

          private void initDatas() {
              list = new ArrayList<>();
              list.add(new MessageFragment());
              list.add(new NoticeFragment());
              titles = new ArrayList<>();
              titles.add("消息");
              titles.add("通知");
              mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list, titles);
              mViewPager.setAdapter(mFragmentAdapter);
              // Called after the adapter is set, so the tab strip can build its tabs from the
              // adapter.
              mTabLayout.setupWithViewPager(mViewPager);
          }

    public void onClick(View v) {
        // Only the return icon is registered with this listener, so any other id does nothing.
        if (v.getId() == R.id.iv_return) {
            finish();
        }
    }
    }
