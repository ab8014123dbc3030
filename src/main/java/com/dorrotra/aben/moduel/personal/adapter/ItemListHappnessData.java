package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HappnessDetailsResult;

import java.util.List;

/**
 * Row adapter for DynamicInfoBean items, shown as key and value text pairs.
 */
public class ItemListHappnessData extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{5998, 5999, 6000, 6001, 6002});}

	
	private List<HappnessDetailsResult.DataBean.DynamicInfoBean> list;
	
	private Context context;

	/**
	 * Shared with HappnessDetailsActivity: the service details and packet text of the order on
	 * show, and the amount it pays.
	 */
	public static String details;
	public static String packets;
	public static float packetPrice;

	
	public ItemListHappnessData(Context context,
			List<HappnessDetailsResult.DataBean.DynamicInfoBean> list) {
	}

	@Override
	public native int getCount() ;

	/**
	 * Returns Object where the sibling adapters return the bean type, so callers must cast.
	 */
	@Override
	public native Object getItem(int position) ;

	@Override
	public native long getItemId(int position) ;

	@Override
	public native View getView(int position, View convertView,
			ViewGroup parent) ;

	/**
	 * Non-static, so every holder keeps this adapter reachable; key and value are the row's two
	 * text views.
	 */
	protected class ViewHolder {
		
		private TextView key;
		
		private TextView value;

        
	}

}
