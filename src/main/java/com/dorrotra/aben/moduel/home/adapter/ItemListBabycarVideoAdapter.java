package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.BabyCarVideo;

import java.util.List;

/**
 * Adapter over BabyCarVideo.DataBean rows, with images handled by Universal Image Loader's
 * ImageLoader and DisplayImageOptions.
 */
public class ItemListBabycarVideoAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<BabyCarVideo.DataBean> objects;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private int flag;

    // Registers the native method implementations of this class
    static {
        // Runs once at class load, before any method of this adapter can be called.
        fixHelper.fixfunc(new int[]{6120, 6121, 6122, 6123, 6124, 6125, 6126});
    }

    public ItemListBabycarVideoAdapter(Context context, List<BabyCarVideo.DataBean> objects) {
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    /**
     * Typed form of getItem, returning a DataBean without a cast.
     */
    public native BabyCarVideo.DataBean getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Turns a View into a Bitmap; this is outside the BaseAdapter contract.
     */
    private native Bitmap getViewBitmap(View v);

    protected class ViewHolder {
        private ImageView ivItemBabycarVideo;
        private TextView tvItemBabycarvideo;

        static {
            fixHelper.fixfunc(new int[]{4536, 1});
        }
    }
}
