/*
 * Reports whether WeChat is installed and supports the SDK API, registering the app id from
 * Constant first.
 */
package com.dorrotra.aben.utils;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class HaveWechatUtils {

    public static boolean isWXAppInstalledAndSupported(Context context) {
        // A new API object is created on each call; the app id is supplied by registerApp rather
        // than here.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

        msgApi.registerApp(Constant.WECHAT_APP_ID);

        boolean installedAndSupported = msgApi.isWXAppInstalled()
                && msgApi.isWXAppSupportAPI();

        return installedAndSupported;
    }


}
