// Replacement for BigImageViewPager (not served here): opens the image at the index with the
// system's image viewer (ACTION_VIEW, image/*).
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cc.shinichi.library.bean.ImageInfo;

import java.io.File;
import java.util.List;

public class ImagePreview {
    /** Kotlin reads it as ImagePreview.instance, Java and Kotlin also call getInstance(). */
    public static final ImagePreview instance = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) { this.imageInfoList = imageInfoList; return this; }

    /** The system viewer shown here has no download button of ours: nothing to switch. */
    public ImagePreview setShowDownButton(boolean showDownButton) { return this; }

    public void start() {
        String url = imageInfoList.get(index).getOriginUrl();
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(url));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Context starter = context;
        context = null;
        starter.startActivity(intent);
    }
}
