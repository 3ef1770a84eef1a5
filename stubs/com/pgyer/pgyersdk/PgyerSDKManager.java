// Stand-in for the Pgyer update SDK (not rebuilt here): no update server is reached, so the check
// answers "no new version" unless a test's own call to setCheckSoftModel gives one.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

public class PgyerSDKManager {
    private static Application application;
    private static CheckSoftModel newVersion;

    public static class Init {
        private Application context;

        public Init setContext(Application context) {
            this.context = context;
            return this;
        }

        public void start() {
            application = context;
        }
    }

    /** Answers on the main thread; onFail when the SDK was not started. */
    public static void checkVersionUpdate(Activity activity, CheckoutCallBack callBack) {
        CheckSoftModel model = newVersion;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (application == null) callBack.onFail("sdk not started");
            else if (model == null) callBack.onNonentityVersionExist("no new version");
            else callBack.onNewVersionExist(model);
        });
    }

    /** Test only: the new version the check reports (null, the default: none). */
    public static void setCheckSoftModel(CheckSoftModel model) {
        newVersion = model;
    }
}
