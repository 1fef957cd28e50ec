/*
 * A CardView that fetches a remote image with Glide, sending a bearer token header, and shows one
 * of three stacked children: the image, a dots loader or a tinted broken-image icon. A four-value
 * state records progress, and checkState maps it to child visibility. Setting url or scaleType
 * starts a load, while aspectRatio and isThumbnail only trigger a relayout. Loads requested before
 * onCreate builds the children are skipped, and onAttachedToWindow retries them while the state is
 * still WAIT.
 */
package ru.ralrovik.dchat.internal.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.annotation.LoggingProperties
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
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
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.MainFragment

class LoaderImageView : CardView {

    companion object {
        private enum class State {
            WAIT, LOADING, FAILED, LOADED
        }
    }

    private val TAG = "LoaderImageView-${(Math.random() * 1000).roundToInt()}"
    /**
     * Stays WAIT until a request starts. It becomes LOADING until the Glide listener reports
     * LOADED or FAILED, and a null or empty url returns it to WAIT.
     */
    private var state: State = State.WAIT
    private lateinit var imageView: ImageView
    private lateinit var loadingStubView: DotsLoader
    private lateinit var brokenStubView: ImageView
    /**
     * A null or empty value clears the image instead of loading.
     */
    var url: String? = null
        set(value) {
            field = value
            load()
        }
    /**
     * Width divided by height; null or 0 keeps the default measurement.
     */
    var aspectRatio: Float? = null
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Picks the 800 or 3000 px request size on the next load; changing it does not restart a
     * running request.
     */
    var isThumbnail: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
        set(value) {
            field = value
            load()
        }
    private var attrs: TypedArray? = null

    /**
     * A null context throws at the super call; no url is set, so nothing loads until url is
     * assigned.
     */
    constructor(context: Context?) : super(context!!) {
        onCreate()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        attrs = context.obtainStyledAttributes(attributeSet, R.styleable.LoaderImageView, 0, 0)
        isThumbnail =
            attrs!!.getBoolean(R.styleable.LoaderImageView_isThumbnail, false)

        // The attribute holds the ordinal of the scale type
        attrs!!.getString(R.styleable.LoaderImageView_scaleType)?.let {
            // A non-numeric value throws NumberFormatException and an out-of-range ordinal throws
            // NoSuchElementException; "3" selects the fourth ScaleType value.
            scaleType =
                ImageView.ScaleType.values().first { sc -> sc.ordinal == it.toInt() }
        }
        // This setter calls load before onCreate has run, so load returns early and the first
        // request waits for onAttachedToWindow.
        url = attrs!!.getString(R.styleable.LoaderImageView_url)
        attrs!!.recycle()
        onCreate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LoggingProperties.DisableLogging()
        // Only WAIT triggers a reload, so a reattached view that is LOADED, FAILED or LOADING
        // keeps its current request or result.
        if (state == State.WAIT)
            load()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: width 1080 and ratio 1.5 give 720. Ratio 0.5 gives 2160, clamped to 1400, and
        // ratio 10 gives 108, raised to 250.
        if (aspectRatio != null && aspectRatio != 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Height follows the aspect ratio, clamped to 250..1400 px
            val height = max(min((width * (1 / aspectRatio!!)).toInt(), 1400), 250)
            setMeasuredDimension(width, height)
            // Re-measures the children with exact specs so they fill the adjusted height rather
            // than the first pass's size.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }

    /**
     * Exactly one child is visible in each state; WAIT and LOADING both show the loader.
     */
    private fun checkState() {
        when (state) {
            State.LOADED -> {
                LoggingProperties.DisableLogging()
                loadingStubView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                brokenStubView.visibility = View.GONE
            }
            State.FAILED -> {
                LoggingProperties.DisableLogging()
                loadingStubView.visibility = View.GONE
                imageView.visibility = View.GONE
                brokenStubView.visibility = View.VISIBLE
            }
            else -> {
                LoggingProperties.DisableLogging()
                loadingStubView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                brokenStubView.visibility = View.GONE
            }
        }
    }

    private fun load() {
        // Children are built only in onCreate, which runs after the constructor's property
        // setters.
        if (!this::imageView.isInitialized) {
            LoggingProperties.DisableLogging()
            return
        }

        if (url != null && url != "") {
            state = State.LOADING
            checkState()
            LoggingProperties.DisableLogging()
            // The token is read from the MainFragment singleton when each request is built, so a
            // later token change affects only later loads.
            val glideUrl = GlideUrl(
                url,
                LazyHeaders.Builder()
                    .addHeader(
                        "Authorization",
                        "Bearer ${MainFragment.getInstance().viewModel.token}"
                    )
                    .addHeader(
                        "User-agent",
                        "DChat-Android/4.0(4) (Pixel 4; Android/${Build.VERSION.RELEASE}; ${Locale.getDefault()};)"
                    )
                    .build()
            )
            val glideScheduler = Glide
                .with(context)
                .load(glideUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        LoggingProperties.DisableLogging()
                        state = State.FAILED
                        checkState()
                        // Returning false lets Glide still handle the target itself; the listener
                        // only updates state.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        LoggingProperties.DisableLogging()
                        // Set from the Glide callback, which replaces the LOADING state set before
                        // the request.
                        state = State.LOADED
                        checkState()
                        return false
                    }
                })
            // Caps the decoded size at 800x800 for thumbnails and 3000x3000 otherwise.
            if (isThumbnail) {
                glideScheduler.override(800, 800).into(imageView)
            } else {
                glideScheduler.override(3000, 3000).into(imageView)
            }
            // Applied after the request, since Glide would otherwise leave the image centered
            imageView.scaleType = scaleType
        } else {
            LoggingProperties.DisableLogging()
            state = State.WAIT
            checkState()
            // Cancels any pending request for imageView and removes its current image.
            Glide.with(context).clear(imageView)
        }
    }

    /**
     * Children are added in order image, loader, broken icon, each filling the card. Later
     * children draw on top, so visibility alone decides what shows.
     */
    private fun onCreate() {
        imageView = ImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(imageView)
        loadingStubView =
            DotsLoader(context)
        loadingStubView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(loadingStubView)
        brokenStubView =
            ImageView(context)
        brokenStubView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        brokenStubView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        brokenStubView.setImageResource(R.drawable.ic_broken_image)
        // Tints the broken icon with text_primary, resolved through MainFragment's context rather
        // than this view's.
        brokenStubView.drawable.let {
            DrawableCompat.setTint(
                DrawableCompat.wrap(it),
                ContextCompat.getColor(
                    MainFragment.getInstance().requireContext(),
                    R.color.text_primary
                )
            )
        }
        addView(brokenStubView)
    }
}
