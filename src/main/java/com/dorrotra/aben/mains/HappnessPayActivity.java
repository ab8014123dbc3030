/*
 * Starts an Alipay payment as soon as the screen is created. It builds the order string from the
 * intent's "orderno", "sign" and "amount" extras and runs PayTask on a worker thread. onCreate
 * must read the extras and create mHandler before pay runs, because the worker thread sends its
 * result through getMHandler.
 */
package com.dorrotra.aben.mains;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ali.fixHelper;
import com.dorrotra.aben.R;

public class HappnessPayActivity extends Activity {
    private static final int SDK_CHECK_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler;
    private String orderno;
    private String sign;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11356, 11357, 11358, 11359, 11360, 11361, 11362});
    }

    /**
     * Lets HappnessPayRunnable reach the private handler.
     */
    static Handler getMHandler(HappnessPayActivity activity) {
        return activity.mHandler;
    }

    public HappnessPayActivity() {
    }

    private void pay() {
        // 订单信息加上服务端给出的签名，交给支付宝
        String orderInfo = getOrderInfo(getString(R.string.happnessbody), getString(R.string.happnessbody), getIntent().getStringExtra("amount"));
        // For example, orderno A1 and amount 0.01 give
        // out_trade_no="A1"&subject="…"&body="…"&total_fee="0.01"&sign="…"&sign_type="RSA".
        String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
        new Thread(new HappnessPayRunnable(this, payInfo)).start();
    }

    public String getOrderInfo(String title, String detail, String amount) {
        // Values are wrapped in quotes but not escaped. A missing extra joins in as the text
        // "null".
        return "out_trade_no=\"" + getOutTradeNo() + "\"&subject=\"" + title + "\"&body=\"" + detail
                + "\"&total_fee=\"" + amount + "\"";
    }

    public String getOutTradeNo() {
        return orderno;
    }

    public void getSDKVersion() {
        Toast.makeText(this, new PayTask(this).getVersion(), Toast.LENGTH_SHORT).show();
    }

    public String getSignType() {
        return "sign_type=\"RSA\"";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderno = getIntent().getStringExtra("orderno");
        sign = getIntent().getStringExtra("sign");
        mHandler = new HappnessPayResultHandler(this);
        pay();
    }
}
