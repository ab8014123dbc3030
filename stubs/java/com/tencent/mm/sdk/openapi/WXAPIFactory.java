package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi, libammsdk): makes the IWXAPI. The
 * app id (which may be null and be given later to registerApp) only matters to a WeChat client,
 * which this stand-in never reaches.
 */
public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiImpl(context);
    }
}
