/*
 * Backs a list of plain text rows, some of which are marked as group headings. Callers append rows
 * in display order with addItem or addSeparatorItem, and each append refreshes the list. Heading
 * positions are kept as indexes into the same row list, so getItemViewType picks between two row
 * layouts by index. getView reuses a recycled row's tagged holder and only resets its text.
 */
package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.TreeSet;
import com.dorrotra.aben.R;

public class ItemListSelectSchool extends BaseAdapter {

    private LayoutInflater inflater;

    static {
        fixHelper.fixfunc(new int[]{8798, 8799, 8800, 8801, 8802, 8803, 8804, 8805, 8806});
    }

    public ItemListSelectSchool(Context context) {
        inflater = LayoutInflater.from(context);
        data = new ArrayList<String>();
        table = new TreeSet<Integer>();
        title = new TreeSet<Integer>();
    }

    public void addItem(final String item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * Heading indexes stay valid only because rows are appended and never inserted or removed. The
     * index recorded is the size minus one after the add, so a heading appended as the third row
     * is stored as 2.
     */
    public void addSeparatorItem(final String item) {
        data.add(item);
        // 城市名作为分组标题
        title.add(data.size() - 1);
        notifyDataSetChanged();
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * Two view types, 0 and 1, so the count is the highest type plus one. The list view needs this
     * count to keep a separate recycling pool per type.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

    private ArrayList<String> data;
    private TreeSet<Integer> table;
    private TreeSet<Integer> title;

    @Override
    public int getItemViewType(int position) {
        return title.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as its id, so ids are stable only while rows are only appended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is chosen only when no recycled view is given. The list view hands back
            // recycled views of the same type, so a heading row never receives an item layout.
            convertView = inflater.inflate(getItemViewType(position) == TYPE_SEPARATOR
                    ? R.layout.item_school_title : R.layout.item_school, parent, false);
            holder = new ViewHolder();
            // One id lookup serves both layouts, so item_school_title and item_school must each
            // contain a tv_item_school TextView.
            holder.textView = (TextView) convertView.findViewById(R.id.tv_item_school);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(data.get(position));
        return convertView;
    }

    public static class ViewHolder {

        public TextView textView;

        static {
            fixHelper.fixfunc(new int[]{12102, 1});
        }
    }
}
