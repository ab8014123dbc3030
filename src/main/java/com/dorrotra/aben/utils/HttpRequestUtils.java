/*
 * Sends form POST requests through OkHttpUtils and reports either the raw response text or a
 * failure to the caller's listener. One shared instance is handed out by getInstance, and post is
 * a shorter form of httpRequest.
 */
package com.dorrotra.aben.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class HttpRequestUtils {

    /**
     * Eager singleton; the class has no instance fields, so sharing it carries no request state.
     */
    private static HttpRequestUtils utils = new HttpRequestUtils() ;
    public static HttpRequestUtils getInstance(){

        if(utils == null){
            utils = new HttpRequestUtils() ;
        }
        return  utils ;
    }

    public static HttpRequestUtils getInstance(Context context){
        return getInstance();
    }



    /**
     * 回调接口
     */
    public interface RequestCallBackListener{
        void onSuccess(String result) ;
        void onFailure() ;

        void onNoInt(String result);  //无网络
    }

    /**
     * 开放接口
     * HTTP 请求方法
     *
     * @param params
     * @param url
     * @param listener
     */

    @SuppressLint("WrongConstant")
    public void httpRequest(Map<String, String> params, String
            url, Context context, final RequestCallBackListener listener) {

        // Each timeout is 50,000 ms, so connect, read and write each get 50 s separately.
        OkHttpUtils.post()//
                    .url(url)//
                    .params(params)//
                    .build()//
                    .connTimeOut(50000)
                    .readTimeOut(50000)
                    .writeTimeOut(50000)
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A null listener is allowed; the outcome is then dropped.
                            if(listener !=null){
                                listener.onFailure();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            if(listener != null){
                                // The body is passed on as an unparsed string; callers decode it.
                                listener.onSuccess(response);

                            }
                        }
                    });

    }

    public void post(String url, Map<String, String> params, RequestCallBackListener listener) {
        // Same request as httpRequest, with the arguments reordered and a null Context.
        httpRequest(params, url, null, listener);
    }

}
