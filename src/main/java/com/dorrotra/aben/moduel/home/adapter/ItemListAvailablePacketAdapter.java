package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.CreateOrderResult;

import java.util.List;

/**
 * Adapter over RedpacketDataBean rows, with each row's views kept in a ViewHolder.
 */
public class ItemListAvailablePacketAdapter extends BaseAdapter {
    private ViewHolder mViewHolder;
    private Context context;
    private List<CreateOrderResult.DataBean.RedpacketDataBean> objects;
    private LayoutInflater layoutInflater;

    // Registers the native method implementations of this class
    static {
        // Runs once at class load, before getCount, getItem or getView can be called.
        fixHelper.fixfunc(new int[]{4817, 4818, 4819, 4820, 4821, 4822});
    }

    public ItemListAvailablePacketAdapter(Context context, List<CreateOrderResult.DataBean.RedpacketDataBean> objects) {
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    /**
     * Typed form of getItem, so callers get a RedpacketDataBean without casting.
     */
    public native CreateOrderResult.DataBean.RedpacketDataBean getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * A non-static inner class, so each holder, span included, keeps its adapter reachable.
     */
    protected class ViewHolder {
        private TextView tvItemPacketEdu;
        private TextView tvItemPacketTime;
        private SpannableString mSpan;
        private RelativeLayout rlBac;
        private TextView tvItemPacketPrice;
        private TextView tvItemPacketContent;

        static {
            fixHelper.fixfunc(new int[]{184, 1});
        }
    }
}
