/*
 * Collects the three parts of a new address: a garden, a building and room, and an identity type.
 * It opens a picker screen for each part and reads the picker's result, holding each choice in a
 * field until Ensure is pressed. Ensure then posts all three choices with the stored token to the
 * add-address endpoint, and the reply goes to AddAddressRequestListener. Picking a new garden
 * clears the building and room. A result dialog's button and dismissal are each handled by their
 * own listener class.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.GardenMessage;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.views.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRlAddressFirst;
    private RelativeLayout mRlAddressLast;
    private RelativeLayout mRlIdenty;
    private ImageView mIvReturn;
    private Button mBtnEnsure;
    private TextView mTvIdenty;
    private TextView mTvAddressFirst;
    private TextView mTvAddressLast;
    /**
     * Built anew by initDialog on each call, and null until the first call.
     */
    private Dialog dialog;
    /**
     * The chosen garden, or null until one is picked. While it is null, the building picker is
     * refused and an empty gardenname is sent.
     */
    private GardenMessage gm;
    private String homeMessage;
    private LoadingDialog loadingDialog;
    private HttpRequestUtils httpRequestUtils;
    /**
     * Stays 0 until an identity is picked, and 0 is then sent as is.
     */
    private int identytype;

    static {
        fixHelper.fixfunc(new int[]{890, 891, 892, 893, 894, 895, 896});
    }

    /**
     * These package-level bridges let the listener classes reach the private
     * loading dialog, initDialog and dialog.
     */
    static LoadingDialog getLoadingDialog(AddAddressActivity activity) {
        return activity.loadingDialog;
    }

    static void initDialog(AddAddressActivity activity, String msg) {
        activity.initDialog(msg);
    }

    static Dialog getDialog(AddAddressActivity activity) {
        return activity.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        initViews();
        initDatas();
    }

    private void initViews() {
        mRlAddressFirst = (RelativeLayout) findViewById(R.id.rl_address_first);
        mRlAddressLast = (RelativeLayout) findViewById(R.id.rl_address_last);
        mRlIdenty = (RelativeLayout) findViewById(R.id.rl_identy);
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
        mTvIdenty = (TextView) findViewById(R.id.tv_identy);
        mTvAddressFirst = (TextView) findViewById(R.id.tv_address_first);
        mTvAddressLast = (TextView) findViewById(R.id.tv_address_last);
        mRlAddressFirst.setOnClickListener(this);
        mRlAddressLast.setOnClickListener(this);
        mRlIdenty.setOnClickListener(this);
        mIvReturn.setOnClickListener(this);
        mBtnEnsure.setOnClickListener(this);
    }

    private void initDatas() {
        loadingDialog = new LoadingDialog(this);
        httpRequestUtils = HttpRequestUtils.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_address_first:
                // Request codes 1, 2 and 3 tie each picker to its branch in onActivityResult.
                startActivityForResult(new Intent(this, SearchGardenActivity.class), 1);
                break;
            case R.id.rl_address_last:
                // A building can only be picked within a garden, so a toast refuses the picker
                // until a garden is set.
                if (gm == null) {
                    TipsShowUtils.showToastShort(this, getString(R.string.address_choose_garden));
                    break;
                }
                Intent intent = new Intent(this, SelectBuildingActivity.class);
                // The garden name goes to the picker as the gardenname extra.
                intent.putExtra("gardenname", gm.getData().getGardenname());
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_identy:
                startActivityForResult(new Intent(this, SelectIdentyActivity.class), 3);
                break;
            case R.id.btn_ensure:
                // Missing choices do not block the request: an unset garden or room is sent as an
                // empty string and an unset identity as 0.
                Map<String, String> params = new HashMap<>();
                // The token comes from shared preferences with a Bearer prefix; if none is stored
                // the value is just "Bearer ".
                params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
                params.put("gardenname", gm == null ? "" : gm.getData().getGardenname());
                params.put("homename", homeMessage == null ? "" : homeMessage);
                params.put("identytype", String.valueOf(identytype));
                // The loading dialog appears before the request is sent.
                loadingDialog.showDialog();
                httpRequestUtils.httpRequest(params, Constant.ADD_ADDRESS, this, new AddAddressRequestListener(this));
                break;
        }
    }

    /**
     * 1 小区，2 楼栋房号，3 身份
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the current choices untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            // A fresh garden object is built from the extras, and the id defaults to 0 if the
            // gardenid extra is missing.
            gm = new GardenMessage();
            gm.setData(new GardenMessage.DataBean());
            gm.getData().setId(data.getIntExtra("gardenid", 0));
            gm.getData().setGardenname(data.getStringExtra("gardenname"));
            mTvAddressFirst.setText(gm.getData().getGardenname());
            // A room picked under the old garden no longer applies, so both the field and its
            // label are cleared.
            homeMessage = null;
            mTvAddressLast.setText("");
        } else if (requestCode == 2) {
            homeMessage = data.getStringExtra("home");
            mTvAddressLast.setText(homeMessage);
        } else if (requestCode == 3) {
            // Defaults to 0 if the picker sends no identytype.
            identytype = data.getIntExtra("identytype", 0);
            mTvIdenty.setText(data.getStringExtra("identyname"));
        }
    }

    /**
     * 添加成功的提示，关闭后结束添加地址的各个页面
     */
    private void initDialog(String msg) {
        // Each call replaces the field, so getDialog always returns the latest dialog.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_over);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(msg);
        // The Ensure view only dismisses the dialog. Follow-up work is on the dismiss listener, so
        // it runs whether the user taps Ensure or closes the dialog another way.
        dialog.findViewById(R.id.tv_ensure).setOnClickListener(new AddAddressDialogClickListener(this));
        dialog.setOnDismissListener(new AddAddressDismissListener(this));
        dialog.show();
    }
}
