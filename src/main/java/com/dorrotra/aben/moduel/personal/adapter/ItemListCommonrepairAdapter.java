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
import com.dorrotra.aben.entity.AllRepire;

import java.util.List;

/**
 * Row adapter for AllRepire.DataBean items, each row showing an image and five text views.
 */
public class ItemListCommonrepairAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{2297, 2298, 2299, 2300, 2301, 2302});}

	
	private List<AllRepire.DataBean> objects;
	
	private Context context;

	private LayoutInflater layoutInflater;
	
	/**
	 * A single reference, holding one holder at a time.
	 */
	private ViewHolder mViewHolder;

	/**
	 * Universal Image Loader options and loader used for the row image.
	 */
	private DisplayImageOptions mOptions;

	private ImageLoader mImageLoader;

	
	public ItemListCommonrepairAdapter(Context context, List<AllRepire.DataBean> objects) {
	}

	@Override
	public native int getCount() ;

	@Override
	public native AllRepire.DataBean getItem(int position);

	@Override
	public native long getItemId(int position) ;

	@Override
	public native View getView(int position, View convertView, ViewGroup parent) ;

  
	/**
	 * Non-static inner class, so every holder keeps its adapter reachable.
	 */
	protected class ViewHolder {
		
		private ImageView ivItemCommonImage;
		
		private TextView tvItemCommonTitle;

		
		private TextView tvItemCommonContent;
		
		private TextView tvItemCommonTime;

		
		private TextView tvItemCommonBianhao;

		
		private TextView tvItemCommonTag;

		
	}

}
