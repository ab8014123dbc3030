/*
 * Lists paid bills. Each row shows an icon chosen from the bill title, the payment month and day,
 * the weekday, the address and the amount. Both formatters are built once in the constructor with
 * the Chinese locale and reused for every row. The bill's pay time in milliseconds becomes one
 * Date that feeds both.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.PaiedBill;
import com.dorrotra.aben.moduel.servive.adapter.ItemListPayAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemListMypaiedAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{3409, 3410, 3411, 3412, 3413, 3414});}

	
	private List<PaiedBill.DataBean> objects;
	
	private Context context;
	
	private LayoutInflater layoutInflater;
	
	private ViewHolder mViewHolder;

    
    /**
     * Month and day only, two digits each, joined by a hyphen.
     */
    private SimpleDateFormat dateSdf;
    
    /**
     * EEEE gives the full weekday name; with Locale.CHINA that is text such as 星期一.
     */
    private SimpleDateFormat weekSdf;

    
    public ItemListMypaiedAdapter(Context context, List<PaiedBill.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
        dateSdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        weekSdf = new SimpleDateFormat("EEEE", Locale.CHINA);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public PaiedBill.DataBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the row's own layout
            // parameters, and the list attaches the view itself.
            convertView = layoutInflater.inflate(R.layout.item_mypaied, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.ivItemMypaiedType = (ImageView) convertView.findViewById(R.id.iv_item_mypaied_type);
            mViewHolder.tvItemMypaiedDate = (TextView) convertView.findViewById(R.id.tv_item_mypaied_date);
            mViewHolder.tvItemMypaiedWeek = (TextView) convertView.findViewById(R.id.tv_item_mypaied_week);
            mViewHolder.tvItemMypaiedLocation = (TextView) convertView.findViewById(R.id.tv_item_mypaied_location);
            mViewHolder.tvItemMypaiedPrice = (TextView) convertView.findViewById(R.id.tv_item_mypaied_price);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        PaiedBill.DataBean bill = objects.get(position);
        // One Date per bill, so the date and weekday come from the same instant.
        Date paytime = new Date(bill.getPaytime());
        // The icon resource is picked from the bill title by ItemListPayAdapter.getTypeIcon.
        mViewHolder.ivItemMypaiedType.setImageResource(ItemListPayAdapter.getTypeIcon(bill.getTitle()));
        mViewHolder.tvItemMypaiedDate.setText(dateSdf.format(paytime));
        mViewHolder.tvItemMypaiedWeek.setText(weekSdf.format(paytime));
        mViewHolder.tvItemMypaiedLocation.setText(bill.getAddress());
        // The amount is widened to double before it becomes the format argument of the pay_money
        // string.
        mViewHolder.tvItemMypaiedPrice.setText(context.getString(R.string.pay_money, (double) bill.getPaymoney()));
        return convertView;
    }

    protected class ViewHolder{
    	
        private ImageView ivItemMypaiedType;
        
        private TextView tvItemMypaiedDate;
        
        private TextView tvItemMypaiedWeek;
        
        private TextView tvItemMypaiedLocation;
        
        private TextView tvItemMypaiedPrice;

		
    }

}
