package com.dorrotra.aben.moduel.personal.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHistoryPacketAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;

import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * @Description 历史红包
 */

public class HistoryPacketActivity extends BaseActivity {
    private ImageView mIvReturn;
    private RelativeLayout mRlLoading;
    private LinearLayout mLlNocon;
    private Button mBtnAgain;
    private ListView mListView;

    private HttpRequestUtils httpRequestUtils;//网络请求
    private Map<String, String> params;
    private List list;
    private ItemListHistoryPacketAdapter mAdapter;
    private GifImageView mGif;
    private boolean isFirstCome=true;
    private GifDrawable gifDrawable;
    private LinearLayout mLlNoint;

    // Method bodies are supplied at runtime by the hotfix helper
    static {
        // Runs once when the class is initialized, so it always comes before any call to the
        // native methods below. The int array is passed exactly as written.
        fixHelper.fixfunc(new int[]{8464, 8465, 8466, 8467, 8468});
    }

    /**
     * Package-level accessors like these let the numbered listener classes reach private members.
     * Renaming a field means updating its accessor too.
     */
    static List access$000(HistoryPacketActivity activity) {
        return activity.list;
    }

    static ItemListHistoryPacketAdapter access$100(HistoryPacketActivity activity) {
        return activity.mAdapter;
    }

    static void access$200(HistoryPacketActivity activity, int num) {
        activity.initStatus(num);
    }

    /**
     * Assigns isFirstCome and returns the new value, so a caller can use it inside an expression.
     */
    static boolean access$302(HistoryPacketActivity activity, boolean value) {
        activity.isFirstCome = value;
        return value;
    }

    static void access$400(HistoryPacketActivity activity) {
        activity.initDatas();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();


    private native void initStatus(int num);


    private native void initDatas();

}
