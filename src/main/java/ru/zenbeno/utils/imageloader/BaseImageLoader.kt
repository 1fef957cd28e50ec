/*
 * Loads images into ImageViews, or hands them to callbacks, through Glide, behind a static API
 * that Kotlin and Java code can call. Each static function reads the shared `loader`, which a
 * subclass must install through setInstance before the first such call. The function asks that
 * instance for a request (plain, Bitmap, GIF or PictureDrawable), adds options such as
 * placeholder, circle or rounded-corner transforms and result listeners, and passes the request to
 * load or into. URL requests carry the headers from getCustomHeaders when a subclass supplies
 * them. Loads without a view return a CancellableTarget, whose callback can later be suppressed
 * through a list of cancelled tags shared by all targets.
 */
package ru.zenbeno.utils.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import okhttp3.OkHttpClient
import ru.zenbeno.utils.logs.Log
import java.io.File
import java.util.UUID

/**
 * The instance side holds the Glide singleton and builds requests. Subclasses override
 * getCustomHeaders to add HTTP headers and call setInstance to become the loader that every static
 * function uses.
 */
open class BaseImageLoader(context: Context) {


    /**
     * Result callback shared by the Bitmap and SVG variants. onLoaded gets null when a load fails
     * and, in some entry points, when the URL is empty.
     */
    interface TargetListener<T> {
        fun onLoaded(target: T?)
    }

    interface SvgListener : TargetListener<PictureDrawable>

    interface ImageListener : TargetListener<Bitmap>

    /**
     * Called from the GIF animation-end callback that gif() registers, each time the drawable
     * reports the end.
     */
    interface CompleteListener {
        fun complete()
    }

    /**
     * Non-view target for loads whose result goes only to a listener. cancel() does not stop
     * Glide's request; it only makes the next result callback skip the listener. Example: cancel()
     * before the bitmap arrives adds the tag, then onResourceReady finds it, removes it and
     * returns without calling the listener.
     */
    class CancellableTarget<T>(
        val listener: TargetListener<T>?
    ) : CustomTarget<T>() {

        companion object {
            /**
             * Shared by every CancellableTarget in the process. It holds the tags of targets
             * cancelled before they finished, and each tag leaves the list when its target's
             * result arrives.
             */
            val cancelledTargets = ArrayList<UUID>()
        }

        /**
         * Random per-target id, so cancelling one target never matches another.
         */
        val tag: UUID = UUID.randomUUID()

        /**
         * Set on the first result callback. After that cancel() adds nothing, because no later
         * callback would remove the tag.
         */
        private var finished = false

        /**
         * The target keeps no reference to the resource, so there is nothing to drop here. A
         * listener that kept the result is not told it was cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // do nothing
        }

        /**
         * A failed load reports null to the listener unless the target was cancelled.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (isTargetActive()) {
                listener?.onLoaded(null)
            }
        }

        override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
            if (isTargetActive()) {
                listener?.onLoaded(resource)
            }
        }

        /**
         * Consumes the cancellation. It marks the target finished and, if the tag is listed,
         * removes it and returns false so the caller skips the listener. A second callback after
         * that would find no tag and return true.
         */
        private fun isTargetActive(): Boolean {
            finished = true
            if (cancelledTargets.contains(tag)) {
                cancelledTargets.remove(tag)
                return false
            }
            return true
        }

        /**
         * The contains check keeps the tag from being listed twice. remove() in isTargetActive
         * drops only one entry, so a duplicate would stay in the list for good.
         */
        fun cancel() {
            if (!finished && !cancelledTargets.contains(tag)) {
                cancelledTargets.add(tag)
            }
        }

    }

