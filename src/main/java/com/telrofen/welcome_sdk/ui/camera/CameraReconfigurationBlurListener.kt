/*
 * Reacts to the end of an image load by running the supplied callback. On success it first has the
 * camera fragment show its reconfiguration UI with the given blur flag; on failure it only runs
 * the callback.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.GlideException
import imageload.ImageLoadListener
import imagesource.ImageDataSource
import imagetarget.ImageTarget

class CameraReconfigurationBlurListener(
    private val callback: Runnable,
    private val fragment: CameraFragment,
    private val withBlur: Boolean
) : ImageLoadListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any?, target: ImageTarget<Drawable>, dataSource: ImageDataSource, isFirstResource: Boolean): Boolean {
        fragment.showCameraReconfigurationUi(withBlur)
        callback.run()
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: ImageTarget<Drawable>, isFirstResource: Boolean): Boolean {
        callback.run()
        return false
    }
}
