/*
 * Loads images into ImageViews with Glide on the application context. Avatars and general images
 * each get their own placeholder and error drawable, and each loader also has an ImageView
 * extension form.
 */
package com.rentano.diaoyuren.utils

import android.widget.ImageView
import com.rentano.diaoyuren.App
import com.rentano.diaoyuren.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * 加载头像
 */
fun loadHeadImage(iv: ImageView, url: String?) {

    var options = RequestOptions().error(R.mipmap.tx_mr).placeholder(R.mipmap.tx_mr).diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    // A null or empty url starts no request, so the view keeps whatever drawable it already had
    // instead of the placeholder.
    if (!url.isNullOrEmpty()) {
        // A relative path gets the fixed media host put in front, so "a/b.png" becomes host plus
        // "a/b.png". Anything starting with "http", including https, is used as it is.
        val requestUrl = if (!url.startsWith("http")) "http://media.example/" + url else url
        Glide.with(App.context).load(requestUrl).apply(options).into(iv)
    }
}


/**
 * 加载图片
 */

fun loadImage(iv: ImageView, url: String) {

    var options = RequestOptions().error(R.mipmap.login_log).placeholder(R.mipmap.login_log).diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    if (url.isNotEmpty()) {
        val requestUrl = if (!url.startsWith("http")) "http://media.example/" + url else url
        Glide.with(App.context).load(requestUrl).apply(options).into(iv)
    }
}

/**
 * 按原地址加载图片
 */

fun loadImageNoUrl(iv: ImageView, group_logo: String) {
    // The string goes to Glide unchanged, with no host prefix, placeholder or cache options.
    Glide.with(App.context).load(group_logo).into(iv)
}

/**
 * JvmName keeps each extension apart on the JVM from the top-level function that takes the same
 * ImageView and String.
 */
@JvmName("loadHeadImageInto")
fun ImageView.loadHeadImage(url: String?) = loadHeadImage(this, url)

@JvmName("loadImageInto")
fun ImageView.loadImage(url: String) = loadImage(this, url)

@JvmName("loadImageNoUrlInto")
fun ImageView.loadImageNoUrl(group_logo: String) = loadImageNoUrl(this, group_logo)
