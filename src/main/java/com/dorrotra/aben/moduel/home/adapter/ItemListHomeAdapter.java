package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.HomeMessage;

import java.util.List;
import java.util.Map;

/**
 * Adapter over NewsBean rows; alongside the list it takes a caller's Map<Integer, Boolean>, and
 * images go through ImageLoader.
 */
public class ItemListHomeAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<HomeMessage.DataBean.NewsBean> list;
    private Map<Integer, Boolean> map;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    // Registers the native method implementations of this class
    static {
        // Runs once at class load, before any method of this adapter can be called.
        fixHelper.fixfunc(new int[]{6114, 6115, 6116, 6117, 6118, 6119});
    }

    public ItemListHomeAdapter(Context context, List<HomeMessage.DataBean.NewsBean> list, Map<Integer, Boolean> map) {
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    /**
     * Typed form of getItem, returning a NewsBean without a cast.
     */
    public native HomeMessage.DataBean.NewsBean getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * A non-static inner class, so each holder keeps its adapter reachable.
     */
    protected class ViewHolder {
        private ImageView ivItemListHome;
        private TextView tvItemListHomeTitle;
        private TextView tvItemListHomeContent;
        private TextView tvItemListHomeTime;

        static {
            fixHelper.fixfunc(new int[]{808, 1});
        }
    }
}
