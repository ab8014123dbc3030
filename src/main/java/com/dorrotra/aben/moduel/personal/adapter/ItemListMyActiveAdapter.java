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
import com.dorrotra.aben.entity.AddActList;

import java.util.List;

/**
 * Row adapter for AddActList.DataBean items with two images and four text views.
 */
public class ItemListMyActiveAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{7066, 7067, 7068, 7069, 7070, 7071});}

	
	private List<AddActList.DataBean> objects;
    
    private Context context;
    
    private LayoutInflater layoutInflater;
    
    /**
     * A single reference, so it names one holder at a time.
     */
    private ViewHolder mViewHolder;
    
	/**
	 * Universal Image Loader options and loader used for the row images.
	 */
	private DisplayImageOptions mOptions;

	private ImageLoader mImageLoader;


    
    public ItemListMyActiveAdapter(Context context, List<AddActList.DataBean> objects) {
    }

    @Override
    public native int getCount() ;

    @Override
    public native AddActList.DataBean getItem(int position) ;

    @Override
    public native long getItemId(int position) ;

    @Override
    public native View getView(int position, View convertView, ViewGroup parent) ;

    /**
     * Non-static inner class, so every holder keeps its adapter reachable.
     */
    protected class ViewHolder{
    	
        private ImageView ivItemTab;
        
        private ImageView ivItmeBac;
        
        private TextView tvItemTitle;
        
        private TextView tvItemTime;
        
        private TextView tvItemNumber;
        
        private TextView tvItemCheckin;



        
    }

}