    companion object {

        val TAG: String = "BaseImageLoader"

        /**
         * Set only through setInstance. Any static function that reads it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var loader: BaseImageLoader


        /**
         * Passes the client to ModuleImageLoader; nothing in this class stores it.
         */
        @JvmStatic
        fun setHttpClient(client: OkHttpClient?) {
            ModuleImageLoader.setHttpClient(client)
        }

        /**
         * Returns false for a null or empty URL after showing the stub, if one is given, so
         * callers can stop early; otherwise returns true. Example: url null with stubId 5 sets
         * resource 5 on the view and returns false.
         */
        @JvmStatic
        fun urlOk(imageView: ImageView, url: String?, stubId: Int?): Boolean {
            if (TextUtils.isEmpty(url)) {
                if (stubId != null) {
                    imageView.setImageResource(stubId)
                }

                return false
            } else {
                return true
            }
        }

        /**
         * Has an effect only when the view currently shows an Animatable, such as the GifDrawable
         * that gif() sets. Any other drawable is ignored.
         */
        @JvmStatic
        fun gifStart(gifView: ImageView) {
            val drawable = gifView.drawable
            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
        }

        @JvmStatic
        fun gifStop(gifView: ImageView) {
            val drawable = gifView.drawable
            if (drawable is Animatable) {
                (drawable as Animatable).stop()
            }
        }

        /**
         * Protected, so only subclass code can install the loader. The last call wins.
         */
        @JvmStatic
        protected fun setInstance(instance: BaseImageLoader) {
            loader = instance
        }

        /**
         * Takes Any? so callers can pass back the value that bitmap or svgUrl returned, as is.
         * Null or any other object is ignored. Cancelling only stops the listener from being
         * called, and errors are logged, not thrown.
         */
        @JvmStatic
        fun cancelRequestForTarget(target: Any?) {
            try {
                if (target is CancellableTarget<*>) {
                    target.cancel()
                }
            } catch (e: Throwable) {
                Log.e(TAG, "ImageLoader.cancelRequestForTarget() error", e)
            }
        }

        /**
         * Loops forever, because -1 is GifDrawable's loop-forever count, and playback starts at
         * once.
         */
        @JvmStatic
        fun gif(
            imageView: ImageView,
            drawable: Int
        ) {
            gif(imageView, drawable, -1, true, null)
        }

        @JvmStatic
        fun gif(
            imageView: ImageView,
            drawable: Int,
            loopCount: Int,
            completeListener: CompleteListener?
        ) {
            gif(imageView, drawable, loopCount, true, completeListener)
        }

        /**
         * Decodes a GIF resource into the view with both caches off, so each call decodes again
         * and gets its own drawable with its own loop count and callback. Example: loopCount 0
         * becomes 1, so the GIF plays once before completeListener can fire. With startGif false
         * the drawable is set but not started until gifStart is called.
         */
        @JvmStatic
        fun gif(
            imageView: ImageView,
            drawable: Int,
            loopCount: Int,
            startGif: Boolean,
            completeListener: CompleteListener?
        ) {
            // Because this is a view target, Glide cancels this load when another one starts into
            // the same ImageView. Failures and clears leave the view untouched.
            val target = object : CustomViewTarget<ImageView, GifDrawable>(imageView) {

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // do nothing
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    // do nothing
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    resource.setLoopCount(if (loopCount == 0) 1 else loopCount)
                    // Registered on the freshly decoded drawable, so it reports only this call's
                    // playback ending.
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            completeListener?.complete()
                        }
                    })
                    imageView.setImageDrawable(resource)
                    if (startGif) {
                        resource.start()
                    }
                }
            }

            // asGif makes the resource a GifDrawable, which the target type and setLoopCount need.
            val gif = loader.request()
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(drawable)
            loader.loadGif(gif, target)
        }

        @JvmStatic
        fun svgUrl(imageView: ImageView, url: String?) {
            svgUrl(imageView, url, 0)
        }

        @JvmStatic
        fun svgUrl(imageView: ImageView, url: String?, stubId: Int?) {
            svgUrl(imageView, url, stubId, null)
        }

        /**
         * With a listener, the SVG listener returns true from both callbacks, so Glide does not
         * update the view and the listener must show the PictureDrawable itself. Without a
         * listener, the view gets the drawable directly. A non-null size asks for a size-by-size
         * picture.
         */
        @JvmStatic
        fun svgUrl(
            imageView: ImageView, url: String?, size: Int?, stubId: Int?,
            svgListener: SvgListener?
        ) {
            if (urlOk(imageView, url, stubId) && url != null) {
                var request = loader.requestSVG(url)
                if (stubId != null) {
                    request = loader.optionStub(request, stubId)
                }
                if (svgListener != null) {
                    request = loader.optionListenerSvg(request, svgListener)
                }
                size?.let { request = request.override(size) }
                loader.load(request, imageView)
            }
        }

        @JvmStatic
        fun svgUrl(
            imageView: ImageView, url: String?, stubId: Int?,
            svgListener: SvgListener?
        ) {
            svgUrl(imageView, url, null, stubId, svgListener)
        }

        /**
         * Loads an SVG with no view. A null or empty URL calls the listener with null at once and
         * returns null. Otherwise the CancellableTarget is returned for use with
         * cancelRequestForTarget.
         */
        @JvmStatic
        fun svgUrl(url: String?, listener: SvgListener?): Any? {
            var target: CancellableTarget<PictureDrawable>? = null
            if (url.isNullOrEmpty()) {
                listener?.onLoaded(null)
            } else {
                target = loader
                    .requestSVG(url)
                    .into(CancellableTarget(listener))
            }
            return target
        }

        /**
         * Loads a local file. When corners is given, the image is center-cropped and then rounded.
         * errorStubId is shown only on failure, and no placeholder is set.
         */
        @JvmStatic
        fun file(imageView: ImageView, file: File, errorStubId: Int?, corners: Int?) {
            var request: GlideRequest<*> = loader.request(file)
            corners?.let { request = loader.optionRoundedSquare(request, corners) }
            errorStubId?.let { request = loader.optionErrorStub(request, errorStubId) }
            loader.load(request, imageView)
        }

        @JvmStatic
        fun circle(imageView: ImageView, url: String?) {
            circle(url, imageView, null, null)
        }

        @JvmStatic
        fun circle(imageView: ImageView, url: String?, stubId: Int?) {
            circle(url, imageView, stubId, null)
        }

        @JvmStatic
        fun circle(
            imageView: ImageView, url: String?, stubId: Int?,
            listener: ImageListener?
        ) {
            circle(url, imageView, stubId, listener)
        }


        /**
         * Uses the view's current drawable as the placeholder, so the old image stays visible
         * until the circular crop of the bitmap is ready.
         */
        @JvmStatic
        fun circle(imageView: ImageView, bitmap: Bitmap?) {
            var request: GlideRequest<*> = loader.request(bitmap)
            request = loader.optionCircle(request).placeholder(imageView.drawable)
            loader.load(request, imageView)
        }

        @JvmStatic
        fun circle(imageView: ImageView, drawable: Int) {
            circle(imageView, drawable, null)
        }

        /**
         * With a listener the request becomes a Bitmap request, so optionListener can deliver the
         * result. Without one, the default drawable request is used.
         */
        @JvmStatic
        fun circle(imageView: ImageView, drawable: Int, listener: ImageListener?) {
            listener?.let {
                circleBitmap(loader.requestBitmap(drawable), imageView, null, listener)
            } ?: run {
                circle(loader.request(drawable), imageView, null)
            }
        }

        /**
         * Central URL version of circle. An empty URL stops at the stub and the listener is not
         * called. The listener decides between a Bitmap request with a listener and a plain
         * request.
         */
        @JvmStatic
        fun circle(url: String?, imageView: ImageView, stubId: Int?, listener: ImageListener?) {
            if (urlOk(imageView, url, stubId) && url != null) {
                listener?.let {
                    val request = loader.requestBitmap(url)
                    circleBitmap(request, imageView, stubId, listener)
                } ?: run {
                    circle(loader.request(url), imageView, stubId)
                }
            }
        }

        @JvmStatic
        fun circle(imageView: ImageView, url: String?, listener: ImageListener?) {
            circle(url, imageView, null, listener)
        }

        @JvmStatic
        fun rounded(
            imageView: ImageView, drawable: Int, cornersPx: Int
        ) {
            rounded(imageView, drawable, null, cornersPx, null)
        }

        /**
         * A non-null stubId becomes the placeholder. cornersPx goes to RoundedCorners without a
         * center crop.
         */
        @JvmStatic
        fun rounded(
            imageView: ImageView,
            drawable: Int,
            stubId: Int?,
            cornersPx: Int,
            listener: ImageListener?
        ) {
            listener?.let {
                roundedBitmap(
                    loader.requestBitmap(drawable), imageView, stubId, cornersPx, listener, false
                )
            } ?: run {
                rounded(
                    loader.request(drawable), imageView, stubId, cornersPx, false
                )
            }
        }

        @JvmStatic
        fun drawable(imageView: ImageView, drawable: Int) {
            loader.load(loader.request(drawable), imageView)
        }

        @JvmStatic
        fun drawable(imageView: ImageView, drawable: Int, stubId: Int) {
            val request = loader.optionStub(loader.request(drawable), stubId)
            loader.load(request, imageView)
        }

        /**
         * These Bitmap variants use the two-argument load, that is into(ImageView), not the
         * three-argument load that url() uses.
         */
        @JvmStatic
        fun drawable(
            imageView: ImageView, drawable: Int, stubId: Int,
            listener: ImageListener?
        ) {
            var request = loader.requestBitmap(drawable)
            request = loader.optionStub(request, stubId)
            listener?.let { request = loader.optionListener(request, listener) }
            loader.load(request, imageView)
        }

        @JvmStatic
        fun drawable(
            imageView: ImageView, drawable: Int,
            listener: ImageListener?
        ) {
            var request: GlideRequest<Bitmap> = loader.requestBitmap(drawable)
            listener?.let {
                request = loader.optionListener(request, listener)
            }
            loader.load(request, imageView)
        }

        /**
         * Requests the image at width by height pixels before rounding, then splits on the
         * listener like the other rounded overloads.
         */
        @JvmStatic
        fun rounded(
            imageView: ImageView,
            url: String?,
            stubId: Int?,
            width: Int,
            height: Int,
            cornersPx: Int,
            listener: ImageListener?
        ) {
            if (urlOk(imageView, url, stubId) && url != null) {
                listener?.let {
                    val request = loader.requestBitmap(url).override(width, height)
                    roundedBitmap(request, imageView, stubId, cornersPx, listener, false)
                } ?: run {
                    val request = loader.request(url).override(width, height)
                    rounded(request, imageView, stubId, cornersPx, false)
                }
            }
        }

        /**
         * An empty URL stops at the stub and does not call the listener.
         */
        @JvmStatic
        fun rounded(
            imageView: ImageView,
            url: String?,
            stubId: Int?,
            cornersPx: Int,
            listener: ImageListener?
        ) {
            if (urlOk(imageView, url, stubId) && url != null) {
                listener?.let {
                    roundedBitmap(
                        loader.requestBitmap(url), imageView, stubId, cornersPx, listener, false
                    )
                } ?: run {
                    rounded(loader.request(url), imageView, stubId, cornersPx, false)
                }
            }
        }

        /**
         * Same as the URL rounded overload, except that the image is center-cropped to the target
         * size before rounding, so the corners land on the cropped edges.
         */
        @JvmStatic
        fun roundedCenterCrop(
            imageView: ImageView, url: String?,
            stubId: Int?, cornersPx: Int, listener: ImageListener?
        ) {
            if (urlOk(imageView, url, stubId) && url != null) {
                listener?.let {
                    roundedBitmap(
                        loader.requestBitmap(url), imageView, stubId, cornersPx, listener, true
                    )
                } ?: run {
                    rounded(loader.request(url), imageView, stubId, cornersPx, true)
                }
            }
        }

        /**
         * Drops the returned target, so this load cannot be cancelled later.
         */
        @JvmStatic
        fun bitmap(url: String?, listener: ImageListener?) {
            bitmap(url, null, listener)
        }

        /**
         * With an empty URL the listener gets null synchronously and null is returned. Otherwise
         * into() returns the same CancellableTarget it was given, so the caller can cancel the
         * callback. cornerPx rounds the bitmap without cropping.
         */
        @JvmStatic
        fun bitmap(url: String?, cornerPx: Int?, listener: ImageListener?): Any? {
            if (url.isNullOrEmpty()) {
                listener?.onLoaded(null)
                return null
            } else {
                var request: GlideRequest<Bitmap> = loader.requestBitmap(url)
                cornerPx?.let {
                    request = loader.optionRounded(request, cornerPx)
                }
                return request.into(CancellableTarget(listener))
            }
        }

        @JvmStatic
        fun bytes(
            imageView: ImageView,
            imageByteArray: ByteArray?
        ) {
            bytes(imageView, imageByteArray, null)
        }

        @JvmStatic
        fun bytes(
            imageView: ImageView,
            imageByteArray: ByteArray?,
            listener: ImageListener?
        ) {
            bytes(imageView, imageByteArray, null, listener)
        }

        /**
         * request(ByteArray) is already a Bitmap request, which lets optionListener attach. A null
         * array is passed to Glide as is.
         */
        @JvmStatic
        fun bytes(
            imageView: ImageView,
            imageByteArray: ByteArray?,
            stubId: Int?,
            listener: ImageListener?
        ) {
            var request = loader.request(imageByteArray)
            stubId?.let {
                request = loader.optionStub(request, stubId)
            }
            listener?.let {
                request = loader.optionListener(request, listener)
            }
            loader.load(request, imageView)
        }

        @JvmStatic
        fun url(imageView: ImageView, url: String?) {
            url(imageView, url, null, false, null)
        }

        @JvmStatic
        fun url(imageView: ImageView, url: String?, listener: ImageListener?) {
            url(imageView, url, null, false, listener)
        }

        @JvmStatic
        fun url(imageView: ImageView, url: String?, noCache: Boolean) {
            url(imageView, url, null, noCache, null)
        }

        @JvmStatic
        fun url(imageView: ImageView, url: String?, noCache: Boolean, listener: ImageListener?) {
            url(imageView, url, null, noCache, listener)
        }

        /**
         * Uses the default drawable request and into(ImageView), so Glide sizes the load to the
         * view. The Bitmap variants below go through the three-argument load instead.
         */
        @JvmStatic
        fun url(imageView: ImageView, url: String?, stubId: Int?) {
            if (urlOk(imageView, url, stubId) && url != null) {
                var request: GlideRequest<*> = loader.request(url)
                stubId?.let { request = loader.optionStub(request, stubId) }
                loader.load(request, imageView)
            }
        }

        /**
         * The size is set before load, so the three-argument load keeps it instead of forcing
         * SIZE_ORIGINAL. urlOk gets null, so an empty URL leaves the view unchanged even when
         * stubId is given.
         */
        @JvmStatic
        fun url(imageView: ImageView, url: String?, width: Int, height: Int, stubId: Int?) {
            if (urlOk(imageView, url, null) && url != null) {
                var request: GlideRequest<Bitmap> = loader.requestBitmap(url).override(width, height)
                stubId?.let {
                    request = loader.optionStub(request, stubId)
                }
                loader.load(request, imageView, false)
            }
        }

        /**
         * The only url overload that tells the listener about an empty URL, by passing null.
         * noCache turns off both caches and animation in the three-argument load. The view still
         * gets the Bitmap because optionListener returns false.
         */
        @JvmStatic
        fun url(
            imageView: ImageView, url: String?, stubId: Int?,
            noCache: Boolean, listener: ImageListener?
        ) {
            if (urlOk(imageView, url, stubId)) {
                // When urlOk returns true the URL is already known to be non-empty; this check
                // gives the compiler a non-null url.
                if (url != null) {
                    var request = loader.requestBitmap(url)
                    stubId?.let {
                        request = loader.optionStub(request, stubId)
                    }
                    listener?.let {
                        request = loader.optionListener(request, listener)
                    }
                    loader.load(request, imageView, noCache)
                }
            } else {
                listener?.onLoaded(null)
            }
        }

        private fun circle(
            requestGlide: GlideRequest<*>,
            imageView: ImageView,
            stubId: Int?
        ) {
            var glideRequest = requestGlide
            stubId?.let {
                glideRequest = loader.optionStub(glideRequest, stubId)
            }
            val request = loader.optionCircle(glideRequest)
            loader.load(request, imageView)
        }

        /**
         * Kept apart from circle because optionListener needs a GlideRequest<Bitmap>, which the
         * star-typed circle cannot supply.
         */
        private fun circleBitmap(
            requestGlide: GlideRequest<Bitmap>,
            imageView: ImageView, stubId: Int?, listener: ImageListener?
        ) {
            var glideRequest = requestGlide
            stubId?.let { glideRequest = loader.optionStub(glideRequest, it) }
            listener?.let { glideRequest = loader.optionListener(glideRequest, it) }
            val request = loader.optionCircle(glideRequest)
            loader.load(request, imageView)
        }

        /**
         * centerCrop picks CenterCrop plus RoundedCorners; otherwise only RoundedCorners is
         * applied. The stub is added first and loading happens through into(ImageView).
         */
        private fun rounded(
            glideRequest: GlideRequest<*>,
            imageView: ImageView, stubId: Int?, cornersPx: Int, centerCrop: Boolean
        ) {
            var request = glideRequest
            stubId?.let {
                request = loader.optionStub(request, stubId)
            }
            request = if (centerCrop) {
                loader.optionRoundedSquare(request, cornersPx)
            } else {
                loader.optionRounded(request, cornersPx)
            }
            loader.load(request, imageView)
        }

        private fun roundedBitmap(
            glideRequest: GlideRequest<Bitmap>,
            imageView: ImageView, stubId: Int?, cornersPx: Int,
            listener: ImageListener?, centerCrop: Boolean
        ) {
            var request = glideRequest
            stubId?.let { request = loader.optionStub(request, stubId) }
            listener?.let { request = loader.optionListener(request, listener) }
            request = if (centerCrop) {
                loader.optionRoundedSquare(request, cornersPx)
            } else {
                loader.optionRounded(request, cornersPx)
            }
            loader.load(request, imageView)
        }

    }

    /**
     * Glide singleton for the given context; request() builds every request from its context.
     */
    private val glide: Glide = GlideApp.get(context)
    /**
     * Created on the first SVG request and reused for all later ones.
     */
    private var svgSoftwareLayerSetter: SvgSoftwareLayerSetter? = null

    /**
     * Subclass hook, called on every URL request. Null loads URLs as plain strings. A map, even an
     * empty one, wraps the URL in a GlideUrl that carries those headers.
     */
    protected open fun getCustomHeaders(): Map<String, String>? {
        return null
    }

    /**
     * Each map entry is added as one header on the URL.
     */
    private fun createGlideUrl(url: String, headers: Map<String, String>): GlideUrl {
        val headersBuilder = LazyHeaders.Builder()
        for ((key, value) in headers) {
            headersBuilder.addHeader(key, value)
        }
        return GlideUrl(url, headersBuilder.build())
    }

    /**
     * Two-argument load. into(ImageView) lets Glide size the load to the view and replace the
     * view's previous request. Exceptions from into, such as a call off the main thread, are
     * logged, not thrown.
     */
    protected fun load(request: GlideRequest<*>, imageView: ImageView) {
        try {
            request.into(imageView)
        } catch (e: Exception) {
            Log.e(TAG, "ImageLoader error!", e)
        }
    }

    /**
     * Three-argument load for Bitmap requests. Unlike the two-argument one, it draws through its
     * own target, and exceptions from into reach the caller.
     */
    private fun load(
        request: GlideRequest<Bitmap>,
        imageView: ImageView, noCache: Boolean
    ) {
        var request = request
        // noCache skips both caches so the image is fetched again, and dontAnimate removes the
        // transition.
        if (noCache) {
            request = request
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            request = request.skipMemoryCache(true)
            request = request.dontAnimate()
        }
        // Without a size from the caller the bitmap keeps its original size, so the load does not
        // wait for the view's layout (a GONE view would never get one).
        if (!request.isValidOverride) {
            request = request.override(Target.SIZE_ORIGINAL)
        }
        // The target is a view target bound to the ImageView. Glide therefore cancels this
        // request when another load is started into the same ImageView.
        request.into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {

            // Errors leave whatever the view already shows. A listener from optionListener still
            // gets null.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            // The placeholder is shown on clear and while loading; this is where a stub set by
            // optionStub appears.
            override fun onResourceCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onResourceLoading(placeholder: Drawable?) {
                imageView.setImageDrawable(placeholder)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImageBitmap(resource)
            }

        })
    }

    /**
     * Like the two-argument load, logs exceptions from into instead of throwing them.
     */
    fun loadGif(request: GlideRequest<GifDrawable>,
                target: CustomViewTarget<ImageView, GifDrawable>
    ) {
        try {
            request.into(target)
        } catch (e: Exception) {
            Log.e(TAG, "ImageLoader error!", e)
        }
    }


    /**
     * Typed as Bitmap so bytes() can add a Bitmap listener.
     */
    protected fun request(imageByteArray: ByteArray?): GlideRequest<Bitmap> {
        return request().asBitmap().load(imageByteArray)
    }

    protected fun request(file: File?): GlideRequest<*> {
        return request().load(file)
    }

    protected fun request(drawable: Int): GlideRequest<*> {
        return request().load(drawable)
    }

    protected fun request(bitmap: Bitmap?): GlideRequest<*> {
        return request().load(bitmap)
    }

    /**
     * All requests start here from Glide's own context, not from the view's Activity or Fragment,
     * so their lifecycle follows that context.
     */
    protected fun request(): GlideRequests {
        return GlideApp.with(glide.context)
    }

    protected fun requestBitmap(drawable: Int): GlideRequest<Bitmap> {
        return request()
            .asBitmap()
            .load(drawable)
    }

    /**
     * The resource type is left to Glide (drawable by default). When headers are present, they
     * travel in a GlideUrl.
     */
    protected fun request(url: String): GlideRequest<*> {
        val headers = getCustomHeaders()
        return if (headers == null) {
            request().load(url)
        } else {
            val glideUrl = createGlideUrl(url, headers)
            request().load(glideUrl)
        }
    }

    protected fun requestBitmap(url: String): GlideRequest<Bitmap> {
        val headers = getCustomHeaders()
        return if (headers == null) {
            request()
                .asBitmap()
                .load(url)
        } else {
            val glideUrl = createGlideUrl(url, headers)
            request()
                .asBitmap()
                .load(glideUrl)
        }
    }

    /**
     * The shared layer setter is attached as a listener to every SVG request. Listeners that
     * optionListenerSvg adds later are called as well.
     */
    protected fun requestSVG(url: String): GlideRequest<PictureDrawable> {
        val headers = getCustomHeaders()
        val svgLayerSetter = svgSoftwareLayerSetter
            ?: SvgSoftwareLayerSetter().let {
                svgSoftwareLayerSetter = it
                it
            }
        val request = request()
            .`as`(PictureDrawable::class.java)
            .listener(svgLayerSetter)
        return if (headers == null) {
            request.load(url)
        } else {
            val glideUrl = createGlideUrl(url, headers)
            request.load(glideUrl)
        }
    }

    /**
     * circleCropTransform sets the request's transformation, so into(ImageView) adds no crop based
     * on the scale type.
     */
    fun <T> optionCircle(request: GlideRequest<T>): GlideRequest<T> {
        return request.apply(RequestOptions.circleCropTransform())
    }

    /**
     * @param dimCorners дименшен кординат закругления
     */
    fun <T> optionRounded(request: GlideRequest<T>, dimCorners: Int): GlideRequest<T> {
        // dimCorners is the corner radius in pixels passed to RoundedCorners. bitmapTransform
        // makes it the only transformation, with no crop before it.
        return request.apply(RequestOptions.bitmapTransform(RoundedCorners(dimCorners)))
    }

    /**
     * CenterCrop runs before RoundedCorners. Example: a 200x100 image for a 100x100 target is
     * cropped to its middle 100x100, then its corners are rounded.
     */
    fun <T> optionRoundedSquare(request: GlideRequest<T>, corners: Int): GlideRequest<T> {
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(corners))
        return request.apply(options)
    }

    /**
     * Sets only the placeholder. When no error drawable is set, Glide shows the placeholder again
     * on failure with into(ImageView).
     */
    fun <T> optionStub(request: GlideRequest<T>, stubId: Int): GlideRequest<T> {
        return request.placeholder(stubId)
    }

    /**
     * Sets the drawable shown on failure; file() uses it.
     */
    fun optionErrorStub(request: GlideRequest<*>, errorStubId: Int): GlideRequest<*> {
        return request.error(errorStubId)
    }

    /**
     * Both callbacks return false, so Glide still delivers the result to the target and the view
     * is updated as usual. A failure reports null.
     */
    private fun optionListener(
        request: GlideRequest<Bitmap>,
        listener: ImageListener
    ): GlideRequest<Bitmap> {
        return request.addListener(object : RequestListener<Bitmap> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onLoaded(null)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onLoaded(resource)
                return false
            }

        })
    }

    /**
     * Both callbacks return true, which tells Glide not to notify the target. The ImageView is
     * left unchanged, so the listener must display the picture itself.
     */
    private fun optionListenerSvg(
        request: GlideRequest<PictureDrawable>,
        listener: SvgListener
    ): GlideRequest<PictureDrawable> {
        return request.addListener(object : RequestListener<PictureDrawable> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<PictureDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onLoaded(null)
                return true
            }

            override fun onResourceReady(
                resource: PictureDrawable?,
                model: Any?,
                target: Target<PictureDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onLoaded(resource)
                return true
            }

        })
    }
}
