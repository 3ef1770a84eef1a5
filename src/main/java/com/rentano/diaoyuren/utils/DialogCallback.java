package com.rentano.diaoyuren.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.rentano.diaoyuren.http.JsonCallbackKt;

/**
 * A StringCallback that shows the loading dialog while the request runs, when built from an
 * Activity. Java, so subclasses may override onSuccess/onError with either nullability.
 */
public abstract class DialogCallback extends StringCallback {

    private Activity activity;
    private Dialog dialog;

    public DialogCallback(Context context) {
        // A non-Activity context gets no dialog, and the request runs without one.
        if (context instanceof Activity) {
            activity = (Activity) context;
            dialog = JsonCallbackKt.loadingDialog(context);
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onStart(Request request) {
        // The token goes with every request as a header, as for JsonCallback.
        request.headers("appToken", AccountUtils.INSTANCE.getUserToken());
        // activity is always set when dialog is. Showing a dialog on a finishing Activity can
        // throw, so it is skipped then.
        if (dialog != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        // Also covers a dialog that was never shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
