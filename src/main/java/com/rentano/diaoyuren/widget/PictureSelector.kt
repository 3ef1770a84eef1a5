/*
 * Opens the PictureSelector gallery for images only, with thumbnails loaded through a Glide-backed
 * engine. The selection limits and the camera tile come from the arguments. A chosen set comes
 * back to value as paths; a cancel never calls value.
 */
package com.rentano.diaoyuren.widget

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks images from the gallery and hands their paths (compressed, else real, else the content
 * path) to value.
 */
fun AppCompatActivity.pictureMoreSelector(
    maxSelectNum: Int = 1,
    minSelectNum: Int = 0,
    maxVideoSelectNum: Int = 0,
    isDisplayCamera: Boolean = false,
    value: (List<String>) -> Unit
) {
    // Bound to this activity, which receives the result.
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine)
        .setMaxSelectNum(maxSelectNum)
        .setMinSelectNum(minSelectNum)
        .setMaxVideoSelectNum(maxVideoSelectNum)
        .isDisplayCamera(isDisplayCamera)
        .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Takes, for each item in order, the first non-null of compressPath, realPath and
                // path: an uncompressed item with a real path gives realPath.
                value(result.map { it.compressPath ?: it.realPath ?: it.path })
            }

            // Nothing is passed on when the user backs out.
            override fun onCancel() {}
        })
}

/**
 * Holds no state, so the one object serves every picker call.
 */
private object GlideEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override caps the decoded size at maxWidth by maxHeight.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    /**
     * Album covers and grid cells reuse the plain load.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

    /**
     * Pauses and resumes Glide requests for that context when the picker asks.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
