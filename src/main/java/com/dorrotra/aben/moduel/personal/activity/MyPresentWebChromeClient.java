/*
 * Replaces the WebView's JavaScript alert dialog on MyPresentActivity with a short toast showing
 * the alert message.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.TipsShowUtils;

class MyPresentWebChromeClient extends WebChromeClient {
    MyPresentActivity activity;
    static{fixHelper.fixfunc(new int[]{137,138});}
 MyPresentWebChromeClient(MyPresentActivity activity) { this.activity = activity; }

           /**
            * If this returns true, result.confirm() or result.cancel() must be called, or the
            * page's script stays blocked.
            */
           public boolean onJsAlert(WebView view, String url,
                                     String message, final JsResult result) {
               TipsShowUtils.showToastShort(activity, message);
               // Confirming right away lets the page's script continue at once, because no dialog
               // waits for the user.
               result.confirm();
               return true;
           }
 }
