package com.dorrotra.aben.moduel.personal.adapter;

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
import com.dorrotra.aben.entity.MessageContent;

import java.util.List;
import java.util.Map;

/**
 * Row adapter for MessageContent.DataBean items, each with an image and three text views.
 */
public class ItemListMessageAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{10508, 10509, 10510, 10511, 10512, 10513});}

   
	private LayoutInflater layoutInflater;
    
    private Context context;
    
    /**
     * One field, holding a single holder at a time.
     */
    private ViewHolder mViewHolder;

    private List<MessageContent.DataBean> list;
    
    /**
     * Universal Image Loader options and loader used for the row image.
     */
    private DisplayImageOptions mOptions;
    
    private ImageLoader mImageLoader;
    
    /**
     * Keys are boxed Integers; a key with no entry gives null, and unboxing that null to boolean
     * throws.
     */
    private Map<Integer, Boolean> map;


    
    public ItemListMessageAdapter(Context context,
    		List<MessageContent.DataBean> list, Map<Integer, Boolean> map) {
    }



    @Override
    public native int getCount() ;

    @Override
    public native MessageContent.DataBean getItem(int position);

    @Override
    public native long getItemId(int position) ;

    @Override
    public native View getView(int position, View convertView, ViewGroup parent) ;

    /**
     * Non-static inner class, so every holder keeps its adapter reachable.
     */
    protected class ViewHolder{

    	
    	private ImageView ivHotmessageItem;
    	
    	private TextView tvItemHotmessageTitle;
    	
    	private TextView tvItemHotmessageContent;
    	
    	private TextView tvItemHotmessageTime;

    	
    }

}
