/*
 * Lists baby car videos as rows with a cover image and a title. The cover is loaded by Universal
 * Image Loader, cached in memory and shows the logo drawable while loading. Recycled rows keep
 * their views in a ViewHolder tag, and displayImage on a reused ImageView supersedes the earlier
 * request for it. A private helper can render a laid-out view into a bitmap.
 */
package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.BabyCarVideo;

import java.util.List;
import com.dorrotra.aben.R;
import android.graphics.Canvas;

public class ItemListBabycarVideoAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<BabyCarVideo.DataBean> objects;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private int flag;

    // Registers the native method implementations of this class
    static {
        fixHelper.fixfunc(new int[]{6120, 6121, 6122, 6123, 6124, 6125, 6126});
    }

    public ItemListBabycarVideoAdapter(Context context, List<BabyCarVideo.DataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
        this.mImageLoader = ImageLoader.getInstance();
        // The options ask for the logo while loading and for memory caching only; no disk cache is
        // requested here.
        this.mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.logo).cacheInMemory(true).build();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    public BabyCarVideo.DataBean getItem_2(int position) {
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
            convertView = layoutInflater.inflate(R.layout.item_babycar_video, parent, false);
            mViewHolder.ivItemBabycarVideo = (ImageView) convertView.findViewById(R.id.iv_item_babycar_video);
            mViewHolder.tvItemBabycarvideo = (TextView) convertView.findViewById(R.id.tv_item_babycarvideo);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Each bind starts a load for the row's picture URL; meanwhile the reused ImageView shows
        // the logo placeholder rather than the previous row's cover.
        mImageLoader.displayImage(objects.get(position).getPicurl(), mViewHolder.ivItemBabycarVideo, mOptions);
        mViewHolder.tvItemBabycarvideo.setText(objects.get(position).getTitle());
        return convertView;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, after clearing focus and
     * press state so highlights stay out of the image. The view must already be laid out, because
     * a zero width or height makes createBitmap throw IllegalArgumentException. The bitmap uses 4
     * bytes per pixel; for example, 200 by 100 takes 80,000 bytes.
     */
    private Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    protected class ViewHolder {
        private ImageView ivItemBabycarVideo;
        private TextView tvItemBabycarvideo;

        static {
            fixHelper.fixfunc(new int[]{4536, 1});
        }
    }
}
