/*
 * Lists repair requests, each row with an image, title, content, creation time, request number and
 * status text. Images load asynchronously through the shared ImageLoader into the row's image
 * view, while the texts are set directly. A recycled row keeps its holder in the view tag, so the
 * view lookups run once per created view.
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
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.DateTimeUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.entity.AllRepire;

import java.util.List;

public class ItemListCommonrepairAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{2297, 2298, 2299, 2300, 2301, 2302});}

	
	private List<AllRepire.DataBean> objects;
	
	private Context context;

	private LayoutInflater layoutInflater;
	
	private ViewHolder mViewHolder;

	private DisplayImageOptions mOptions;

	private ImageLoader mImageLoader;

	
	public ItemListCommonrepairAdapter(Context context, List<AllRepire.DataBean> objects) {
		this.context = context;
		this.objects = objects;
		this.layoutInflater = LayoutInflater.from(context);
		// getInstance returns the process-wide loader, which must be initialised with a
		// configuration before displayImage is called.
		this.mImageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public AllRepire.DataBean getItem(int position) {
		return objects.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Unlike the other adapters here, the row id is the bean's own id rather than its
		// position, so it stays with the record if the list is reordered.
		return objects.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_commonrepair, null);
			mViewHolder.ivItemCommonImage = (ImageView) convertView.findViewById(R.id.iv_item_common_image);
			mViewHolder.tvItemCommonTitle = (TextView) convertView.findViewById(R.id.tv_item_common_title);
			mViewHolder.tvItemCommonContent = (TextView) convertView.findViewById(R.id.tv_item_common_content);
			mViewHolder.tvItemCommonTime = (TextView) convertView.findViewById(R.id.tv_item_common_time);
			mViewHolder.tvItemCommonBianhao = (TextView) convertView.findViewById(R.id.tv_item_common_bianhao);
			mViewHolder.tvItemCommonTag = (TextView) convertView.findViewById(R.id.tv_item_common_tag);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		AllRepire.DataBean bean = objects.get(position);
		// The loader ties the request to this image view, so a recycled row shows this row's
		// picture rather than one still loading for its earlier position.
		mImageLoader.displayImage(bean.getPicurl(), mViewHolder.ivItemCommonImage, mOptions);
		mViewHolder.tvItemCommonTitle.setText(bean.getTitle());
		mViewHolder.tvItemCommonContent.setText(bean.getContent());
		mViewHolder.tvItemCommonTime.setText(DateTimeUtils.getTime(bean.getCreatedtime()));
		// The request number gets the label "编号：" in front; for example, number 1024 shows as
		// "编号：1024".
		mViewHolder.tvItemCommonBianhao.setText("编号：" + bean.getRepairno());
		mViewHolder.tvItemCommonTag.setText(bean.getStatusStr());
		return convertView;
	}

  
	protected class ViewHolder {
		
		private ImageView ivItemCommonImage;
		
		private TextView tvItemCommonTitle;

		
		private TextView tvItemCommonContent;
		
		private TextView tvItemCommonTime;

		
		private TextView tvItemCommonBianhao;

		
		private TextView tvItemCommonTag;

		
	}

}
