/*
 * Binds each SelectMyRepair.DataBean in the caller's list to one R.layout.item_myrepair row with
 * three text views: the type text, the repair info, and a time built by DateTimeUtils.getTime from
 * the creation time. getView inflates a row only when the list view offers no view to reuse. It
 * keeps the row's three views in a ViewHolder stored as the row's tag and rebinds all three texts
 * on every call, so a reused row never shows its previous item.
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
import com.dorrotra.aben.entity.SelectMyRepair;
import com.dorrotra.aben.utils.DateTimeUtils;

import java.util.List;

public class ItemListMyrepairAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; getCount and getItem read this same list directly, so a null
     * list fails on the first getCount and an empty one shows no rows.
     */
    private List<SelectMyRepair.DataBean> objects;
    private LayoutInflater layoutInflater;

    /**
     * Holder of the row currently being bound; each getView call overwrites it and reads it only
     * within that call.
     */
    private ViewHolder mViewHolder;

    static {
        fixHelper.fixfunc(new int[]{14191, 14192, 14193, 14194, 14195, 14196});
    }

    public ItemListMyrepairAdapter(Context context, List<SelectMyRepair.DataBean> objects) {
        this.context=context;
        this.objects=objects;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SelectMyRepair.DataBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            mViewHolder=new ViewHolder();
            convertView=layoutInflater.inflate(R.layout.item_myrepair,null);
            mViewHolder.tvItemMyrepairTag=(TextView)convertView.findViewById(R.id.tv_item_myrepair_tag);
            mViewHolder.tvItemMyrepairContent=(TextView)convertView.findViewById(R.id.tv_item_myrepair_content);
            mViewHolder.tvItemMyrepairTime=(TextView)convertView.findViewById(R.id.tv_item_myrepair_time);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder=(ViewHolder)convertView.getTag();
        }
        mViewHolder.tvItemMyrepairTag.setText(objects.get(position).getTypeString());
        mViewHolder.tvItemMyrepairContent.setText(objects.get(position).getRepairInfo());
        mViewHolder.tvItemMyrepairTime.setText(DateTimeUtils.getTime(objects.get(position).getCreatedtime()));

        return convertView;
    }
    protected static class ViewHolder{
        private TextView tvItemMyrepairTag;
        private TextView tvItemMyrepairContent;
        private TextView tvItemMyrepairTime;

        static {
            fixHelper.fixfunc(new int[]{933, 1});
        }
    }
}
