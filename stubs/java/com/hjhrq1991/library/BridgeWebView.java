package com.hjhrq1991.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the JsBridge library (com.hjhrq1991.library), written from the app's calls: a
 * WebView through which the page and the app call each other by handler name.
 *
 * Page side (installed by BridgeWebViewClient when a page has loaded, which then fires the
 * document event "WebViewJavascriptBridgeReady"):
 *   WebViewJavascriptBridge.callHandler(name, data, function(answer) {...}) calls the app's
 *   BridgeHandler registered under name; WebViewJavascriptBridge.registerHandler(name,
 *   function(data, answer) {...}) lets the app reach the page with callHandler.
 * The page reaches the app through the JavaScript interface "BridgeWebViewNative"; the app
 * reaches the page with evaluateJavascript. Handlers and callbacks run on the main thread.
 */
public class BridgeWebView extends WebView {

    static final String JS_INTERFACE = "BridgeWebViewNative";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},uid=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='js_'+(++uid);callbacks[id]=cb;}"
            + JS_INTERFACE + ".send(name,data==null?'':String(data),id);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "_reply:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_call:function(name,data,id){var fn=handlers[name];if(fn){fn(data,function(r){"
            + JS_INTERFACE + ".reply(id,r==null?'':String(r));});}}"
            + "};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> startupScripts = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * The page may call handler under name.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    /**
     * Calls the page's handler handlerName with data; its answer comes to callBack. Calls made
     * before the page has loaded wait until it has.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "";
        if (callBack != null) {
            callbackId = "java_" + (++uniqueId);
            responseCallbacks.put(callbackId, callBack);
        }
        runScript("WebViewJavascriptBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(callbackId) + ");");
    }

    void onBridgePageStarted() {
        if (startupScripts == null) {
            startupScripts = new ArrayList<>();
        }
    }

    void onBridgePageFinished() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> waiting = startupScripts;
        startupScripts = null;
        if (waiting != null) {
            for (String script : waiting) {
                evaluateJavascript(script, null);
            }
        }
    }

    private void runScript(String script) {
        if (startupScripts != null) {
            startupScripts.add(script);
        } else {
            evaluateJavascript(script, null);
        }
    }

    /**
     * Called by the page on the WebView's own thread; the work is moved to the main thread.
     */
    private class JsInterface {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = messageHandlers.get(handlerName);
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (callbackId.isEmpty()) {
                                return;
                            }
                            runScript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                                    + JSONObject.quote(answer == null ? "" : answer) + ");");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void reply(final String callbackId, final String data) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction callBack = responseCallbacks.remove(callbackId);
                    if (callBack != null) {
                        callBack.onCallBack(data);
                    }
                }
            });
        }
    }
}
