/*
 * Lists service orders, each row with a picture, name, order time, original and paid price,
 * status, and pay and cancel buttons. Each row's buttons get listener objects that hold this
 * adapter and the row position. Those listeners reach the adapter's private state through the
 * static accessors, and through showPayWay they can open a bottom popup offering Alipay or WeChat,
 * with the choice kept in tag. The popup, radio buttons, dialog, request helper, params map and
 * IWXAPI are single fields, so only one payment popup's state is held at a time.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.moduel.personal.activity.HappnessActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemListHappnessAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{7395, 7396, 7397, 7398, 7399, 7400, 7401, 7402});}

	
	/**
	 * Kept by reference, so the adapter and its listeners see the caller's current list.
	 */
	private List<SelectOrder.DataBean> objects;
    
    /**
     * Its window is dimmed while the pay popup shows, which needs an Activity rather than a plain
     * Context.
     */
    private HappnessActivity context;
    
    private LayoutInflater layoutInflater;
    
    /**
     * Points at the holder of the row bound most recently, which is what getMViewHolder hands to
     * listeners, not necessarily the holder of the clicked row.
     */
    private ViewHolder mViewHolder;
    
    /**
     * Created once with the activity and handed to listeners through getLoadingDialog.
     */
    private LoadingDialog loadingDialog;
    
    private DisplayImageOptions mOptions;
    
    private ImageLoader mImageLoader;
    
    /**
     * Obtained once from HttpRequestUtils.getInstance and shared with the listeners.
     */
    private HttpRequestUtils httpRequestUtils;
    
    /**
     * Created once here and handed out through getParams, so every listener fills the same map
     * instance.
     */
    private Map<String, String> params;
    
    /**
     * Listeners read it through getTag and write it through setTag, so their changes are
     * seen here.
     */
    private int tag;
    
    /**
     * Recreated each time showPayWay runs; getPopupWindow returns the latest one.
     */
    private PopupWindow popupWindow;
    
    private RadioButton rbWechat;
    
    private RadioButton rbAlipay;
    
    /**
     * Anchor view for showAtLocation; only its window is used to place the popup.
     */
    private RelativeLayout container;
    
    /**
     * Null until a value is stored through setApi.
     */
    private IWXAPI api;


    // accessors used by the listener classes of this adapter
    static List getObjects(ItemListHappnessAdapter adapter) {
        // Each accessor takes the adapter explicitly and reads the field when called, so a
        // listener sees the value current at click time rather than one captured when it was
        // built.
        return adapter.objects;
    }

    static HappnessActivity getContext(ItemListHappnessAdapter adapter) {
        return adapter.context;
    }

    static HttpRequestUtils getHttpRequestUtils(ItemListHappnessAdapter adapter) {
        return adapter.httpRequestUtils;
    }

    static RadioButton getRbAlipay(ItemListHappnessAdapter adapter) {
        return adapter.rbAlipay;
    }

    static RadioButton getRbWechat(ItemListHappnessAdapter adapter) {
        return adapter.rbWechat;
    }

    static int getTag(ItemListHappnessAdapter adapter) {
        return adapter.tag;
    }

    /**
     * Returns the stored value so a listener can assign it and use it in one expression.
     */
    static int setTag(ItemListHappnessAdapter adapter, int value) {
        adapter.tag = value;
        return value;
    }

    static LoadingDialog getLoadingDialog(ItemListHappnessAdapter adapter) {
        return adapter.loadingDialog;
    }

    static PopupWindow getPopupWindow(ItemListHappnessAdapter adapter) {
        return adapter.popupWindow;
    }

    static IWXAPI getApi(ItemListHappnessAdapter adapter) {
        return adapter.api;
    }

    /**
     * Same set-and-return pattern as setTag, for the IWXAPI instance.
     */
    static IWXAPI setApi(ItemListHappnessAdapter adapter, IWXAPI value) {
        adapter.api = value;
        return value;
    }

    static ViewHolder getMViewHolder(ItemListHappnessAdapter adapter) {
        return adapter.mViewHolder;
    }

    static void showPayWay(ItemListHappnessAdapter adapter) {
        // Goes to the private showPayWay, so each call builds a new popup.
        adapter.showPayWay();
    }

    static Map getParams(ItemListHappnessAdapter adapter) {
        return adapter.params;
    }

    
    public ItemListHappnessAdapter(HappnessActivity context, List<SelectOrder.DataBean> objects,
    		RelativeLayout container) {
        this.context = context;
        this.objects = objects;
        this.container = container;
        layoutInflater = LayoutInflater.from(context);
        loadingDialog = new LoadingDialog(context);
        httpRequestUtils = HttpRequestUtils.getInstance(context);
        params = new HashMap<>();
        mImageLoader = ImageLoader.getInstance();
        // The app logo serves as both the loading placeholder and the failure image, and bitmaps
        // are cached in memory and on disk, so scrolling back to a row does not fetch its picture
        // again.
        mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.logo)
                .showImageOnFail(R.drawable.logo).cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SelectOrder.DataBean getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_happness, null);
            mViewHolder.tvItemHappnessTitle = (TextView) convertView.findViewById(R.id.tv_item_happness_title);
            mViewHolder.ivItemHappness = (ImageView) convertView.findViewById(R.id.iv_item_happness);
            mViewHolder.tvItemHappnessTime = (TextView) convertView.findViewById(R.id.tv_item_happness_time);
            mViewHolder.tvItemHappnessAgoprice = (TextView) convertView.findViewById(R.id.tv_item_happness_agoprice);
            mViewHolder.tvItemHappnessNowprice = (TextView) convertView.findViewById(R.id.tv_item_happness_nowprice);
            mViewHolder.tvItemHappnessStatus = (TextView) convertView.findViewById(R.id.tv_item_happness_status);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        SelectOrder.DataBean order = objects.get(position);
        mViewHolder.tvItemHappnessTitle.setText(order.getBlissname());
        mImageLoader.displayImage(order.getPicurl(), mViewHolder.ivItemHappness, mOptions);
        mViewHolder.tvItemHappnessTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(order.getOrdercreatetime())));
        // 原价划线，只在红包抵扣后与实付不同时显示
        mViewHolder.mSpan = new SpannableString("￥" + order.getPrice());
        // The strikethrough covers the whole string from index 0 to its length;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from being struck.
        mViewHolder.mSpan.setSpan(new StrikethroughSpan(), 0, mViewHolder.mSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewHolder.tvItemHappnessAgoprice.setText(mViewHolder.mSpan);
        // Example: price 100 with amountpay 80 shows a struck "￥100" and "￥80"; when both are 80
        // the struck price is hidden.
        mViewHolder.tvItemHappnessAgoprice.setVisibility(order.getPrice() != order.getAmountpay() ? View.VISIBLE : View.GONE);
        mViewHolder.tvItemHappnessNowprice.setText("￥" + order.getAmountpay());
        mViewHolder.tvItemHappnessStatus.setText(order.getStatusStr());
        // The buttons are looked up on every bind rather than kept in the holder.
        View pay = convertView.findViewById(R.id.tv_item_happness_pay);
        View cancel = convertView.findViewById(R.id.tv_item_happness_cancel);
        // 待支付可支付；待确认、待支付可取消
        pay.setVisibility(order.getStatus() == 11 ? View.VISIBLE : View.GONE);
        // Example: status 11 shows both buttons, status 4 shows only cancel, and any other status
        // hides both. Visibility is set on every bind because a recycled row may still carry the
        // previous row's state.
        cancel.setVisibility(order.getStatus() == 4 || order.getStatus() == 11 ? View.VISIBLE : View.GONE);
        // New listeners are attached on each bind so a recycled row's buttons act on its current
        // position, not the one it was created for.
        pay.setOnClickListener(new ItemListHappnessPayClickListener(this, position));
        cancel.setOnClickListener(new ItemListHappnessCancelClickListener(this, position));
        return convertView;
    }

   
	private void showPayWay() {
        // The popup content is inflated anew on each call, so the radio buttons stored below
        // belong to the newest popup.
        View view = layoutInflater.inflate(R.layout.popup_pay_way, null);
        rbAlipay = (RadioButton) view.findViewById(R.id.rb_alipay);
        rbWechat = (RadioButton) view.findViewById(R.id.rb_wechat);
        // The chosen way is reset to 0 before any listener can change it, so each popup opens with
        // that choice.
        tag = 0;
        rbAlipay.setOnClickListener(new ItemListHappnessAlipayClickListener(this));
        rbWechat.setOnClickListener(new ItemListHappnessWechatClickListener(this));
        view.findViewById(R.id.tv_pay_ensure).setOnClickListener(new ItemListHappnessPayEnsureClickListener(this));
        // The final true makes the popup focusable, so it receives key input such as the back key.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable must be set for touches outside and the back key to dismiss the
        // popup; this one is opaque white.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Dismissal is handled by a listener that receives this adapter.
        popupWindow.setOnDismissListener(new ItemListHappnessPopupDismissListener(this));
        // The activity window is dimmed to half opacity just before the popup appears.
        backgroundAlpha(context, 0.5f);
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom edge of the window that
        // holds container.
        popupWindow.showAtLocation(container, Gravity.BOTTOM, 0, 0);
    }

	
	/**
	 * 改变window透明度
	 * 
	 * @param bgAlpha
	 */
	public void backgroundAlpha(Activity context, float bgAlpha) {
        // getAttributes gives the window's current parameters, but the new alpha takes effect only
        // once setAttributes is called. Alpha runs from 0, fully transparent, to 1, opaque, so 0.5
        // halves the window's opacity.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
    
	/**
	 * Non-static inner class; listeners reach the current holder through getMViewHolder.
	 */
	protected class ViewHolder {
		
		private TextView tvItemHappnessTitle;
        
        private ImageView ivItemHappness;
        
        private TextView tvItemHappnessTime;
        
        private TextView tvItemHappnessAgoprice;
        
        private TextView tvItemHappnessNowprice;
        
        private TextView tvItemHappnessStatus;
        
        /**
         * Replaced on every bind with a fresh span for the current order.
         */
        private SpannableString mSpan;

        
        
	}

}
