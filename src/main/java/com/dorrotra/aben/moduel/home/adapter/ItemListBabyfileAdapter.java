/*
 * Lists baby files with a name and a gender icon, plus either age and address when hosted by
 * HealthFileActivity or class and school otherwise. Each row has a delete icon, hidden when flag
 * is 1, that opens a DeleteDialog. The dialog's ensure, cancel and close buttons each get their
 * own listener built around this adapter and the dialog. Those listener classes reach this
 * adapter's list, context, handler, request helper, loading dialog and parameter map through the
 * static accessors, so those objects are shared by every delete action started from one adapter.
 */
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
import com.dorrotra.aben.moduel.home.activity.HealthFileActivity;
import com.dorrotra.aben.views.DeleteDialog;
import com.dorrotra.aben.R;
import com.dorrotra.aben.views.LoadingDialog;
import java.util.HashMap;

public class ItemListBabyfileAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ViewHolder mViewHolder;
    private Context context;
    private List<SelectAllFile.DataBean> list;
    /**
     * Supplied by the owning screen and handed out through getHandler; this class posts nothing to
     * it itself.
     */
    private Handler handler;
    private Dialog loadingDialog;
    /**
     * A single map for the adapter's lifetime, created empty in the constructor and reached by
     * other classes through getParams; entries put by one request stay until they are removed.
     */
    private Map<String, String> params;
    private HttpRequestUtils httpRequestUtils;
    /**
     * Only the value 1 matters here: it hides every row's delete icon.
     */
    private int flag;

    // Registers the native method implementations of this class
    static {
        fixHelper.fixfunc(new int[]{9627, 9628, 9629, 9630, 9631, 9632});
    }

    /**
     * These static accessors give the sibling listener classes package-level access to private
     * fields; List and Map come back raw, so callers must cast elements.
     */
    static List getList(ItemListBabyfileAdapter adapter) {
        return adapter.list;
    }

    static Context getContext(ItemListBabyfileAdapter adapter) {
        return adapter.context;
    }

    static Handler getHandler(ItemListBabyfileAdapter adapter) {
        return adapter.handler;
    }

    static HttpRequestUtils getHttpRequestUtils(ItemListBabyfileAdapter adapter) {
        return adapter.httpRequestUtils;
    }

    static Dialog getLoadingDialog(ItemListBabyfileAdapter adapter) {
        return adapter.loadingDialog;
    }

    static Map getParams(ItemListBabyfileAdapter adapter) {
        return adapter.params;
    }

    public ItemListBabyfileAdapter(Context context, List<SelectAllFile.DataBean> list, Handler handler, int flag) {
        this.context = context;
        this.list = list;
        this.handler = handler;
        this.flag = flag;
        this.layoutInflater = LayoutInflater.from(context);
        this.httpRequestUtils = HttpRequestUtils.getInstance();
        // The loading dialog is built on the given context; showing a dialog needs an Activity
        // context.
        this.loadingDialog = new LoadingDialog(context);
        this.params = new HashMap<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public SelectAllFile.DataBean getItem_2(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_babyfile, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.ivItemBabyfileHead = (ImageView) convertView.findViewById(R.id.iv_item_babyfile_head);
            mViewHolder.tvBabyfileName = (TextView) convertView.findViewById(R.id.tv_babyfile_name);
            mViewHolder.tvItemBabyfileClassLeft = (TextView) convertView.findViewById(R.id.tv_item_babyfile_class_left);
            mViewHolder.tvItemBabyfileClassss = (TextView) convertView.findViewById(R.id.tv_item_babyfile_classss);
            mViewHolder.tvItemBabyfileSchoolLeft = (TextView) convertView.findViewById(R.id.tv_item_babyfile_school_left);
            mViewHolder.tvItemBabyfileSchool = (TextView) convertView.findViewById(R.id.tv_item_babyfile_school);
            mViewHolder.ivItemBabyfileGender = (ImageView) convertView.findViewById(R.id.iv_item_babyfile_gender);
            mViewHolder.ivItemBabyfileDelete = (ImageView) convertView.findViewById(R.id.iv_item_babyfile_delete);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        SelectAllFile.DataBean file = list.get(position);
        mViewHolder.tvBabyfileName.setText(file.getName());
        // Sex 1 gives the boy icon; every other value, including 0 or an unknown code, gives the
        // girl icon.
        mViewHolder.ivItemBabyfileGender.setImageResource(file.getSex() == 1 ? R.drawable.babyfile_boy : R.drawable.babyfile_girl);
        // The host type is checked by instanceof on every bind. Age is shown with a 岁 suffix; for
        // example, 3 shows as "3岁".
        if (context instanceof HealthFileActivity) {
            // 健康档案：年龄和地址
            mViewHolder.tvItemBabyfileClassLeft.setText(R.string.babyfile_age);
            mViewHolder.tvItemBabyfileClassss.setText(file.getAge() + "岁");
            mViewHolder.tvItemBabyfileSchoolLeft.setText(R.string.babyfile_address);
            mViewHolder.tvItemBabyfileSchool.setText(file.getAddress());
        } else {
            mViewHolder.tvItemBabyfileClassLeft.setText(R.string.babyfile_class);
            mViewHolder.tvItemBabyfileClassss.setText(file.getClasz());
            mViewHolder.tvItemBabyfileSchoolLeft.setText(R.string.babyfile_school);
            mViewHolder.tvItemBabyfileSchool.setText(file.getSchool());
        }
        // 选择宝贝时不能删除
        mViewHolder.ivItemBabyfileDelete.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
        // A new click listener is set on every bind, so a recycled icon always captures the
        // position it currently shows; each tap builds a fresh dialog.
        mViewHolder.ivItemBabyfileDelete.setOnClickListener(v -> {
            DeleteDialog dialog = new DeleteDialog(context);
            // Only the ensure listener receives the row position, so it alone can tell which entry
            // the dialog was opened for; cancel and close just dismiss.
            dialog.setOnEnsureClickListener(new BabyfileDeleteEnsureClickListener(this, position, dialog));
            dialog.setOnCancelClickListener(new BabyfileDeleteCancelClickListener(this, dialog));
            dialog.setOnCloseClickListener(new BabyfileDeleteCloseClickListener(this, dialog));
            dialog.show();
        });
        return convertView;
    }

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
