/*
 * Lists repair types for the user to choose from, each row showing a title, a description and an
 * icon loaded by URL through the shared ImageLoader. Views are found once per row and kept in a
 * holder in the tag. Row ids are the server's type ids rather than positions.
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
import com.dorrotra.aben.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.RepairType;

import java.util.List;

public class ItemListRepairTypeAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<RepairType.DataBean> objects;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    static {
        fixHelper.fixfunc(new int[]{370, 371, 372, 373, 374, 375});
    }

    /**
     * Keeps the caller's list; changes to it show after notifyDataSetChanged.
     */
    public ItemListRepairTypeAdapter(Context context, List<RepairType.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    public RepairType.DataBean getTypedItem(int position) {
        return objects.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getTypedItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the type's own id, so an item-click handler's id argument is the type id itself
        // rather than the row position.
        return objects.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its three views looked up once; a reused row gets its holder
        // back from the tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_repairtype, null);
            mViewHolder.tvItemRepairtypeTitle = (TextView) convertView.findViewById(R.id.tv_item_repairtype_title);
            mViewHolder.tvItemRepairtypeContent = (TextView) convertView.findViewById(R.id.tv_item_repairtype_content);
            mViewHolder.ivItemRepairtype = (ImageView) convertView.findViewById(R.id.iv_item_repairtype);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        RepairType.DataBean bean = objects.get(position);
        mViewHolder.tvItemRepairtypeTitle.setText(bean.getTitle());
        mViewHolder.tvItemRepairtypeContent.setText(bean.getContent());
        // Runs on every bind, so a reused row asks for the icon of its current type.
        ImageLoader.getInstance().displayImage(bean.getPicurl(), mViewHolder.ivItemRepairtype, mOptions);
        return convertView;
    }

    protected class ViewHolder {
        private TextView tvItemRepairtypeTitle, tvItemRepairtypeContent;
        private ImageView ivItemRepairtype;

        static {
            fixHelper.fixfunc(new int[]{13025, 1});
        }

        protected ViewHolder() {
        }
    }

}
