/*
 * Shows the available red packets from an order result as coupon rows. Each row shows the amount,
 * the validity period, the type text with an enlarged first character, and the minimum spend, all
 * on one shared background. Rows are recycled through a ViewHolder kept in the view tag. The list
 * is read in place from the reference passed to the constructor.
 */
package com.dorrotra.aben.moduel.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.CreateOrderResult;

import java.util.List;
import com.dorrotra.aben.R;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ItemListAvailablePacketAdapter extends BaseAdapter {
    /**
     * Scratch reference rebound on each getView call.
     */
    private ViewHolder mViewHolder;
    private Context context;
    private List<CreateOrderResult.DataBean.RedpacketDataBean> objects;
    private LayoutInflater layoutInflater;

    // Registers the native method implementations of this class
    static {
        fixHelper.fixfunc(new int[]{4817, 4818, 4819, 4820, 4821, 4822});
    }

    public ItemListAvailablePacketAdapter(Context context, List<CreateOrderResult.DataBean.RedpacketDataBean> objects) {
        this.context = context;
        this.objects = objects;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    public CreateOrderResult.DataBean.RedpacketDataBean getItem_2(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its five views are looked up once; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_packet, parent, false);
            mViewHolder.rlBac = (RelativeLayout) convertView.findViewById(R.id.rl_bac);
            mViewHolder.tvItemPacketContent = (TextView) convertView.findViewById(R.id.tv_item_packet_content);
            mViewHolder.tvItemPacketPrice = (TextView) convertView.findViewById(R.id.tv_item_packet_price);
            mViewHolder.tvItemPacketEdu = (TextView) convertView.findViewById(R.id.tv_item_packet_edu);
            mViewHolder.tvItemPacketTime = (TextView) convertView.findViewById(R.id.tv_item_packet_time);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // 可用的红包都是未过期的
        CreateOrderResult.DataBean.RedpacketDataBean packet = objects.get(position);
        // The same background drawable is set on every bind, whichever row is shown.
        mViewHolder.rlBac.setBackground(context.getResources().getDrawable(R.drawable.packet_einv3));
        // The amount gets a leading ￥; for example, a money value of 10 shows as "￥10".
        mViewHolder.tvItemPacketEdu.setText("￥" + packet.getMoney());
        // A new formatter is built per row with the yyyy.MM.dd pattern. DateFormat.format accepts
        // a Date or a Number of epoch milliseconds, so getStart and getEnd must return one of
        // those. The two dates are joined by 到.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        mViewHolder.tvItemPacketTime.setText(format.format(packet.getStart()) + " 到 " + format.format(packet.getEnd()));
        mViewHolder.mSpan = new SpannableString(packet.getRedpacketTypeStr());
        // AbsoluteSizeSpan(22, true) means 22dp, applied to indexes 0 to 1, the first character
        // only. The type text must be non-empty, or setSpan throws IndexOutOfBoundsException.
        mViewHolder.mSpan.setSpan(new AbsoluteSizeSpan(22, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mViewHolder.tvItemPacketPrice.setText(mViewHolder.mSpan);
        // For example, a rule of 100 shows as "满100元可用".
        mViewHolder.tvItemPacketContent.setText("满" + packet.getRule() + "元可用");
        return convertView;
    }

    protected class ViewHolder {
        private TextView tvItemPacketEdu;
        private TextView tvItemPacketTime;
        /**
         * Rebuilt on every bind, so it holds only the text of the row last bound to this holder.
         */
        private SpannableString mSpan;
        private RelativeLayout rlBac;
        private TextView tvItemPacketPrice;
        private TextView tvItemPacketContent;

        static {
            fixHelper.fixfunc(new int[]{184, 1});
        }
    }
}
