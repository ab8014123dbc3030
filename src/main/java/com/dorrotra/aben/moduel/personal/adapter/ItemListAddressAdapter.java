package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectLocation;

import java.util.List;

/**
 * Row adapter for SelectLocation.DataBean items, each shown with an icon and three text views.
 */
public class ItemListAddressAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{3280, 3281, 3282, 3283, 3284, 3285});}

	
	private List<SelectLocation.DataBean> objects;
	
	private Context context;
	
	private LayoutInflater layoutInflater;
	
	/**
	 * One field, so it refers to a single holder at a time.
	 */
	private ViewHolder mViewHolder;

	
	public ItemListAddressAdapter(Context context, List<SelectLocation.DataBean> objects) {
	}

    //获取数据量

	@Override
	public native int getCount() ;

	@Override
	public native SelectLocation.DataBean getItem(int position) ;

	@Override
	public native long getItemId(int position) ;

	@Override
	public native View getView(int position, View convertView, ViewGroup parent) ;

  
	/**
	 * Non-static inner class, so every holder keeps a reference to its adapter.
	 */
	protected class ViewHolder {
		
		private ImageView ivItemAddressLocation;
		
		private TextView tvItemAddressTitle;
		
		private TextView tvItemAddressContent;
		
		private TextView tvItemAddressTime;

		
	}

}
