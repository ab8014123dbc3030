/*
 * Shows a list of SelectHome.DataBean as R.layout.item_selecthome rows, each displaying only the
 * bean's user building name. getView reuses recycled rows, keeping the row's text view in a
 * ViewHolder stored as the view tag so that reuse skips findViewById. It sets the name again on
 * every call, so a reused row shows its new item.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.SelectHome;

import java.util.List;

public class ItemListSelecthomeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Referenced, not copied; getItem returns the same bean objects this list holds.
     */
    private List<SelectHome.DataBean> objects;
    private LayoutInflater layoutInflater;

    /**
     * Overwritten on each getView call; it holds the holder of whichever row is being bound.
     */
    private ViewHolder mViewHolder;

    static {
        fixHelper.fixfunc(new int[]{6820, 6821, 6822, 6823, 6824, 6825});
    }

    public ItemListSelecthomeAdapter(Context context, List<SelectHome.DataBean> objects) {
        this.context=context;
        this.objects=objects;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SelectHome.DataBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            mViewHolder=new ViewHolder();
            convertView=layoutInflater.inflate(R.layout.item_selecthome,null);
            mViewHolder.tvItemSelecthomeContent=(TextView)convertView.findViewById(R.id.tv_item_selecthome_content);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder=(ViewHolder)convertView.getTag();
        }
        mViewHolder.tvItemSelecthomeContent.setText(objects.get(position).getUserBuildingName());
        return convertView;
    }
    protected static class ViewHolder{
        private TextView tvItemSelecthomeContent;

        static {
            fixHelper.fixfunc(new int[]{1575, 1});
        }
    }
}
