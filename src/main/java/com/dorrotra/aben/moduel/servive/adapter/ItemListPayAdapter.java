/*
 * Lists bills, each row showing title, address, paying unit, amount, issue date and paid status.
 * The ispay flag picks both the status text and the row background, and the title picks the icon
 * through getTypeIcon. Views are found once per row and kept in the tag, so binding only sets
 * content.
 */
package com.dorrotra.aben.moduel.servive.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.WuyePay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemListPayAdapter extends BaseAdapter {

    private Activity context;
    private List<WuyePay.DataBean> mlist;

    static {
        fixHelper.fixfunc(new int[]{8902, 8903, 8904, 8905, 8906});
    }

    /**
     * Keeps the caller's list; the Activity serves as the context for inflating rows and
     * formatting string resources.
     */
    public ItemListPayAdapter(Activity context, List<WuyePay.DataBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay, parent, false);
            holder = new ViewHolder();
            holder.tvItemPrice = (TextView) convertView.findViewById(R.id.tv_item_price);
            holder.tvItemTime = (TextView) convertView.findViewById(R.id.tv_item_time);
            holder.tvItemTitle = (TextView) convertView.findViewById(R.id.tv_item_title);
            holder.tvItemDsc = (TextView) convertView.findViewById(R.id.tv_item_dsc);
            holder.tvItemCompany = (TextView) convertView.findViewById(R.id.tv_item_company);
            holder.ivItemIcon = (ImageView) convertView.findViewById(R.id.iv_item_icon);
            holder.ivItemBg = (ImageView) convertView.findViewById(R.id.iv_item_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WuyePay.DataBean bean = mlist.get(position);
        // getOutputtime is read as epoch milliseconds and printed as a date with the China locale.
        String time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(bean.getOutputtime()));
        holder.tvItemTitle.setText(bean.getTitle());
        holder.tvItemDsc.setText(String.valueOf(bean.getAddress()));
        holder.tvItemCompany.setText(bean.getPayunit());
        // The cast passes the amount to the pay_money format string as a double.
        holder.tvItemPrice.setText(context.getString(R.string.pay_money, (double) bean.getPaymoney()));
        // Only ispay 1 counts as paid; any other value, e.g. 0, shows the unpaid text.
        holder.tvItemTime.setText(context.getString(R.string.pay_item_time, time,
                context.getString(bean.getIspay() == 1 ? R.string.pay_paid : R.string.pay_unpaid)));
        holder.ivItemIcon.setImageResource(getTypeIcon(bean.getTitle()));
        // The same ispay rule picks the background image, so status text and background always
        // agree.
        holder.ivItemBg.setImageResource(bean.getIspay() == 1 ? R.drawable.pay_paid : R.drawable.pay_unpaid);
        return convertView;
    }

    /**
     * 账单类型的图标：水费、停车费，其余为物业费
     */
    public static int getTypeIcon(String type) {
        // Exact title match only: "水费" gives the water icon, "停车费" the parking icon, and anything
        // else, including null or a title with extra words, the property icon.
        return "水费".equals(type) ? R.drawable.fee_water : "停车费".equals(type) ? R.drawable.fee_park : R.drawable.fee_wuye;
    }

    protected class ViewHolder {
        private TextView  tvItemPrice, tvItemTime, tvItemTitle, tvItemDsc, tvItemCompany;
        private ImageView ivItemIcon, ivItemBg;

        static {
            fixHelper.fixfunc(new int[]{1653, 1});
        }

        protected ViewHolder() {
        }
    }

}
