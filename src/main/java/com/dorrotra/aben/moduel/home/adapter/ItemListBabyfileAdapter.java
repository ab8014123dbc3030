package com.dorrotra.aben.moduel.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectAllFile;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

/**
 * Adapter over SelectAllFile.DataBean rows; besides the list, its constructor takes a Handler and
 * an int flag.
 */
public class ItemListBabyfileAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<SelectAllFile.DataBean> list;
    private Handler handler;
    private Dialog loadingDialog;
    private Map<String, String> params;
    private HttpRequestUtils httpRequestUtils;
    private int flag;

    // Registers the native method implementations of this class
    static {
        // Runs once at class load, before any adapter method or listener can use the instance.
        fixHelper.fixfunc(new int[]{9627, 9628, 9629, 9630, 9631, 9632});
    }

    /**
     * These static accessors give the numbered listener classes package-level access to private
     * fields; List and Map come back raw, so callers must cast elements.
     */
    static List access$1000(ItemListBabyfileAdapter adapter) {
        return adapter.list;
    }

    static Context access$1100(ItemListBabyfileAdapter adapter) {
        return adapter.context;
    }

    static Handler access$1200(ItemListBabyfileAdapter adapter) {
        return adapter.handler;
    }

    static HttpRequestUtils access$1300(ItemListBabyfileAdapter adapter) {
        return adapter.httpRequestUtils;
    }

    static Dialog access$800(ItemListBabyfileAdapter adapter) {
        return adapter.loadingDialog;
    }

    static Map access$900(ItemListBabyfileAdapter adapter) {
        return adapter.params;
    }

    public ItemListBabyfileAdapter(Context context, List<SelectAllFile.DataBean> list, Handler handler, int flag) {
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    /**
     * Typed form of getItem, returning a DataBean without a cast.
     */
    public native SelectAllFile.DataBean getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * A non-static inner class, so each holder keeps its adapter reachable.
     */
    protected class ViewHolder {
        private ImageView ivItemBabyfileHead;
        private TextView tvBabyfileName;
        private TextView tvItemBabyfileClassLeft;
        private TextView tvItemBabyfileSchool;
        private TextView tvItemBabyfileClassss;
        private TextView tvItemBabyfileSchoolLeft;
        private ImageView ivItemBabyfileGender;
        private ImageView ivItemBabyfileDelete;

        static {
            fixHelper.fixfunc(new int[]{8863, 1});
        }

        protected ViewHolder() {
        }
    }
}
