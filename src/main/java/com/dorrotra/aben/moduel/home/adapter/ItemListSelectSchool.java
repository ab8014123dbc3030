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

public class ItemListSelectSchool extends BaseAdapter {

    private LayoutInflater inflater;

    static {
        // Runs once when the class is first loaded, before the constructor or any native method
        // below can be reached.
        fixHelper.fixfunc(new int[]{8798, 8799, 8800, 8801, 8802, 8803, 8804, 8805, 8806});
    }

    public ItemListSelectSchool(Context context) {
        inflater = LayoutInflater.from(context);
        // All three collections start empty, so the add methods and getCount work before any data
        // arrives.
        data = new ArrayList<String>();
        table = new TreeSet<Integer>();
        title = new TreeSet<Integer>();
    }

    public native void addItem(final String item);

    public native void addSeparatorItem(final String item);

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * Equals 2. getItemViewType must return a value from 0 to getViewTypeCount() - 1, which here
     * means TYPE_ITEM or TYPE_SEPARATOR.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

    private ArrayList<String> data;
    private TreeSet<Integer> table;
    private TreeSet<Integer> title;

    @Override
    public native int getItemViewType(int position);

    @Override
    public native int getViewTypeCount();

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public static class ViewHolder {

        public TextView textView;

        static {
            fixHelper.fixfunc(new int[]{12102, 1});
        }
    }
}
