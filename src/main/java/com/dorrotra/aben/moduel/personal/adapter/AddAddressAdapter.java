package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * List adapter with two row kinds, plain items and separators, so each kind is recycled only into
 * views of its own kind.
 */
public class AddAddressAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{5465, 5466, 5467, 5468, 5469, 5470, 5471, 5472, 5473});}
    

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
	 * Equals 2, so getItemViewType must return 0 or 1; a value at or above this count breaks
	 * ListView recycling.
	 */
	private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

	
	public AddAddressAdapter(Context context) {
	}

	public native void addItem(final String item) ;

	public native void addSeparatorItem(final String item);

	public native int getItemViewType(int position);

	public native int getViewTypeCount();

	public native int getCount() ;

	public native Object getItem(int position) ;

	public native long getItemId(int position);

	public native View getView(int position, View convertView, ViewGroup parent);


	public static class ViewHolder {
		static{fixHelper.fixfunc(new int[]{14125, 1});}

		public TextView textView;

        
	}

}
