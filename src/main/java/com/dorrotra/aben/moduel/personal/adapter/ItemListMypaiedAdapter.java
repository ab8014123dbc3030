package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.PaiedBill;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Row adapter for PaiedBill.DataBean items with a type icon, date, weekday, location and price.
 */
public class ItemListMypaiedAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{3409, 3410, 3411, 3412, 3413, 3414});}

	
	private List<PaiedBill.DataBean> objects;
	
	private Context context;
	
	private LayoutInflater layoutInflater;
	
	private ViewHolder mViewHolder;

    
    /**
     * SimpleDateFormat is not thread-safe, so these shared formatters must stay on one thread,
     * such as the UI thread.
     */
    private SimpleDateFormat dateSdf;
    
    private SimpleDateFormat weekSdf;

    
    public ItemListMypaiedAdapter(Context context, List<PaiedBill.DataBean> objects) {
    }

    @Override
    public native int getCount() ;

    @Override
    public native PaiedBill.DataBean getItem(int position) ;

    @Override
    public native long getItemId(int position) ;

    @Override
    public native View getView(int position, View convertView, ViewGroup parent) ;

    /**
     * Non-static inner class, so every holder keeps its adapter reachable.
     */
    protected class ViewHolder{
    	
        private ImageView ivItemMypaiedType;
        
        private TextView tvItemMypaiedDate;
        
        private TextView tvItemMypaiedWeek;
        
        private TextView tvItemMypaiedLocation;
        
        private TextView tvItemMypaiedPrice;

		
    }

}
