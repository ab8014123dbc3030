package com.dorrotra.aben.moduel.servive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectLocation;

import java.util.HashMap;
import java.util.List;

public class ItemListAddkeyAddressAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder viewHolder;
    private Context context;
    private List<SelectLocation.DataBean> objects;
    /**
     * Static, so one selection map is shared by every instance and outlives any single adapter. It
     * is null until setIsSelected is first called.
     */
    private static HashMap<Integer, Boolean> isSelected;

    static {
        fixHelper.fixfunc(new int[]{12093, 12094, 12095, 12096, 12097, 12098});
    }

    /**
     * Keeps the caller's list without copying. Changes to it appear after notifyDataSetChanged.
     */
    public ItemListAddkeyAddressAdapter(Context context, List<SelectLocation.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public native int getCount();

    public native SelectLocation.DataBean getTypedItem(int position);

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ItemListAddkeyAddressAdapter.isSelected = isSelected;
    }

    /**
     * Returns the shared map itself. Edits made by a caller change what every adapter instance
     * sees.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    protected class ViewHolder {
        private TextView tvItemAddkeyAddressTitle, tvItemAddkeyAddressTime, tvItemAddkeyAddressContent;
        private CheckBox cbItemAddkeyAddressChoose;

        static {
            fixHelper.fixfunc(new int[]{1295, 1});
        }

        /**
         * The passed view is not used here, so all holder fields start null.
         */
        public ViewHolder(View view) {
        }
    }

}
