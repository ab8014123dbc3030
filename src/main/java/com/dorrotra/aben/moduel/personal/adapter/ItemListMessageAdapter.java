/*
 * Lists messages with a picture, title, content and time, and colours the time by read state. The
 * read state comes from a caller-supplied map from message id to Boolean. The map is kept by
 * reference, so any change the caller makes to it shows on the next bind.
 */
package com.dorrotra.aben.moduel.personal.adapter;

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
import com.dorrotra.aben.entity.MessageContent;

import java.util.List;
import java.util.Map;

public class ItemListMessageAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{10508, 10509, 10510, 10511, 10512, 10513});}

   
	private LayoutInflater layoutInflater;
    
    private Context context;
    
    private ViewHolder mViewHolder;

    private List<MessageContent.DataBean> list;
    
    private DisplayImageOptions mOptions;
    
    private ImageLoader mImageLoader;
    
    /**
     * Maps a message id to its read flag; an id missing from the map counts as unread.
     */
    private Map<Integer, Boolean> map;


    
    public ItemListMessageAdapter(Context context,
    		List<MessageContent.DataBean> list, Map<Integer, Boolean> map) {
        this.context = context;
        this.list = list;
        this.map = map;
        layoutInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoader.getInstance();
        // No placeholder or failure image is set; only caching in memory and on disk is turned on.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MessageContent.DataBean getItem(int position) {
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
            convertView = layoutInflater.inflate(R.layout.item_hotmessage, null);
            mViewHolder.ivHotmessageItem = (ImageView) convertView.findViewById(R.id.iv_hotmessage_item);
            mViewHolder.tvItemHotmessageTitle = (TextView) convertView.findViewById(R.id.tv_item_hotmessage_title);
            mViewHolder.tvItemHotmessageContent = (TextView) convertView.findViewById(R.id.tv_item_hotmessage_content);
            mViewHolder.tvItemHotmessageTime = (TextView) convertView.findViewById(R.id.tv_item_hotmessage_time);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        MessageContent.DataBean message = list.get(position);
        // The loader ties the request to this image view, so a recycled row shows this message's
        // picture.
        mImageLoader.displayImage(message.getPicurl(), mViewHolder.ivHotmessageItem, mOptions);
        mViewHolder.tvItemHotmessageTitle.setText(message.getTitle());
        mViewHolder.tvItemHotmessageContent.setText(message.getContent());
        mViewHolder.tvItemHotmessageTime.setText(DateTimeUtils.getTime(message.getCreatedtime()));
        // 未读的时间为黑色，已读的为主题色
        boolean isRead = Boolean.TRUE.equals(map.get(message.getId()));
        // Boolean.TRUE.equals is false both for a missing key (null) and for false, so both show
        // black; only an explicit true picks mainColor.
        mViewHolder.tvItemHotmessageTime.setTextColor(context.getResources().getColor(isRead ? R.color.mainColor : R.color.black));
        return convertView;
    }

    protected class ViewHolder{

    	
    	private ImageView ivHotmessageItem;
    	
    	private TextView tvItemHotmessageTitle;
    	
    	private TextView tvItemHotmessageContent;
    	
    	private TextView tvItemHotmessageTime;

    	
    }

}
