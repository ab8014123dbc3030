package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Stand-in for the okhttputils library (com.zhy.http.okhttp): one built request. It may get its
 * own timeouts (milliseconds), then execute() sends it through okhttp3 on a background thread.
 * The answer is parsed there by the callback and delivered to it on the Android main thread:
 * onResponse on a 2xx answer, onError on a failure or any other status.
 */
public class RequestCall {

    private final Request request;
    private final int id;
    private final boolean countUpload;
    private long connTimeOut;
    private long readTimeOut;
    private long writeTimeOut;

    public RequestCall(Request request, int id) {
        this(request, id, false);
    }

    public RequestCall(Request request, int id, boolean countUpload) {
        this.request = request;
        this.id = id;
        this.countUpload = countUpload;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    /**
     * Unlike the library's RequestCall, nothing calls the callback's onBefore or onAfter around
     * the request, and there is no cancel. Each call ends only in one onResponse or one onError,
     * posted to the main thread.
     */
    public void execute(final Callback callback) {
        final Handler delivery = new Handler(Looper.getMainLooper());
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) {
                builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            }
            if (readTimeOut > 0) {
                builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if (writeTimeOut > 0) {
                builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        Request sent = request;
        if (countUpload) {
            sent = request.newBuilder()
                    .method(request.method(), new CountingRequestBody(request.body(), callback, delivery))
                    .build();
        }
        client.newCall(sent).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailure(delivery, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The library leaves this check to the callback's validateReponse, which by
                    // default also tests isSuccessful. Here the status test is fixed, so a
                    // callback cannot accept a non-2xx answer.
                    if (!response.isSuccessful()) {
                        sendFailure(delivery, callback, call,
                                new IOException("request failed, response code is " + response.code()));
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    sendFailure(delivery, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void sendFailure(Handler delivery, final Callback callback, final Call call, final Exception e) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    /**
     * Wraps an upload body and reports the share of bytes written so far to the callback.
     */
    private class CountingRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback callback;
        private final Handler delivery;

        CountingRequestBody(RequestBody delegate, Callback callback, Handler delivery) {
            this.delegate = delegate;
            this.callback = callback;
            this.delivery = delivery;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final float progress = total > 0 ? written * 1.0f / total : 0f;
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.inProgress(progress, total, id);
                        }
                    });
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
