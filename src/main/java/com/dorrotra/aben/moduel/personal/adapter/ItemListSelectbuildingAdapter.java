/*
 * Adapts a list of strings for a list view, one R.layout.item_selectbuilding row per string, with
 * the text placed in that row's single content view. Rows are inflated only when no view is
 * offered for reuse. The text view is found once and carried in a ViewHolder set as the row tag,
 * which the reuse branch reads back through getTag.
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

import java.util.List;

/**
 * Shows strings in R.layout.item_selectbuilding.
 */
public class ItemListSelectbuildingAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list object itself; getCount returns its size, so an empty list shows no rows
     * and a null one fails.
     */
    private List<String> objects;
    private LayoutInflater layoutInflater;

    private ViewHolder mViewHolder;

    static {
        fixHelper.fixfunc(new int[]{8458, 8459, 8460, 8461, 8462, 8463});
    }

    public ItemListSelectbuildingAdapter(Context context, List<String> objects) {
        this.context=context;
        this.objects=objects;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public String getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            mViewHolder=new ViewHolder();
            convertView=layoutInflater.inflate(R.layout.item_selectbuilding,null);
            mViewHolder.tvItemSelectbuildingContent=(TextView)convertView.findViewById(R.id.tv_item_selectbuilding_content);
            // Tagging the row with its holder lets the else branch recover the text view without
            // another lookup.
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder=(ViewHolder)convertView.getTag();
        }
        if (position<10)
        mViewHolder.tvItemSelectbuildingContent.setText(objects.get(position));
        else mViewHolder.tvItemSelectbuildingContent.setText(objects.get(position));
        return convertView;
    }
    protected static class ViewHolder{
        private TextView tvItemSelectbuildingContent;

        static {
            fixHelper.fixfunc(new int[]{1235, 1});
        }
    }
}
