/*
 * Starts payment once the server has prepared the order, choosing the channel by the activity's
 * pay type: 1 is Alipay, 2 is WeChat, and any other value pays from the balance. Each branch first
 * checks for code 200; otherwise it toasts the server message and does not call payResult. Alipay
 * and balance report their outcome through payResult. WeChat reports only a failed send here, and
 * its success arrives through AddBabyCarPayReceiver.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import android.os.Looper;
import android.os.Handler;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.alipay.sdk.app.PayTask;
import com.dorrotra.aben.utils.HaveWechatUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.entity.HappnessRmbResult;
import com.dorrotra.aben.entity.HappnessWechatResult;
import com.dorrotra.aben.entity.HappnessAliayResult;
import com.google.gson.Gson;

/**
 * Request callback bound to one activity through activity, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddBabyCarPayRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyCarActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8757, 8758, 8759, 8760 });
  }
  
  AddBabyCarPayRequestListener(AddBabyCarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure() {
      AddBabyCarActivity.getLoadingDialog(activity).dismiss();
      TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyCarActivity.getLoadingDialog(activity).dismiss();
      TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      // Closed before the branch, so no path leaves the loading dialog open.
      AddBabyCarActivity.getLoadingDialog(activity).dismiss();
      switch (AddBabyCarActivity.getPayType(activity)) {
          case 1:
              // 支付宝：在子线程中支付，结果回到主线程
              HappnessAliayResult alipay = new Gson().fromJson(json, HappnessAliayResult.class);
              if (alipay.getCode() != 200) {
                  TipsShowUtils.showToastShort(activity, alipay.getMessage());
                  return;
              }
              String sign = alipay.getData().getSigninfo();
              // PayTask.pay blocks until the payment ends, so it runs on a new thread. The handler
              // bound to the main looper brings payResult back to the main thread.
              Handler handler = new Handler(Looper.getMainLooper());
              new Thread(() -> {
                  String answer = new PayTask(activity).pay(sign, true);
                  // Counts as success only when the answer begins with status 9000; any other
                  // status, such as 8000, reports false.
                  handler.post(() -> activity.payResult(answer.startsWith("resultStatus={9000}")));
              }).start();
              break;
          case 2:
              // 微信：支付结果由广播送回
              HappnessWechatResult wechat = new Gson().fromJson(json, HappnessWechatResult.class);
              if (wechat.getCode() != 200) {
                  TipsShowUtils.showToastShort(activity, wechat.getMessage());
                  return;
              }
              // Without an installed and supported WeChat, the request is not sent and payResult
              // is not called.
              if (!HaveWechatUtils.isWXAppInstalledAndSupported(activity)) {
                  TipsShowUtils.showToastShort(activity, "请先安装微信");
                  return;
              }
              IWXAPI api = AddBabyCarActivity.setApi(activity, WXAPIFactory.createWXAPI(activity, null));
              HappnessWechatResult.DataBean.SigninfoBean signinfo = wechat.getData().getSigninfo();
              // The app is registered with the appid from the server before the request built from
              // the same signinfo is sent.
              api.registerApp(signinfo.getAppid());
              PayReq req = new PayReq();
              req.appId = signinfo.getAppid();
              req.partnerId = signinfo.getPartnerid();
              req.prepayId = signinfo.getPrepayid();
              req.packageValue = signinfo.getPackageX();
              req.nonceStr = signinfo.getNoncestr();
              req.timeStamp = signinfo.getTimestamp();
              req.sign = signinfo.getSign();
              // When sendReq returns false, the failure is reported at once. Otherwise payResult
              // waits for the broadcast.
              if (!AddBabyCarActivity.getApi(activity).sendReq(req)) {
                  activity.payResult(false);
              }
              break;
          default:
              // 余额
              HappnessRmbResult rmb = new Gson().fromJson(json, HappnessRmbResult.class);
              if (rmb.getCode() != 200) {
                  TipsShowUtils.showToastShort(activity, rmb.getMessage());
                  return;
              }
              // A balance payment is complete once the server answers, so code 200 counts as paid.
              activity.payResult(true);
      }
  }
}
