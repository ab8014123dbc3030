package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi, libammsdk): the IWXAPI that
 * WXAPIFactory makes. It asks the package manager whether the WeChat client (com.tencent.mm) is
 * installed. It has no way to hand a request to a WeChat client, so sendReq sends nothing and
 * answers false: every payment stays unpaid.
 */
class WXApiImpl implements IWXAPI {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;

    WXApiImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean registerApp(String appId) {
        return isWXAppInstalled();
    }

    @Override
    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The API level of an installed client can't be read here, so only an installed client
     * counts as supporting the API.
     */
    @Override
    public boolean isWXAppSupportAPI() {
        return isWXAppInstalled();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        return false;
    }
}
