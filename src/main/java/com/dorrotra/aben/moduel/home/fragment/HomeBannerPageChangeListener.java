/*
 * Keeps the banner's dots in step with the pager. When a page is selected the fragment recolors
 * its dots from the pager's current item. The scroll callbacks do nothing.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class HomeBannerPageChangeListener implements ViewPager.OnPageChangeListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11125, 11126, 11127, 11128});
    }

    HomeBannerPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // position is not passed on, because updateIntroAndDot reads the current item from the
        // pager itself.
        HomeFragment.updateIntroAndDot(fragment);
    }
}
