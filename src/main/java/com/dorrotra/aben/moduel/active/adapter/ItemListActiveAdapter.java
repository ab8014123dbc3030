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
import com.dorrotra.aben.entity.AddActList;

import java.util.List;

public class ItemListActiveAdapter extends BaseAdapter {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{5153, 5154, 5155, 5156, 5157, 5158});
    }

    private Context context;
    private List<AddActList.DataBean> objects;
    private LayoutInflater layoutInflater;

    private ViewHolder mViewHolder;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    public ItemListActiveAdapter(Context context, List<AddActList.DataBean> objects) {
        super();
        this.context = context;
        // The caller's list is kept, not copied. After changing it, call notifyDataSetChanged so
        // the list view reads it again.
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
        // This only fetches the shared loader. It must be set up with a configuration before any
        // image is displayed.
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    /**
     * Typed form of getItem for the same position, so callers need no cast.
     */
    public native AddActList.DataBean getItem_2(int position);//额外添加的，用于获取ListView每个item所对应的javabean数据

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);


    /**
     * Holds one row's child views. The adapter can read these private fields because the class is
     * nested.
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
