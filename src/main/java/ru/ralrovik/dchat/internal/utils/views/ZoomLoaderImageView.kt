/*
 * A card that downloads an image with Glide, sending a bearer token taken from MainFragment's view
 * model, and shows exactly one of three children: a loading indicator, the image, or a
 * broken-image stub. Assigning url calls load(), which does nothing until onCreate has built the
 * children. onAttachedToWindow therefore retries any view still in WAIT. Each state change goes
 * through checkState, which sets the children's visibility. aspectRatio makes onMeasure derive the
 * height from the width, and isThumbnail picks the decode size.
 */
package ru.ralrovik.dchat.internal.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.Locale

import kotlin.math.roundToInt

import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.MainFragment

class ZoomLoaderImageView : CardView {
    companion object {
        /**
         * WAIT is both the initial state and the state after a null or empty url, and it is the
         * only state that onAttachedToWindow reloads.
         */
        private enum class State {
            WAIT, LOADING, FAILED, LOADED
        }
    }

    private lateinit var attrs: TypedArray
    /**
     * The random suffix from 0 to 1000 only helps tell the log lines of different instances apart
     * and can repeat.
     */
    private val TAG = "LoaderImageView-${(Math.random() * 1000).roundToInt()}"
    private var state = State.WAIT
    private lateinit var imageView: ZoomClass
    private lateinit var loadingStubView: DotsLoader
    private lateinit var brokenStubView: ImageView

    /**
     * load reads this to choose the decode size, but changing it only requests a layout and does
     * not reload.
     */
    var isThumbnail: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Every assignment, even of the same value, runs load again; before onCreate that call returns
     * early and state stays WAIT.
     */
    var url: String? = null
        set(value) {
            field = value
            load()
        }

    /**
     * Width divided by height; for example, 2f makes the height half the width, while null or 0f
     * keeps normal measuring.
     */
    var aspectRatio: Float? = null
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * The value is stored even before imageView exists, so the constructor can apply it after
     * onCreate.
     */
    var scaleType: ScaleType = ScaleType.FIT_CENTER
        set(value) {
            field = value
            if (::imageView.isInitialized)
                imageView.scaleType = value
        }

    constructor(context: Context) : super(context) { onCreate() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = context.obtainStyledAttributes(attrs, R.styleable.ZoomLoaderImageView, 0, 0)

        isThumbnail = this.attrs.getBoolean(R.styleable.ZoomLoaderImageView_isThumbnail, false)

        this.attrs.getString(R.styleable.LoaderImageView_scaleType)?.let {
            Log.d(TAG, "scaleTypeOrdinal = $it")

            // The attribute string is parsed as an ordinal, so "3" gives FIT_CENTER; a non-numeric
            // string throws NumberFormatException and an unmatched number throws
            // NoSuchElementException.
            scaleType = ScaleType.values().first { type -> type.ordinal == it.toInt() }
        }

        // This runs before onCreate, so load exits early here and the actual request starts in
        // onAttachedToWindow.
        url = this.attrs.getString(R.styleable.LoaderImageView_url)

        onCreate()

        // The setter above ran before imageView existed, so the parsed value is pushed to it here;
        // the TypedArray must not be read after recycle.
        if (this.attrs.hasValue(R.styleable.LoaderImageView_scaleType))
            imageView.scaleType = scaleType
        this.attrs.recycle()
    }

    /**
     * WAIT falls into the else branch and looks the same as LOADING.
     */
    private fun checkState() {
        return when (state) {
            State.LOADING -> {
                Log.d(TAG, "Set ${state} view")
                loadingStubView.setVisibility(View.VISIBLE)
                imageView.setVisibility(View.GONE)
                brokenStubView.setVisibility(View.GONE)
            }
            State.LOADED -> {
                Log.d(TAG, "Set LOADED view")
                loadingStubView.setVisibility(View.GONE)
                imageView.setVisibility(View.VISIBLE)
                brokenStubView.setVisibility(View.GONE)
            }
            State.FAILED -> {
                Log.d(TAG, "Set FAILED view")
                loadingStubView.setVisibility(View.GONE)
                imageView.setVisibility(View.GONE)
                brokenStubView.setVisibility(View.VISIBLE)
            }
            else -> {
                Log.d(TAG, "Set ${state} view")
                loadingStubView.setVisibility(View.VISIBLE)
                imageView.setVisibility(View.GONE)
                brokenStubView.setVisibility(View.GONE)
            }
        }
    }

