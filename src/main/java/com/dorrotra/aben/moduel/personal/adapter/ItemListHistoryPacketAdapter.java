/*
 * Lists past red packets. Each row shows the amount, the validity period, a rule text prefixed by
 * repair kind, and a type label whose first character is enlarged. Every row gets the same
 * background, and all text and formatting are rebuilt on each bind.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.PacketList;

import java.text.SimpleDateFormat;
import java.util.List;

public class ItemListHistoryPacketAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{4107, 4108, 4109, 4110, 4111, 4112});}

   
	private List<PacketList.DataBean> objects;
	
	private Context context;

	private LayoutInflater layoutInflater;
	
	private ViewHolder mViewHolder;

	
	public ItemListHistoryPacketAdapter(Context context, List<PacketList.DataBean> objects) {
		this.context = context;
		this.objects = objects;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public PacketList.DataBean getItem(int position) {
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
			convertView = layoutInflater.inflate(R.layout.item_packet, null);
			mViewHolder.rlBac = (RelativeLayout) convertView.findViewById(R.id.rl_bac);
			mViewHolder.tvItemPacketContent = (TextView) convertView.findViewById(R.id.tv_item_packet_content);
			mViewHolder.tvItemPacketPrice = (TextView) convertView.findViewById(R.id.tv_item_packet_price);
			mViewHolder.tvItemPacketEdu = (TextView) convertView.findViewById(R.id.tv_item_packet_edu);
			mViewHolder.tvItemPacketTime = (TextView) convertView.findViewById(R.id.tv_item_packet_time);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		// 已使用或已过期的红包一律显示为灰蓝色
		PacketList.DataBean packet = objects.get(position);
		// A new formatter is built per bind; it renders start and end as year-month-day only.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Every row gets this background whatever the packet's data.
		mViewHolder.rlBac.setBackgroundResource(R.drawable.packet_einv);
		// Concatenating with an empty string turns the numeric amount into its text form.
		mViewHolder.tvItemPacketEdu.setText(packet.getMoney() + "");
		// The period reads as start, then " 到 ", then end.
		mViewHolder.tvItemPacketTime.setText(format.format(packet.getStart()) + " 到 " + format.format(packet.getEnd()));
		// Only a blissType of exactly "1" gets the 基础维修 prefix; any other value, including null,
		// gets 全面维修.
		mViewHolder.tvItemPacketContent.setText(("1".equals(packet.getBlissType()) ? "基础维修:" : "全面维修:") + packet.getRule());
		mViewHolder.mSpan = new SpannableString(packet.getRedpacketTypeStr());
		// AbsoluteSizeSpan(22, true) measures in dp and covers only index 0, so the first
		// character is drawn at 22dp and the rest at the view's own size; INCLUSIVE_EXCLUSIVE lets
		// text inserted at the start take the span.
		mViewHolder.mSpan.setSpan(new AbsoluteSizeSpan(22, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		mViewHolder.tvItemPacketPrice.setText(mViewHolder.mSpan);
		return convertView;
	}

	protected class ViewHolder {
		

		private TextView tvItemPacketContent;

        
        private TextView tvItemPacketEdu;

        
        private TextView tvItemPacketPrice;

        
        private TextView tvItemPacketTime;

        
        private RelativeLayout rlBac;

        
        private SpannableString mSpan;

        
	}

}
