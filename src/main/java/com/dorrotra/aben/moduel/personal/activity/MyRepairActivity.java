/*
 * Shows three swipeable tabs, each a CommerFragment built with a classify value of 0, 1 or 2,
 * served by an inner FragmentStatePagerAdapter. onCreate finds the views, then initDatas creates
 * the pages and titles and links the tab strip to the pager. The return icon closes the screen.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseFragmentActivity;
import com.dorrotra.aben.moduel.personal.fragment.CommerFragment;

import java.util.ArrayList;
import java.util.List;

public class MyRepairActivity extends BaseFragmentActivity  implements View.OnClickListener{
    private ImageView iv_myrepair_return;

    private TabLayout tabs_myrepair;
    private ViewPager vp_myrepair;

    private MyRepairActivity.MyViewPagerAdater adater;
    private List<Fragment> list;
    private List<String> titles;
    private RelativeLayout rl_myrepair_head;
    static{fixHelper.fixfunc(new int[]{3560,3561,3562,3563,3564});}
 protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_my_repair);
     initView();
     initDatas();
 }

        private void initView() {
            iv_myrepair_return = (ImageView) findViewById(R.id.iv_myrepair_return);
            tabs_myrepair = (TabLayout) findViewById(R.id.tabs_myrepair);
            vp_myrepair = (ViewPager) findViewById(R.id.vp_myrepair);
            iv_myrepair_return.setOnClickListener(this);
        }

          private void initDatas() {
              // 按分类：0 全部，1 处理中，2 已完成
              list = new ArrayList<>();
              titles = new ArrayList<>();
              String[] names = {"全部", "处理中", "已完成"};
              // The loop index is both the classify value and the title index, so the fragment
              // with classify 1 is shown under names[1].
              for (int classify = 0; classify < names.length; classify++) {
                  list.add(new CommerFragment(classify));
                  titles.add(names[classify]);
              }
              adater = new MyViewPagerAdater(getSupportFragmentManager(), list, titles);
              vp_myrepair.setAdapter(adater);
              tabs_myrepair.setupWithViewPager(vp_myrepair);
          }
  public void onClick(View v) {
      // Only the return icon registers this listener, so any click here closes the screen.
      finish();
  }
  /**
   * Serves fragments and titles straight from the lists it is given. getCount follows the fragment
   * list, so titles needs at least as many entries, or getPageTitle fails for the extra positions.
   */
  class MyViewPagerAdater extends FragmentStatePagerAdapter {
        public  List<Fragment> mFragments;
        public  List<String> mTitles;
      static{fixHelper.fixfunc(new int[]{3913,3914,3915,3916});}
 public MyViewPagerAdater(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
     super(fm);
     this.mFragments = fragments;
     this.mTitles = titles;
 }
public CharSequence getPageTitle(int position) {
    return mTitles.get(position);
}
         public int getCount() {
             return mFragments.size();
         }
         public Fragment getItem(int position) {
             return mFragments.get(position);
         }
      }
}
