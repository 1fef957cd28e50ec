package ru.zenbeno.utils.imageloader

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

// Класс для Glide, который декодирует и рисует SVG
class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    // Override here if you want to convert from the resourceClass resource to the returned
    // transcodeClass resource. If no such conversion is possible, return null.
    // Parameters:
    //   toTranscode: The resource to transcode. Not guaranteed to be the same as the value returned by get().
    //   options: A set of options augmenting/effecting the translation.
    // Returns:
    //   The transcoded resource, or null if no transcoding is possible..
    override fun transcode(
        toTranscode: Resource<SVG?>,
        options: Options
    ): Resource<PictureDrawable?> = SimpleResource(
        PictureDrawable(
            toTranscode.get().renderToPicture()
        )
    )
}
