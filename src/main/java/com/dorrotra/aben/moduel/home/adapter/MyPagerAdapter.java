/*
 * Shows one ad image per page in a ViewPager, loading each picture URL from the given list through
 * the shared image loader with memory and disk caching. Pages are plain ImageViews created on
 * demand and removed from the container when destroyed. Returning POSITION_NONE makes the pager
 * rebuild every page after notifyDataSetChanged, so a replaced ad list is shown fresh.
 */
package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.HomeMessage;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter{

    private List<HomeMessage.DataBean.AdsBean> urlList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{1507, 1508, 1509, 1510, 1511});
    }

    public MyPagerAdapter(Context context, List<HomeMessage.DataBean.AdsBean> urls) {
        mContext = context;
        // The list is kept by reference, so a caller that changes it must call
        // notifyDataSetChanged for the page count to follow.
        urlList = urls;
        mImageLoader = ImageLoader.getInstance();
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 广告换了之后重建每一页
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The view is added to the pager straight away and the loader fills in the picture from
        // its caches or the URL.
        mImageLoader.displayImage(urlList.get(position).getPicurl(), imageView, mOptions);
        container.addView(imageView);
        return imageView;
    }
}
