// Replacement for OkGo 3 (not served here): a callback that saves the body to a file, reporting progress.
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * OkGo's FileCallback has constructors that choose the target folder and file name. This stub has
 * no such constructors, so callers cannot choose where the file goes.
 */
public abstract class FileCallback extends AbsCallback<File> {
    /** Saves into the app's external files dir (internal when there is none), named after the URL. */
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        Context context = OkGo.getInstance().getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        List<String> segments = response.request().url().pathSegments();
        String name = segments.get(segments.size() - 1);
        File file = new File(dir, name.isEmpty() ? "download" : name);

        ResponseBody body = response.body();
        final Handler main = new Handler(Looper.getMainLooper());
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= 100) {
                    lastReport = now;
                    report(main, current, total);
                }
            }
        }
        report(main, current, total < 0 ? current : total);
        return file;
    }

    private void report(Handler main, long current, long total) {
        final Progress progress = new Progress();
        progress.currentSize = current;
        progress.totalSize = total;
        main.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(progress);
            }
        });
    }
}
