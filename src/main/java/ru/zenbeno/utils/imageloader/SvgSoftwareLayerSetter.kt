/*
 * Glide request listener that puts the target view on a software layer when a PictureDrawable is
 * ready, and back to no layer when loading fails. Only ImageViewTarget targets are touched; others
 * are ignored.
 */
package ru.zenbeno.utils.imageloader

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

// Класс для Glide, который переключает HW ускорение
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        (target as? ImageViewTarget<*>)?.view?.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false leaves Glide's normal failure handling to run on the target.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable?,
        model: Any?,
        target: Target<PictureDrawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        (target as? ImageViewTarget<*>)?.view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Returning false lets Glide still deliver the drawable to the target.
        return false
    }
}
