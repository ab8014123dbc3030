package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi, libammsdk), written from the
 * app's calls. Made by WXAPIFactory.createWXAPI. This stand-in reaches no WeChat client, so
 * no request it takes is carried out and no payment is made.
 */
public interface IWXAPI {

    /**
     * Registers the app id with WeChat; false when there is no WeChat to register with.
     */
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /**
     * Hands a request (e.g. a PayReq) to WeChat; false when it was not sent.
     */
    boolean sendReq(BaseReq req);
}
