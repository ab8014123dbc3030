/*
 * Backs a ViewPager with a fixed list of prebuilt ImageViews: each page is the list entry at its
 * position, added to the container when the pager asks for it and removed again when the pager
 * drops it.
 */
package com.dorrotra.aben.moduel.welcome.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 处理 veiwpager 适配器
 */
public class WelcomePagerAdapter extends PagerAdapter {

    private  List<ImageView> imageViews ;

    public WelcomePagerAdapter(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the ImageView itself, so an identity
        // comparison matches a page to its view.
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = imageViews.get(position) ;

        container.removeView(imageView);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = imageViews.get(position) ;

        container.addView(imageView);

        return imageView ;
    }
}
