/*
 * Lists the user's activities. Each row shows a status tab image, a banner picture, title, start
 * time, a count formatted with active_number, and check-in state. The tab image comes from
 * ItemListActiveAdapter.TABS indexed by the activity state, and banners load asynchronously
 * through the shared ImageLoader with caching in memory and on disk.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.moduel.active.adapter.ItemListActiveAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

public class ItemListMyActiveAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{7066, 7067, 7068, 7069, 7070, 7071});}

	
	private List<AddActList.DataBean> objects;
    
    private Context context;
    
    private LayoutInflater layoutInflater;
    
    private ViewHolder mViewHolder;
    
	private DisplayImageOptions mOptions;

	private ImageLoader mImageLoader;


    
    public ItemListMyActiveAdapter(Context context, List<AddActList.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoader.getInstance();
        mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public AddActList.DataBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Inflating against the parent without attaching keeps the layout's own width and
            // height parameters, which a null root would drop; the list attaches the view itself.
            convertView = layoutInflater.inflate(R.layout.item_my_active, parent, false);
            mViewHolder.ivItemTab = (ImageView) convertView.findViewById(R.id.iv_item_tab);
            mViewHolder.ivItmeBac = (ImageView) convertView.findViewById(R.id.iv_itme_bac);
            mViewHolder.tvItemTitle = (TextView) convertView.findViewById(R.id.tv_item_title);
            mViewHolder.tvItemTime = (TextView) convertView.findViewById(R.id.tv_item_time);
            mViewHolder.tvItemNumber = (TextView) convertView.findViewById(R.id.tv_item_number);
            mViewHolder.tvItemCheckin = (TextView) convertView.findViewById(R.id.tv_item_checkin);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        AddActList.DataBean bean = objects.get(position);
        // getState is used directly as an array index, so it must lie within TABS; for example,
        // state 0 picks TABS[0].
        mViewHolder.ivItemTab.setImageResource(ItemListActiveAdapter.TABS[bean.getState()]);
        mImageLoader.displayImage(bean.getPicurl(), mViewHolder.ivItmeBac, mOptions);
        mViewHolder.tvItemTitle.setText(bean.getTitle());
        // starttime is passed straight to format, which accepts either a Date or a Number of
        // milliseconds.
        mViewHolder.tvItemTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(bean.getStarttime()));
        // bean.getNumber() fills the format argument of the active_number string.
        mViewHolder.tvItemNumber.setText(context.getString(R.string.active_number, bean.getNumber()));
        // Only an ischeckin of 1 counts as checked; 0 or any other value shows active_not_checked.
        // This setText overload takes a string resource id.
        mViewHolder.tvItemCheckin.setText(bean.getIscheckin() == 1 ? R.string.active_checked : R.string.active_not_checked);
        return convertView;
    }

    protected class ViewHolder{
    	
        private ImageView ivItemTab;
        
        private ImageView ivItmeBac;
        
        private TextView tvItemTitle;
        
        private TextView tvItemTime;
        
        private TextView tvItemNumber;
        
        private TextView tvItemCheckin;



        
    }

}