    private fun load() {
        if (!::imageView.isInitialized) {
            Log.d(TAG, "imageView for load is not initialized")
            return
        }

        url?.let {
            if (it != "") {
                state = State.LOADING
                checkState()
                Log.d(TAG, "Loading url: $url")

                // The token is read from MainFragment's view model on every load, so that instance
                // must exist at that point.
                val glideUrl = GlideUrl(
                    url, LazyHeaders.Builder()
                        .addHeader("Authorization", "Bearer ${MainFragment.getInstance().viewModel.token}")
                        .addHeader("User-agent", "DChat-Android/4.0(4) (Pixel 4; Android/${Build.VERSION.RELEASE}; ${Locale.getDefault()};)").build()
                )

                var builder = Glide.with(context).load(glideUrl)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on with its usual handling of the target
                        // after this callback.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            Log.d(TAG, "Load failed")
                            state = State.FAILED
                            checkState()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            Log.d(TAG, "Load success")
                            resource?.let {
                                // Images with an extreme aspect ratio are shown as broken
                                val testSize = it.intrinsicWidth / it.intrinsicHeight.toFloat()
                                state = if (testSize < 5f && testSize > 0.2f) State.LOADED else State.FAILED
                                checkState()
                            }
                            return false
                        }
                    })

                // override sets the pixel size that Glide decodes to, so thumbnails use much less
                // memory than full views.
                if (isThumbnail)
                    builder = builder.override(400, 400)
                else
                    builder = builder.override(2000, 2000)

                builder.into(imageView)
            } else {
                Log.d(TAG, "Url is empty")
                state = State.WAIT
                checkState()
                // Clearing the Glide request drops any pending load and the previous image, so a
                // reused view does not show old content.
                val glide = Glide.with(context)
                glide.clear(imageView)
            }
        } ?: run {
            Log.d(TAG, "Url is null")
            state = State.WAIT
            checkState()
            val glide = Glide.with(context)
            glide.clear(imageView)
        }
    }

    /**
     * The image is added first, so the two stubs are drawn above it when visible.
     */
    private fun onCreate() {
        imageView = ZoomClass(context)
        addView(imageView)

        loadingStubView = DotsLoader(context)
        loadingStubView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(loadingStubView)

        brokenStubView = ImageView(context)
        brokenStubView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        brokenStubView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        brokenStubView.setImageResource(R.drawable.ic_broken_image)
        // The tint colour comes from MainFragment's context, so creating this view needs that
        // fragment to be attached.
        DrawableCompat.setTint(DrawableCompat.wrap(brokenStubView.drawable), ContextCompat.getColor(MainFragment.getInstance().requireContext(), R.color.text_primary))
        addView(brokenStubView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "Attached to window")
        // Views in LOADING, LOADED or FAILED keep their result when reattached and are not loaded
        // again.
        if (state == State.WAIT)
            load()
    }

    /**
     * After normal measuring, a width of 600 and a ratio of 1.5 give a height of 400, and the
     * second super call measures the children at exactly 600x400.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        aspectRatio?.let {
            if (it != 0f) {
                val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
                val parentHeight = (parentWidth * (1 / it)).toInt()
                this.setMeasuredDimension(parentWidth, parentHeight)
                super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY))
            }
        }
    }

    /**
     * This needs imageView to be initialized, which every constructor ensures through onCreate.
     */
    fun setActiveDoubleTap(activeDoubleTap:Boolean){
        imageView.setActiveDoubleTap(activeDoubleTap)
    }

    /**
     * This goes around the scaleType property, so that field keeps its earlier value.
     */
    fun setImageZoomScaleType(type: ScaleType)
    {
        imageView.scaleType = type
    }

}
