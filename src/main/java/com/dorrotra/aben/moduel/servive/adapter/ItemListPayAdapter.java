package com.dorrotra.aben.moduel.servive.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.WuyePay;

import java.util.List;

public class ItemListPayAdapter extends BaseAdapter {

    private Activity context;
    private List<WuyePay.DataBean> mlist;

    static {
        fixHelper.fixfunc(new int[]{8902, 8903, 8904, 8905, 8906});
    }

    /**
     * Takes an Activity rather than a plain Context and keeps the caller's list without copying.
     * No inflater is created here.
     */
    public ItemListPayAdapter(Activity context, List<WuyePay.DataBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    protected class ViewHolder {
        private TextView  tvItemPrice, tvItemTime, tvItemTitle, tvItemDsc, tvItemCompany;
        private ImageView ivItemIcon, ivItemBg;

        static {
            fixHelper.fixfunc(new int[]{1653, 1});
        }

        /**
         * All holder fields start null and are not set here.
         */
        protected ViewHolder() {
        }
    }

}
