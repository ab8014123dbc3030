package com.dorrotra.aben.moduel.personal.adapter;

import android.app.Activity;
import android.text.SpannableString;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.moduel.personal.activity.HappnessActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.List;
import java.util.Map;

/**
 * The numbered listener classes below handle this adapter's clicks, popup and requests, and reach
 * its private fields through the static accessors.
 */
public class ItemListHappnessAdapter extends BaseAdapter {
    static{fixHelper.fixfunc(new int[]{7395, 7396, 7397, 7398, 7399, 7400, 7401, 7402});}

	
	private List<SelectOrder.DataBean> objects;
    
    /**
     * Typed as HappnessActivity rather than Context, so only that activity can host this adapter.
     */
    private HappnessActivity context;
    
    private LayoutInflater layoutInflater;
    
    private ViewHolder mViewHolder;
    
    private LoadingDialog loadingDialog;
    
    private DisplayImageOptions mOptions;
    
    private ImageLoader mImageLoader;
    
    private HttpRequestUtils httpRequestUtils;
    
    private Map<String, String> params;
    
    /**
     * Listeners read it through access$1500 and write it through access$1502, so their changes are
     * seen here.
     */
    private int tag;
    
    private PopupWindow popupWindow;
    
    private RadioButton rbWechat;
    
    private RadioButton rbAlipay;
    
    private RelativeLayout container;
    
    private IWXAPI api;


    // accessors used by the listener classes of this adapter
    static List access$1000(ItemListHappnessAdapter adapter) {
        return adapter.objects;
    }

    static HappnessActivity access$1100(ItemListHappnessAdapter adapter) {
        return adapter.context;
    }

    static HttpRequestUtils access$1200(ItemListHappnessAdapter adapter) {
        return adapter.httpRequestUtils;
    }

    static RadioButton access$1300(ItemListHappnessAdapter adapter) {
        return adapter.rbAlipay;
    }

    static RadioButton access$1400(ItemListHappnessAdapter adapter) {
        return adapter.rbWechat;
    }

    static int access$1500(ItemListHappnessAdapter adapter) {
        return adapter.tag;
    }

    /**
     * Assigns and then returns the new value, so an assignment expression in a listener still
     * yields that value.
     */
    static int access$1502(ItemListHappnessAdapter adapter, int value) {
        adapter.tag = value;
        return value;
    }

    static LoadingDialog access$1600(ItemListHappnessAdapter adapter) {
        return adapter.loadingDialog;
    }

    static PopupWindow access$1700(ItemListHappnessAdapter adapter) {
        return adapter.popupWindow;
    }

    static IWXAPI access$1800(ItemListHappnessAdapter adapter) {
        return adapter.api;
    }

    /**
     * Same set-and-return pattern as access$1502, for the IWXAPI instance.
     */
    static IWXAPI access$1802(ItemListHappnessAdapter adapter, IWXAPI value) {
        adapter.api = value;
        return value;
    }

    static ViewHolder access$700(ItemListHappnessAdapter adapter) {
        return adapter.mViewHolder;
    }

    /**
     * Lets listeners open the popup even though showPayWay is private.
     */
    static void access$800(ItemListHappnessAdapter adapter) {
        adapter.showPayWay();
    }

    static Map access$900(ItemListHappnessAdapter adapter) {
        return adapter.params;
    }

    
    public ItemListHappnessAdapter(HappnessActivity context, List<SelectOrder.DataBean> objects,
    		RelativeLayout container) {
    }

    @Override
    public native int getCount() ;

    @Override
    public native SelectOrder.DataBean getItem(int position) ;

    @Override
    public native long getItemId(int position);

    @SuppressWarnings("deprecation")
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

   
	private native void showPayWay();

	
	/**
	 * 改变window透明度
	 * 
	 * @param bgAlpha
	 */
	public native void backgroundAlpha(Activity context, float bgAlpha);
    
	/**
	 * Non-static inner class; listeners reach the current holder through access$700.
	 */
	protected class ViewHolder {
		
		private TextView tvItemHappnessTitle;
        
        private ImageView ivItemHappness;
        
        private TextView tvItemHappnessTime;
        
        private TextView tvItemHappnessAgoprice;
        
        private TextView tvItemHappnessNowprice;
        
        private TextView tvItemHappnessStatus;
        
        private SpannableString mSpan;

        
        
	}

}
