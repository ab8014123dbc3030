/*
 * Backs a list of plain text rows in which chosen rows are drawn with a separator layout instead
 * of the normal item layout. Rows are only appended, through addItem or addSeparatorItem.
 * addSeparatorItem also records the new row's index, so getItemViewType can report it and getView
 * inflates the matching layout and fills its one text view.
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

import java.util.ArrayList;
import java.util.TreeSet;

public class AddAddressAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{5465, 5466, 5467, 5468, 5469, 5470, 5471, 5472, 5473});}
    

	/**
	 * Row texts in display order; the list's positions index straight into it.
	 */
	private ArrayList<String> data = new ArrayList<String>();
    //类型
	private TreeSet<Integer> set = new TreeSet<Integer>();
	//布局
	private LayoutInflater inflater;
    //ctx
	private Context context;

	private static final int TYPE_ITEM = 0;

	private static final int TYPE_SEPARATOR = 1;
	
	/**
	 * The value is two, so the list keeps a separate recycle pool for items and one for
	 * separators, and getItemViewType must stay within 0 and 1.
	 */
	private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

	
	public AddAddressAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void addItem(final String item) {
		data.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Example: addItem("A"), addSeparatorItem("B"), addItem("C") leaves data [A, B, C] and set
	 * {1}, so only position 1 uses the separator layout.
	 */
	public void addSeparatorItem(final String item) {
		data.add(item);
		// The index is taken after the add, so size minus one is the position of the row just
		// appended.
		set.add(data.size() - 1);
		notifyDataSetChanged();
	}

	public int getItemViewType(int position) {
		// Any position not recorded by addSeparatorItem, including every row from addItem, is a
		// plain item.
		return set.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
	}

	public int getViewTypeCount() {
		return TYPE_MAX_COUNT;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// The layout is chosen only when a new view is made. Because two view types are
			// reported, a recycled view handed back here already has the layout for this
			// position's type. Both layouts must contain tv_item_add_address.
			convertView = inflater.inflate(getItemViewType(position) == TYPE_SEPARATOR
					? R.layout.item_add_address_separator : R.layout.item_add_address, null);
			holder.textView = (TextView) convertView.findViewById(R.id.tv_item_add_address);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textView.setText(data.get(position));
		return convertView;
	}


	public static class ViewHolder {
		static{fixHelper.fixfunc(new int[]{14125, 1});}

		public TextView textView;

        
	}

}
