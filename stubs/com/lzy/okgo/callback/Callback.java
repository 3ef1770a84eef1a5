// Replacement for OkGo 3 (not served here): what a request reports to, with the converter of its body.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    /** Before the request is sent, on the thread that called execute. */
    void onStart(Request<T, ? extends Request> request);

    /** On a background thread, for a 2xx response; what it throws ends in onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** After onSuccess or onError. */
    void onFinish();

    void downloadProgress(Progress progress);
}
