/*
 * Lists selectable cars with name, time, start and end, each with a check box whose state comes
 * from a static map from row position to Boolean. The map belongs to the class, not to an
 * instance. Each constructor call replaces it with an empty map, and setIsSelected and
 * getIsSelected let other code swap, fill or read it. getView only reads the map and sets no
 * listener on the box. Whoever changes the map must call notifyDataSetChanged for the boxes to
 * redraw.
 */
package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectCarList;

import java.util.HashMap;
import java.util.List;
import com.dorrotra.aben.R;

public class ItemListCarListAdapter extends BaseAdapter {
    /**
     * Keyed by list position, not by car, so entries refer to whatever car sits at that index;
     * shared by every adapter instance.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<SelectCarList.DataBean> objects;

    // Registers the native method implementations of this class
    static {
        fixHelper.fixfunc(new int[]{4637, 4638, 4639, 4640, 4641, 4642});
    }

    /**
     * Replaces the shared map for every instance; getView requires it to be non-null.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ItemListCarListAdapter.isSelected = isSelected;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public ItemListCarListAdapter(Context context, List<SelectCarList.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
        // Discards any earlier selection, including a map installed through setIsSelected.
        isSelected = new HashMap<>();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    public SelectCarList.DataBean getItem_2(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_carlist, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.tvItemCarlistName = (TextView) convertView.findViewById(R.id.tv_item_carlist_name);
            mViewHolder.tvItemCarlistTime = (TextView) convertView.findViewById(R.id.tv_item_carlist_time);
            mViewHolder.tvItemCarlistStart = (TextView) convertView.findViewById(R.id.tv_item_carlist_start);
            mViewHolder.tvItemCarlistEnd = (TextView) convertView.findViewById(R.id.tv_item_carlist_end);
            mViewHolder.cbItemCarlistChoose = (CheckBox) convertView.findViewById(R.id.cb_item_carlist_choose);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        SelectCarList.DataBean car = objects.get(position);
        mViewHolder.tvItemCarlistName.setText(car.getName());
        mViewHolder.tvItemCarlistTime.setText(car.getTime());
        mViewHolder.tvItemCarlistStart.setText(car.getStart());
        mViewHolder.tvItemCarlistEnd.setText(car.getEnd());
        // A missing key or a null value counts as unchecked; Boolean.TRUE.equals avoids unboxing a
        // null. setChecked runs on every bind so a recycled box never keeps an earlier row's tick;
        // for example, an empty map leaves every box clear.
        mViewHolder.cbItemCarlistChoose.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    protected class ViewHolder {
        private TextView tvItemCarlistName;
        private TextView tvItemCarlistTime;
        private TextView tvItemCarlistEnd;
        private TextView tvItemCarlistStart;
        private CheckBox cbItemCarlistChoose;

        static {
            fixHelper.fixfunc(new int[]{4359, 1});
        }
    }
}
