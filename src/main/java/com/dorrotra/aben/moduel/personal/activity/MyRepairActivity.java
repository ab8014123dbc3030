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
import com.dorrotra.aben.mains.BaseFragmentActivity;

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
 /**
  * Must call super.onCreate, or the framework throws SuperNotCalledException.
  */
 native protected void onCreate(Bundle savedInstanceState);

        private native void initView();

          private native void initDatas();
  public native void onClick(View v);
  /**
   * This is an inner class, so every instance also holds its enclosing MyRepairActivity. It is a
   * state adapter, so fragments that move off screen are destroyed and only their saved state is
   * kept.
   */
  class MyViewPagerAdater extends FragmentStatePagerAdapter {
        public  List<Fragment> mFragments;
        public  List<String> mTitles;
      static{fixHelper.fixfunc(new int[]{3913,3914,3915,3916});}
 /**
  * Both lists are stored as given rather than copied. Later changes to them are seen by the
  * adapter, but the pager only applies them after notifyDataSetChanged().
  */
 public MyViewPagerAdater(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
     super(fm);
     this.mFragments = fragments;
     this.mTitles = titles;
 }
public native CharSequence getPageTitle(int position);
         public native int getCount() ;
         /**
          * Called only for positions from 0 to getCount() - 1.
          */
         public native Fragment getItem(int position);
      }
}
