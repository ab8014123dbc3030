/*
 * Lists key–value detail rows of an order. Each row looks up a string resource named after its key
 * and shows that label, or the raw key when none exists, next to the value.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.HappnessDetailsResult;

import java.util.List;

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
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// A new inflater is obtained from the context only when a view is created; recycled
			// views skip this.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_happness_data, null);
			holder.key = (TextView) convertView.findViewById(R.id.tv_key);
			holder.value = (TextView) convertView.findViewById(R.id.tv_value);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HappnessDetailsResult.DataBean.DynamicInfoBean info = list.get(position);
		// 评分、金额等以键名下发的条目显示其中文名称
		int name = context.getResources().getIdentifier("happness_" + info.getKey(), "string", context.getPackageName());
		// getIdentifier returns 0 when no string named happness_<key> exists. For example, key
		// "price" shows R.string.happness_price if that resource is defined, and otherwise shows
		// "price".
		holder.key.setText(name == 0 ? info.getKey() : context.getString(name));
		holder.value.setText(info.getValue());
		return convertView;
	}

	protected class ViewHolder {
		
		private TextView key;
		
		private TextView value;

        
	}

}
