/*
 * Lists home-page news items with a picture, title, content and formatted creation time, greying
 * the title of items marked read. Read state lives in a map keyed by news id that the caller
 * passes in and keeps. Marking an item read there and calling notifyDataSetChanged recolours its
 * title. Pictures load through Universal Image Loader with memory and disk caching, and rows are
 * recycled through a ViewHolder tag.
 */
package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.DateTimeUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.HomeMessage;

import java.util.List;
import java.util.Map;

public class ItemListHomeAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<HomeMessage.DataBean.NewsBean> list;
    /**
     * The caller owns this map and this class only reads it; an id with no entry, or with a null
     * value, counts as unread.
     */
    private Map<Integer, Boolean> isReadMap;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    // Registers the native method implementations of this class
    static {
        fixHelper.fixfunc(new int[]{6114, 6115, 6116, 6117, 6118, 6119});
    }

    public ItemListHomeAdapter(Context context, List<HomeMessage.DataBean.NewsBean> list, Map<Integer, Boolean> isReadMap) {
        this.context = context;
        this.list = list;
        this.isReadMap = isReadMap;
        layoutInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoader.getInstance();
        // No loading image and no view reset are set, so Universal Image Loader leaves a recycled
        // ImageView's current picture in place until the new one arrives.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public HomeMessage.DataBean.NewsBean getItem_2(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Inflated with a null parent, so the root's layout_ attributes in item_list_home are
            // not applied and ListView supplies default layout params.
            convertView = layoutInflater.inflate(R.layout.item_list_home, null);
            mViewHolder.ivItemListHome = (ImageView) convertView.findViewById(R.id.iv_item_list_home);
            mViewHolder.tvItemListHomeTitle = (TextView) convertView.findViewById(R.id.tv_item_list_home_title);
            mViewHolder.tvItemListHomeContent = (TextView) convertView.findViewById(R.id.tv_item_list_home_content);
            mViewHolder.tvItemListHomeTime = (TextView) convertView.findViewById(R.id.tv_item_list_home_time);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        HomeMessage.DataBean.NewsBean news = list.get(position);
        mImageLoader.displayImage(news.getPicurl(), mViewHolder.ivItemListHome, mOptions);
        mViewHolder.tvItemListHomeTitle.setText(news.getTitle());
        mViewHolder.tvItemListHomeContent.setText(news.getContent());
        mViewHolder.tvItemListHomeTime.setText(DateTimeUtils.getTime(news.getCreatedtime()));
        // 已读的资讯标题变灰
        boolean isRead = Boolean.TRUE.equals(isReadMap.get(news.getId()));
        // The colour is set in both cases on every bind, so a recycled row never keeps the grey of
        // an earlier read item.
        mViewHolder.tvItemListHomeTitle.setTextColor(context.getResources().getColor(isRead ? R.color.tabs_gray : R.color.black));
        return convertView;
    }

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
