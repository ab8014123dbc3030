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
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.DateTimeUtils;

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
	    this.context = context;
	    this.objects = objects;
	    this.layoutInflater = LayoutInflater.from(context);
	}

    //获取数据量

	@Override
	public int getCount() {
	    return objects.size();
	}

	@Override
	public SelectLocation.DataBean getItem(int position) {
	    return objects.get(position);
	}

	@Override
	public long getItemId(int position) {
	    return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    if (convertView == null) {
	    	mViewHolder = new ViewHolder();
	    	convertView = layoutInflater.inflate(R.layout.item_address, parent, false);
	    	mViewHolder.ivItemAddressLocation = (ImageView) convertView.findViewById(R.id.iv_item_address_location);
	    	mViewHolder.tvItemAddressTitle = (TextView) convertView.findViewById(R.id.tv_item_address_title);
	    	mViewHolder.tvItemAddressContent = (TextView) convertView.findViewById(R.id.tv_item_address_content);
	    	mViewHolder.tvItemAddressTime = (TextView) convertView.findViewById(R.id.tv_item_address_time);
	    	convertView.setTag(mViewHolder);
	    } else {
	    	mViewHolder = (ViewHolder) convertView.getTag();
	    }
	    SelectLocation.DataBean address = objects.get(position);
	    mViewHolder.tvItemAddressTitle.setText(address.getTitle());
	    mViewHolder.tvItemAddressContent.setText(address.getContent());
	    mViewHolder.tvItemAddressTime.setText(DateTimeUtils.getTime(address.getCreatedtime()));
	    return convertView;
	}

  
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
