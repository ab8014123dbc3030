/*
 * Binds each NoticeContent.DataBean to an R.layout.item_hotmessage row showing a picture, title,
 * content and time, where the time's colour marks whether the notice has been read. Rows are
 * inflated only when no recycled view is offered. The four views are found once and kept in a
 * ViewHolder set as the row's tag. Every field, colour included, is set again on each getView
 * call, so a reused row keeps nothing from its previous notice.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.NoticeContent;
import com.dorrotra.aben.utils.CommonWayUtil;
import com.dorrotra.aben.utils.DateTimeUtils;

import java.util.List;

public class ItemListNoticeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself is kept, not a copy; positions passed to getItem and getView index
     * straight into it.
     */
    private List<NoticeContent.DataBean> objects;
    private LayoutInflater layoutInflater;

    /**
     * Scratch slot for the holder of the row being bound; each getView call replaces it before
     * use.
     */
    private ViewHolder mViewHolder;

    static {
        fixHelper.fixfunc(new int[]{11931, 11932, 11933, 11934, 11935, 11936});
    }

    public ItemListNoticeAdapter(Context context, List<NoticeContent.DataBean> objects) {
        this.context=context;
        this.objects=objects;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public NoticeContent.DataBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            // A new row: its views are looked up once here, and the holder is attached with setTag
            // so later reuse of this row can skip findViewById.
            mViewHolder=new ViewHolder();
            convertView=layoutInflater.inflate(R.layout.item_hotmessage,null);
            mViewHolder.ivHotmessageItem=(ImageView)convertView.findViewById(R.id.iv_hotmessage_item);
            mViewHolder.tvItemHotmessageTitle=(TextView)convertView.findViewById(R.id.tv_item_hotmessage_title);
            mViewHolder.tvItemHotmessageContent=(TextView)convertView.findViewById(R.id.tv_item_hotmessage_content);
            mViewHolder.tvItemHotmessageTime=(TextView)convertView.findViewById(R.id.tv_item_hotmessage_time);
            convertView.setTag(mViewHolder);
        }else{
            // A recycled row carries the holder set when it was inflated, since rows are only
            // created in the branch above.
            mViewHolder=(ViewHolder)convertView.getTag();
        }
        mViewHolder.tvItemHotmessageTitle.setText(objects.get(position).getTitle());
        mViewHolder.tvItemHotmessageContent.setText(objects.get(position).getContent());
        // The picture is rebuilt from getUrl through CommonWayUtil on every bind, recycled rows
        // included.
        mViewHolder.ivHotmessageItem.setImageBitmap(CommonWayUtil.getImageFromString(objects.get(position).getUrl(),context));
        mViewHolder.tvItemHotmessageTime.setText(DateTimeUtils.getTime(objects.get(position).getCreatedtime()));
        // Both branches set a colour so a reused row never keeps the previous notice's colour:
        // black while isread is not 1, mainColor once it is.
        if (objects.get(position).getIsread() != 1)
            mViewHolder.tvItemHotmessageTime.setTextColor(context.getResources().getColor(R.color.black));
        else mViewHolder.tvItemHotmessageTime.setTextColor(context.getResources().getColor(R.color.mainColor));

        return convertView;
    }
    protected static class ViewHolder{
        private ImageView ivHotmessageItem;
        private TextView tvItemHotmessageTitle;
        private TextView tvItemHotmessageContent;
        private TextView tvItemHotmessageTime;

        static {
            fixHelper.fixfunc(new int[]{3776, 1});
        }
    }
}
