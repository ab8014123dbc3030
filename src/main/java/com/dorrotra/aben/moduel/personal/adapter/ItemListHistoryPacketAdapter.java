package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.PacketList;

import java.util.List;

/**
 * Row adapter for PacketList.DataBean items with text, price, time and a background layout.
 */
public class ItemListHistoryPacketAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{4107, 4108, 4109, 4110, 4111, 4112});}

   
	private List<PacketList.DataBean> objects;
	
	private Context context;

	private LayoutInflater layoutInflater;
	
	/**
	 * A single reference, so it names one holder at a time.
	 */
	private ViewHolder mViewHolder;

	
	public ItemListHistoryPacketAdapter(Context context, List<PacketList.DataBean> objects) {
	}

	@Override
	public native int getCount() ;

	@Override
	public native PacketList.DataBean getItem(int position);

	@Override
	public native long getItemId(int position) ;

	@Override
	public native View getView(int position, View convertView, ViewGroup parent) ;

	/**
	 * Non-static inner class, so every holder keeps its adapter reachable; it also carries a span
	 * for styled row text.
	 */
	protected class ViewHolder {
		

		private TextView tvItemPacketContent;

        
        private TextView tvItemPacketEdu;

        
        private TextView tvItemPacketPrice;

        
        private TextView tvItemPacketTime;

        
        private RelativeLayout rlBac;

        
        private SpannableString mSpan;

        
	}

}
