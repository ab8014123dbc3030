/*
 * Turns each PacketList.DataBean into an R.layout.item_packet row showing the amount, a validity
 * range formatted from start and end, a rule text prefixed by repair type, and a price string
 * whose first character is enlarged. getView reuses recycled rows through a ViewHolder kept as the
 * row tag. It first picks the active or expired colour set by comparing end with the current
 * clock, then fills all texts. Start and end are treated as millisecond timestamps, both by the
 * clock comparison and by DATE_FORMAT.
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

/**
 * Binds PacketList.DataBean rows to R.layout.item_packet; colours and background follow
 * its end date.
 */
public class ItemListPacketAdapter extends BaseAdapter {
    private Context context;
    private List<PacketList.DataBean> objects;
    private LayoutInflater layoutInflater;

    private ViewHolder mViewHolder;
    /**
     * One formatter shared by every instance; the pattern gives year-month-day only, in the
     * default time zone, so the time of day in start and end is dropped.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    static {
        fixHelper.fixfunc(new int[]{6888, 6889, 6890, 6891, 6892, 6893});
    }

    public ItemListPacketAdapter(Context context, List<PacketList.DataBean> objects) {
        this.context=context;
        this.objects=objects;
        layoutInflater=LayoutInflater.from(context);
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
        if (convertView==null){
            mViewHolder=new ViewHolder();
            convertView=layoutInflater.inflate(R.layout.item_packet,null);
            mViewHolder.rlBac=(RelativeLayout)convertView.findViewById(R.id.rl_bac);
            mViewHolder.tvItemPacketContent=(TextView)convertView.findViewById(R.id.tv_item_packet_content);
            mViewHolder.tvItemPacketPrice=(TextView)convertView.findViewById(R.id.tv_item_packet_price);
            mViewHolder.tvItemPacketEdu=(TextView)convertView.findViewById(R.id.tv_item_packet_edu);
            mViewHolder.tvItemPacketTime=(TextView)convertView.findViewById(R.id.tv_item_packet_time);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder=(ViewHolder)convertView.getTag();
        }

        // Each branch sets all four text colours and the background, so a recycled row drops the
        // other state entirely: red with packet_einv3 while the packet has not ended, blue_edu with
        // packet_einv otherwise.
        if (objects.get(position).getEnd() > System.currentTimeMillis()){
            mViewHolder.tvItemPacketContent.setTextColor(context.getResources().getColor(R.color.red));
            mViewHolder.tvItemPacketPrice.setTextColor(context.getResources().getColor(R.color.red));
            mViewHolder.tvItemPacketEdu.setTextColor(context.getResources().getColor(R.color.red));
            mViewHolder.tvItemPacketTime.setTextColor(context.getResources().getColor(R.color.red_pink));
            mViewHolder.rlBac.setBackground(context.getResources().getDrawable(R.drawable.packet_einv3));
        }else{
            mViewHolder.tvItemPacketContent.setTextColor(context.getResources().getColor(R.color.blue_edu));
            mViewHolder.tvItemPacketPrice.setTextColor(context.getResources().getColor(R.color.blue_edu));
            mViewHolder.tvItemPacketEdu.setTextColor(context.getResources().getColor(R.color.blue_edu));
            mViewHolder.tvItemPacketTime.setTextColor(context.getResources().getColor(R.color.toyal));
            mViewHolder.rlBac.setBackground(context.getResources().getDrawable(R.drawable.packet_einv));
        }

        // Appending an empty string turns the money value into its text form under the usual
        // String.valueOf rules.
        mViewHolder.tvItemPacketEdu.setText(objects.get(position).getMoney()+"");
        // Both ends go through the same formatter and are joined by 到, giving text of the form
        // start 到 end with dates only.
        mViewHolder.tvItemPacketTime.setText(DATE_FORMAT.format(objects.get(position).getStart())+" 到 "+DATE_FORMAT.format(objects.get(position).getEnd()));
        // A fresh SpannableString is made on each bind, so no span from a previous row carries
        // over to a reused holder.
        mViewHolder.mSpan= new SpannableString(objects.get(position).getRedpacketTypeStr());
        // Only a repair type exactly equal to "1" gets the 基础维修 prefix; every other value gets
        // 全面维修. getBlissType must not be null, since equals is called on it.
        mViewHolder.tvItemPacketContent.setText(objects.get(position).getBlissType().equals("1")?"基础维修:"+objects.get(position).getRule():"全面维修:"+objects.get(position).getRule());
        // AbsoluteSizeSpan(22, true) sets 22 dip on the range 0 to 1, which is only the first
        // character. The type string must therefore be at least one character long, or setSpan
        // throws IndexOutOfBoundsException.
        mViewHolder.mSpan.setSpan(new AbsoluteSizeSpan(22, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span is attached before setText, so the text view receives already-styled text.
        mViewHolder.tvItemPacketPrice.setText(mViewHolder.mSpan);
        return convertView;
    }
    protected static class ViewHolder{
        private RelativeLayout rlBac;
        private TextView tvItemPacketContent;
        private TextView tvItemPacketPrice;
        private TextView tvItemPacketEdu;
        private TextView tvItemPacketTime;
        /**
         * Rebuilt on each bind in getView; kept in the holder only as the span target for the
         * current row.
         */
        private SpannableString mSpan;

        static {
            fixHelper.fixfunc(new int[]{1545, 1});
        }
    }
}
