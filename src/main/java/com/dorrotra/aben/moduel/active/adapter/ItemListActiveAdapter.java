/*
 * Binds a list of activity beans to list rows, each showing a title, a start time, a state tag
 * image, a number formatted through the active_number string, and a background picture. The list
 * passed in is held by reference, so the owner adds to it and clears it there, then calls
 * notifyDataSetChanged. Rows reuse a ViewHolder stored in the view tag. Pictures go through the
 * shared image loader with memory and disk caching.
 */
package com.dorrotra.aben.moduel.active.adapter;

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
import com.dorrotra.aben.entity.AddActList;

import java.text.SimpleDateFormat;
import java.util.List;

public class ItemListActiveAdapter extends BaseAdapter {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{5153, 5154, 5155, 5156, 5157, 5158});
    }

    private Context context;
    private List<AddActList.DataBean> objects;
    private LayoutInflater layoutInflater;

    /**
     * Holder for the row being bound; it is reassigned on every getView call and carries nothing
     * between calls.
     */
    private ViewHolder mViewHolder;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    public ItemListActiveAdapter(Context context, List<AddActList.DataBean> objects) {
        super();
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoader.getInstance();
        // Both caches are on so that scrolling back reuses pictures instead of fetching them
        // again.
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    /**
     * 活动状态（0 未开始，1 进行中，2 已结束）对应的标签图
     */
    public static final int[] TABS = {R.drawable.active_tab_before, R.drawable.active_tab_during, R.drawable.active_tab_over};

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    /**
     * Typed form of getItem; position indexes the bean list directly, so callers must remove any
     * header offset first.
     */
    public AddActList.DataBean getItem_2(int position) {
        return objects.get(position);
    }//额外添加的，用于获取ListView每个item所对应的javabean数据

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its child views are cached in the tag; a recycled row reuses
        // the cached holder.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_active, parent, false);
            mViewHolder.tvItemTitle = (TextView) convertView.findViewById(R.id.tv_item_title);
            mViewHolder.tvItemTime = (TextView) convertView.findViewById(R.id.tv_item_time);
            mViewHolder.ivItemTab = (ImageView) convertView.findViewById(R.id.iv_item_tab);
            mViewHolder.tvItemNumber = (TextView) convertView.findViewById(R.id.tv_item_number);
            mViewHolder.ivItmeBac = (ImageView) convertView.findViewById(R.id.iv_itme_bac);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        AddActList.DataBean bean = objects.get(position);
        mViewHolder.tvItemTitle.setText(bean.getTitle());
        // Start time is formatted with the pattern yyyy-MM-dd HH:mm in the default locale and time
        // zone, using a new formatter for each row.
        mViewHolder.tvItemTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(bean.getStarttime()));
        // State indexes TABS directly, so only 0, 1 and 2 are valid; any other value throws
        // ArrayIndexOutOfBoundsException.
        mViewHolder.ivItemTab.setImageResource(TABS[bean.getState()]);
        mViewHolder.tvItemNumber.setText(context.getString(R.string.active_number, bean.getNumber()));
        // Loads the picture asynchronously with the cached options.
        mImageLoader.displayImage(bean.getPicurl(), mViewHolder.ivItmeBac, mOptions);
        return convertView;
    }


    /**
     * Cached child views of one row, kept in that row's tag.
     */
    protected class ViewHolder {
        // 标题
        private TextView tvItemTitle;
        // 时间
        private TextView tvItemTime;

        private ImageView ivItemTab;

        private TextView tvItemNumber;
        //背景图
        private ImageView ivItmeBac;

    }
}
