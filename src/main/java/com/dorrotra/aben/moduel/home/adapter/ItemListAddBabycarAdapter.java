/*
 * Lists key and value pairs from the CreateOrderResult dynamic info, one row per entry, with the
 * key as title and the value as content. The list is held by reference, so the caller's changes
 * appear after notifyDataSetChanged. Rows are recycled through a ViewHolder stored as the row's
 * tag.
 */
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
import com.dorrotra.aben.R;

public class ItemListAddBabycarAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Scratch reference rebound on every getView call; it keeps no row state between calls.
     */
    private ViewHolder mViewHolder;
    private Context context;
    private List<CreateOrderResult.DataBean.DynamicInfoBean> objects;

    // Registers the native method implementations of this class
    static {
        fixHelper.fixfunc(new int[]{6731, 6732, 6733, 6734, 6735, 6736});
    }

    public ItemListAddBabycarAdapter(Context context, List<CreateOrderResult.DataBean.DynamicInfoBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    /**
     * Typed twin of getItem for callers that want the bean without a cast; both throw
     * IndexOutOfBoundsException for positions outside the list.
     */
    public CreateOrderResult.DataBean.DynamicInfoBean getItem_2(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row inflates the layout and looks up its two TextViews. A recycled row gets
        // its holder back from the tag, so setTag must run on the inflate path.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Passing parent with attachToRoot false keeps the layout's own layout params without
            // adding the row to the list directly.
            convertView = layoutInflater.inflate(R.layout.item_add_babycar, parent, false);
            mViewHolder.tvItemAddBabycarTitle = (TextView) convertView.findViewById(R.id.tv_item_add_babycar_title);
            mViewHolder.tvItemAddBabycarContent = (TextView) convertView.findViewById(R.id.tv_item_add_babycar_content);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.tvItemAddBabycarTitle.setText(objects.get(position).getKey());
        mViewHolder.tvItemAddBabycarContent.setText(objects.get(position).getValue());
        return convertView;
    }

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
