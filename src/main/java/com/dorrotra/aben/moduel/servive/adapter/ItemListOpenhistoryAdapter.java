/*
 * Lists door-opening records, each row showing the opening time, the place type, the place and a
 * picture loaded by URL. Rows reuse views through a holder kept in the tag. Pictures go through
 * the ImageLoader singleton with display options built once in the constructor and reused for
 * every row.
 */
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
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.GetOpenList;

import java.text.SimpleDateFormat;
import java.util.Date;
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
     * Keeps the caller's list without copying.
     */
    public ItemListOpenhistoryAdapter(Context context, List<GetOpenList.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
        this.imageLoader = ImageLoader.getInstance();
        // Caching in memory and on disk lets a picture seen once be served from cache when its row
        // scrolls back.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    /**
     * Typed form of getItem for callers that need the record.
     */
    public GetOpenList.DataBean getTypedItem(int position) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching, so the row keeps the layout parameters
            // from its XML.
            convertView = layoutInflater.inflate(R.layout.item_openhistory, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        viewHolder = (ViewHolder) convertView.getTag();
        GetOpenList.DataBean record = getTypedItem(position);
        // getOpentime is read as epoch milliseconds and printed to the minute in the device's
        // default time zone.
        viewHolder.tvItemOpenhistoryTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.getOpentime())));
        viewHolder.tvItemOpenhistoryPlacetype.setText(record.getPlacetype());
        viewHolder.tvItemOpenhistoryPlace.setText(record.getPlace());
        // Runs on every bind, so a reused row asks for the picture of its current record.
        imageLoader.displayImage(record.getPicurl(), viewHolder.ivItemOpenhistoryType, options);
        return convertView;
    }

    protected class ViewHolder {
        private TextView tvItemOpenhistoryTime, tvItemOpenhistoryPlacetype, tvItemOpenhistoryPlace;
        private ImageView ivItemOpenhistoryType;

        static {
            fixHelper.fixfunc(new int[]{3087, 1});
        }

        public ViewHolder(View view) {
            tvItemOpenhistoryTime = (TextView) view.findViewById(R.id.tv_item_openhistory_time);
            tvItemOpenhistoryPlacetype = (TextView) view.findViewById(R.id.tv_item_openhistory_placetype);
            tvItemOpenhistoryPlace = (TextView) view.findViewById(R.id.tv_item_openhistory_place);
            ivItemOpenhistoryType = (ImageView) view.findViewById(R.id.iv_item_openhistory_type);
        }
    }

}
