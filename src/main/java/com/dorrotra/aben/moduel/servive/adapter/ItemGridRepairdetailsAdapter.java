/*
 * Feeds a grid of repair-detail photos from a list of image URL strings, loading each into its
 * cell through the shared ImageLoader instance. Cells are reused through a holder kept in the view
 * tag, so a reused cell only gets a new image request.
 */
package com.dorrotra.aben.moduel.servive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 报修详情的Adapter
 */
public class ItemGridRepairdetailsAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<String> objects;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    static {
        fixHelper.fixfunc(new int[]{4276, 4277, 4278, 4279, 4280, 4281});
    }

    /**
     * Keeps the given list; changes made to it later show after notifyDataSetChanged.
     */
    public ItemGridRepairdetailsAdapter(Context context, List<String> strings) {
        this.context = context;
        this.objects = strings;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return getTypedItem(position);
    }
    /**
     * Typed form of getItem, returning the URL at the position.
     */
    public String getTypedItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated and its image view looked up once; a reused cell gets its holder
        // back from the tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_grid_repairdetails, null);
            mViewHolder.ivItemGridRepairdetails = (ImageView) convertView.findViewById(R.id.iv_item_grid_repairdetails);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, reused cells included, so each cell asks for the URL at its current
        // position.
        ImageLoader.getInstance().displayImage(objects.get(position), mViewHolder.ivItemGridRepairdetails, mOptions);
        return convertView;
    }

    protected class ViewHolder {
        private ImageView ivItemGridRepairdetails;

        static {
            fixHelper.fixfunc(new int[]{1652, 1});
        }

        protected ViewHolder() {
        }
    }

}
