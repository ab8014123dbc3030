/*
 * Shows each string of the caller's list as one row of R.layout.item_hotspot, with the string set
 * into that row's single text view. getView inflates a row only when no recycled view is given and
 * stores the found text view in a ViewHolder as the row tag. On reuse it takes the holder back
 * from the tag, so only setText runs.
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

public class ItemListSearchContentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference; whatever the owner puts in this list is what getCount and getView read.
     */
    private List<String> objects;
    private LayoutInflater layoutInflater;

    private ViewHolder mViewHolder;

    static {
        fixHelper.fixfunc(new int[]{8658, 8659, 8660, 8661, 8662, 8663});
    }

    public ItemListSearchContentAdapter(Context context, List<String> objects) {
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
        // Position doubles as id, so ids shift when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            mViewHolder=new ViewHolder();
            convertView=layoutInflater.inflate(R.layout.item_hotspot,null);
            mViewHolder.tvItemSearchVelege=(TextView)convertView.findViewById(R.id.tv_item_search_velege);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder=(ViewHolder)convertView.getTag();
        }
        mViewHolder.tvItemSearchVelege.setText(objects.get(position));
        return convertView;
    }
    protected static class ViewHolder{
        private TextView tvItemSearchVelege;

        static {
            fixHelper.fixfunc(new int[]{1602, 1});
        }
    }
}
