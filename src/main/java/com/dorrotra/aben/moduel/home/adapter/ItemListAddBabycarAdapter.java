package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.CreateOrderResult;

import java.util.List;

/**
 * Adapter over DynamicInfoBean rows, whose holder keeps one row's two text views.
 */
public class ItemListAddBabycarAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<CreateOrderResult.DataBean.DynamicInfoBean> objects;

    // Registers the native method implementations of this class
    static {
        // Runs once at class load, before any adapter method can be called.
        fixHelper.fixfunc(new int[]{6731, 6732, 6733, 6734, 6735, 6736});
    }

    public ItemListAddBabycarAdapter(Context context, List<CreateOrderResult.DataBean.DynamicInfoBean> objects) {
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    /**
     * Returns the element type directly, so callers need no cast as with getItem.
     */
    public native CreateOrderResult.DataBean.DynamicInfoBean getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * A non-static inner class, so every holder also references its creating adapter.
     */
    protected class ViewHolder {
        private TextView tvItemAddBabycarTitle;
        private TextView tvItemAddBabycarContent;

        static {
            fixHelper.fixfunc(new int[]{5985, 1});
        }

        protected ViewHolder() {
        }
    }
}
