// Replacement for OkGo 3 (not served here): a request being built, run on OkGo's okhttp client.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * OkGo's requests also take per-request settings such as cache mode and retry count, and many
 * params overloads. This stub takes only params(HttpParams), a tag, single headers and a raw body,
 * and its retries always come from the global count.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private final String url;
    private final String method;
    private final HttpParams params = new HttpParams();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;
    private RequestBody requestBody;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.putAll(params);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /** Sends this body as it is; params are then not sent. */
    public R upRequestBody(RequestBody body) {
        requestBody = body;
        return (R) this;
    }

    private okhttp3.Request build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().headers(headers.build()).tag(tag);
        // A GET drops any body given through upRequestBody and skips File params. OkGo's
        // GetRequest has no upRequestBody at all.
        if ("GET".equals(method)) {
            for (Map.Entry<String, Object> e : params.entries()) {
                if (!(e.getValue() instanceof File)) {
                    urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            builder.get();
        } else {
            builder.method(method, requestBody != null ? requestBody : paramsBody());
        }
        return builder.url(urlBuilder.build()).build();
    }

    private RequestBody paramsBody() {
        boolean hasFile = false;
        for (Map.Entry<String, Object> e : params.entries()) {
            hasFile |= e.getValue() instanceof File;
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entries()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entries()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.get(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
            } else {
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return multipart.build();
    }

    /** Runs the request on the calling thread and returns the raw response. */
    public okhttp3.Response execute() throws IOException {
        for (int retries = OkGo.getInstance().getRetryCount(); ; retries--) {
            Call call = OkGo.getInstance().getOkHttpClient().newCall(build());
            try {
                return call.execute();
            } catch (IOException e) {
                if (retries <= 0 || call.isCanceled()) {
                    throw e;
                }
            }
        }
    }

    /**
     * Runs the request on okhttp's threads. onStart is called here; convertResponse on the background
     * thread; then onSuccess or onError (IOException, a non-2xx code or a converter exception), then
     * onFinish, both on the main thread.
     */
    public void execute(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            deliver(main, callback, Response.<T>error(e));
            return;
        }
        enqueue(request, main, callback, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(final okhttp3.Request request, final Handler main, final Callback<T> callback,
                         final int retries) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retries > 0 && !call.isCanceled()) {
                    enqueue(request, main, callback, retries - 1);
                } else {
                    deliver(main, callback, Response.<T>error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    response.close();
                }
                deliver(main, callback, result);
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }
}
