package com.dorrotra.aben.moduel.servive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.GetOpenList;

import java.util.List;

/**
 * 开门记录的Adapter
 */
public class ItemListOpenhistoryAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder viewHolder;
    private Context context;
    private List<GetOpenList.DataBean> objects;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;

    static {
        fixHelper.fixfunc(new int[]{5923, 5924, 5925, 5926, 5927, 5928});
    }

    /**
     * Keeps the caller's list without copying. options and imageLoader are not set here, so they
     * stay null until assigned elsewhere.
     */
    public ItemListOpenhistoryAdapter(Context context, List<GetOpenList.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public native int getCount();

    public native GetOpenList.DataBean getTypedItem(int position);

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    protected class ViewHolder {
        private TextView tvItemOpenhistoryTime, tvItemOpenhistoryPlacetype, tvItemOpenhistoryPlace;
        private ImageView ivItemOpenhistoryType;

        static {
            fixHelper.fixfunc(new int[]{3087, 1});
        }

        /**
         * The passed view is not used here, so every holder field starts null.
         */
        public ViewHolder(View view) {
        }
    }

}
