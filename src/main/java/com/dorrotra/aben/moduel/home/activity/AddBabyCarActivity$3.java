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
 * Request callback bound to one activity through this$0, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddBabyCarActivity$3
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyCarActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8757, 8758, 8759, 8760 });
  }
  
  AddBabyCarActivity$3(AddBabyCarActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onFailure() {
      AddBabyCarActivity.access$200(this$0).dismiss();
      TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyCarActivity.access$200(this$0).dismiss();
      TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      AddBabyCarActivity.access$200(this$0).dismiss();
      switch (AddBabyCarActivity.access$1000(this$0)) {
          case 1:
              // 支付宝：在子线程中支付，结果回到主线程
              HappnessAliayResult alipay = new Gson().fromJson(json, HappnessAliayResult.class);
              if (alipay.getCode() != 200) {
                  TipsShowUtils.showToastShort(this$0, alipay.getMessage());
                  return;
              }
              String sign = alipay.getData().getSigninfo();
              Handler handler = new Handler(Looper.getMainLooper());
              new Thread(() -> {
                  String answer = new PayTask(this$0).pay(sign, true);
                  handler.post(() -> this$0.payResult(answer.startsWith("resultStatus={9000}")));
              }).start();
              break;
          case 2:
              // 微信：支付结果由广播送回
              HappnessWechatResult wechat = new Gson().fromJson(json, HappnessWechatResult.class);
              if (wechat.getCode() != 200) {
                  TipsShowUtils.showToastShort(this$0, wechat.getMessage());
                  return;
              }
              if (!HaveWechatUtils.isWXAppInstalledAndSupported(this$0)) {
                  TipsShowUtils.showToastShort(this$0, "请先安装微信");
                  return;
              }
              IWXAPI api = AddBabyCarActivity.access$1102(this$0, WXAPIFactory.createWXAPI(this$0, null));
              HappnessWechatResult.DataBean.SigninfoBean signinfo = wechat.getData().getSigninfo();
              api.registerApp(signinfo.getAppid());
              PayReq req = new PayReq();
              req.appId = signinfo.getAppid();
              req.partnerId = signinfo.getPartnerid();
              req.prepayId = signinfo.getPrepayid();
              req.packageValue = signinfo.getPackageX();
              req.nonceStr = signinfo.getNoncestr();
              req.timeStamp = signinfo.getTimestamp();
              req.sign = signinfo.getSign();
              if (!AddBabyCarActivity.access$1100(this$0).sendReq(req)) {
                  this$0.payResult(false);
              }
              break;
          default:
              // 余额
              HappnessRmbResult rmb = new Gson().fromJson(json, HappnessRmbResult.class);
              if (rmb.getCode() != 200) {
                  TipsShowUtils.showToastShort(this$0, rmb.getMessage());
                  return;
              }
              this$0.payResult(true);
      }
  }
}
