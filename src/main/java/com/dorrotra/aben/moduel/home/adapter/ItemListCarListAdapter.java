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

public class ItemListCarListAdapter extends BaseAdapter {
    /**
     * Static, so one selection map is shared by every adapter instance; it starts out null.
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
     * Stores the caller's map itself, so later changes the caller makes show up in every adapter.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ItemListCarListAdapter.isSelected = isSelected;
    }

    /**
     * Returns the shared map rather than a copy; edits through it affect all instances.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public ItemListCarListAdapter(Context context, List<SelectCarList.DataBean> objects) {
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    /**
     * Typed form of getItem, returning a DataBean without a cast.
     */
    public native SelectCarList.DataBean getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * A non-static inner class, so each holder keeps its adapter reachable.
     */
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
