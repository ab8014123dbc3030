/*
 * Redeem-code screen: the user types or scans a code and presses Ensure to redeem it. Ensure
 * starts disabled, and GetPacketCodeTextWatcher enables it only while the field holds non-blank
 * text. The scan icon, return arrow and Ensure button each get their own listener class, and these
 * reach the private fields through the static bridges. A scanned code comes back through
 * onActivityResult and is written into the field.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;

public class GetPacketActivity extends BaseActivity {

    private EditText mEtCode;
    private Button mBtnEnsure;
    private ImageView mIvReturn;
    private ImageView mIvCode;
    private HttpRequestUtils httpRequestUtils;
    /**
     * Read and written only through the getRedeem and setRedeem bridges.
     */
    private String redeem;
    private Dialog dialog;
    private LoadingDialog loadingDialog;

    static {
        fixHelper.fixfunc(new int[]{10667, 10668, 10669, 10670, 10671});
    }

    /**
     * Bridges that give the listener classes the private button, code field, dialogs
     * and request helper.
     */
    static Button getMBtnEnsure(GetPacketActivity activity) {
        return activity.mBtnEnsure;
    }

    static String getRedeem(GetPacketActivity activity) {
        return activity.redeem;
    }

    /**
     * Returns the assigned value, the same way a Java assignment expression does.
     */
    static String setRedeem(GetPacketActivity activity, String value) {
        activity.redeem = value;
        return value;
    }

    static EditText getMEtCode(GetPacketActivity activity) {
        return activity.mEtCode;
    }

    static LoadingDialog getLoadingDialog(GetPacketActivity activity) {
        return activity.loadingDialog;
    }

    static Dialog getDialog(GetPacketActivity activity) {
        return activity.dialog;
    }

    static HttpRequestUtils getHttpRequestUtils(GetPacketActivity activity) {
        return activity.httpRequestUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_packet);
        // initDatas runs before initViews so the request helper and dialogs exist before any
        // listener is attached.
        initDatas();
        initViews();
    }

    private void initViews() {
        mIvReturn = (ImageView) findViewById(R.id.iv_return);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.packet_get_title);
        mEtCode = (EditText) findViewById(R.id.et_code);
        mIvCode = (ImageView) findViewById(R.id.iv_code);
        mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
        mBtnEnsure.setEnabled(false);
        mEtCode.addTextChangedListener(new GetPacketCodeTextWatcher(this));
        mIvReturn.setOnClickListener(new GetPacketReturnClickListener(this));
        mIvCode.setOnClickListener(new GetPacketScanClickListener(this));
        mBtnEnsure.setOnClickListener(new GetPacketRedeemClickListener(this));
    }

    private void initDatas() {
        httpRequestUtils = HttpRequestUtils.getInstance(this);
        loadingDialog = new LoadingDialog(this);
        // 兑换结果
        dialog = new Dialog(this);
        // Built once here with no title and a transparent window background, so only the shapes in
        // the dialog_packet_result layout show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_packet_result);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码得到的兑换码
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // setText also fires the text watcher, so a scanned code that is not blank enables
            // Ensure without any typing.
            mEtCode.setText(data.getStringExtra("result"));
        }
    }
}
