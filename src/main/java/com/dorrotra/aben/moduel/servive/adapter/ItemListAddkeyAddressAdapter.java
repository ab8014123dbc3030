/*
 * Lists saved location entries, each row showing title, content, creation date and a checkbox.
 * Checked state is not stored in the entries: it comes from a static map from row position to
 * Boolean that all instances share and that callers replace through setIsSelected. Rows reuse
 * views through a holder created once and kept in the tag.
 */
package com.dorrotra.aben.moduel.servive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.SelectLocation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ItemListAddkeyAddressAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder viewHolder;
    private Context context;
    private List<SelectLocation.DataBean> objects;
    /**
     * Static, so one map serves all instances; keys are row positions, so after the list changes
     * the map has to be rebuilt to keep checks on the right rows.
     */
    private static HashMap<Integer, Boolean> isSelected;

    static {
        fixHelper.fixfunc(new int[]{12093, 12094, 12095, 12096, 12097, 12098});
    }

    public ItemListAddkeyAddressAdapter(Context context, List<SelectLocation.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    public SelectLocation.DataBean getTypedItem(int position) {
        return objects.get(position);
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Must be called before the list is drawn, because getView reads this map for every row.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ItemListAddkeyAddressAdapter.isSelected = isSelected;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_addkey_address, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        // Reading the tag after the branch covers both new and reused rows.
        viewHolder = (ViewHolder) convertView.getTag();
        SelectLocation.DataBean address = getTypedItem(position);
        viewHolder.tvItemAddkeyAddressTitle.setText(address.getTitle());
        viewHolder.tvItemAddkeyAddressContent.setText(address.getContent());
        // getCreatedtime is read as epoch milliseconds and printed as the date only, in the
        // device's default time zone.
        viewHolder.tvItemAddkeyAddressTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(address.getCreatedtime())));
        // Boolean.TRUE.equals treats a missing key or a null value as unchecked; e.g. a map
        // holding only {2=true} checks row 2 alone.
        viewHolder.cbItemAddkeyAddressChoose.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    protected class ViewHolder {
        private TextView tvItemAddkeyAddressTitle, tvItemAddkeyAddressTime, tvItemAddkeyAddressContent;
        private CheckBox cbItemAddkeyAddressChoose;

        static {
            fixHelper.fixfunc(new int[]{1295, 1});
        }

        /**
         * Looks up the four row views once, when the row is inflated.
         */
        public ViewHolder(View view) {
            tvItemAddkeyAddressTitle = (TextView) view.findViewById(R.id.tv_item_addkey_address_title);
            tvItemAddkeyAddressTime = (TextView) view.findViewById(R.id.tv_item_addkey_address_time);
            tvItemAddkeyAddressContent = (TextView) view.findViewById(R.id.tv_item_addkey_address_content);
            cbItemAddkeyAddressChoose = (CheckBox) view.findViewById(R.id.cb_item_addkey_address_choose);
        }
    }

}
