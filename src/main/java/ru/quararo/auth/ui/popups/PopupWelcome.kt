/*
 * Shows a full-screen welcome video over the content container and removes it once the video has
 * ended and the host has asked it to go. show() inflates the layout and posts video preparation.
 * The video listeners, hide() and the activity hooks share the finished and videoFinished flags,
 * and whichever of hide() or video completion comes second calls close(). Start and finish
 * listeners live in the companion, so every instance shares them until destroy() clears them.
 */
package ru.quararo.auth.ui.popups

import android.app.Activity
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.view.ViewGroup

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.BasePopup
import ru.zenbeno.uikit_2_0.common.custom_views.FullscreenVideoView
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets
import ru.zenbeno.utils.logs.Log

/**
 * Поп-ап приветствия с видео
 */
class PopupWelcome(
    activity: Activity,
    provider: PopupWelcomeDependencyProvider
) : BasePopup(activity, provider.activityGroup()) {

    companion object {
        private val TAG = "PopupWelcome"
        private const val ANIMATION_TIME: Int = 300
        private const val DELAY: Long = 50L

        /**
         * Shared by all popups: the first show() fires the start listeners, close() fires the
         * finish listeners only if the popup was shown, and destroy() empties both lists.
         */
        private val startListeners = mutableListOf<KitEventListener>()
        private val finishListeners = mutableListOf<KitFinishListener>()

        fun addOnStartListener(listener: KitEventListener) {
            startListeners.add(listener)
        }

        fun addOnFinishListener(finishListener: KitFinishListener) {
            finishListeners.add(finishListener)
        }
    }

    private val container: ViewGroup = provider.contentContainer()
    private val trackerApi: FeatureTrackerDataApi = provider.trackerApi()
    private val videoPath: String = provider.videoPath()

    private var view: View? = null
    private var placeholder: View? = null
    private var vVideo: FullscreenVideoView? = null
    /**
     * Set by the first show(); any later show() only re-fires the finish listeners.
     */
    private var welcomeShown: Boolean = false
    /**
     * Set by hide(). From then on, video completion or failure closes the popup instead of looping
     * or hiding the views.
     */
    private var finished: Boolean = false
    /**
     * Once this is set, hide() closes at once and onActivityResume() no longer restarts playback.
     */
    private var videoFinished: Boolean = false
    /**
     * Keeps the largest position seen at any pause; for example, pauses at 4000 and then 2500 keep
     * 4000.
     */
    private var videoPausePosition: Int = 0

    private val videoRunnable = Runnable {
        prepareVideo()
    }

    /**
     * Cancels a pending preparation post and stops playback. It fades the placeholder in, or skips
     * the fade if it is already visible, and then detaches the view. Finally it notifies the
     * finish listeners and destroys the popup, which also clears the shared lists.
     */
    private fun close() {
        if (vVideo != null) {
            vVideo!!.removeCallbacks(videoRunnable)
            vVideo!!.stopPlayback()
        }
        if (view != null) {
            val finishListener = KitFinishListener {
                val parent = view?.parent
                (parent as? ViewGroup)?.removeView(view)
            }
            if (!isVisible(placeholder)) {
                KitAnimations.alphaShow(placeholder, ANIMATION_TIME, finishListener)
            } else {
                finishListener.finish()
            }
        }
        onFinish()
        destroy()
    }

    private fun <V : View> findView(view: View, id: Int): V {
        return view.findViewById(id)
    }

    private fun init() {
        view = inflate(R.layout.auth_view_popup_welcome, container)

        // On API 30 and above the window stops fitting system windows; older releases set the
        // fullscreen flag on the inflated view instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.setDecorFitsSystemWindows(false)
        } else {
            view?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        container.addView(view)
        placeholder = findView(view!!, R.id.placeholder)
        initVideoPlayer(view!!)
    }

    private fun initVideoPlayer(view: View) {
        vVideo = findView(view, R.id.video) as FullscreenVideoView
        // The placeholder fades out when the first frame renders; a not-playing report is only
        // tracked and returned as unhandled.
        vVideo!!.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    onVideoStarted()
                    return@setOnInfoListener true
                }

                MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING -> {
                    onVideoFail()
                    return@setOnInfoListener false
                }
            }
            false
        }
        // Before hide(), completion marks the video finished and restarts it, so it loops; after
        // hide(), completion closes the popup.
        vVideo!!.setOnCompletionListener { _ ->
            if (!finished) {
                videoFinished = true
                vVideo!!.start()
            } else {
                onVideoFinished()
            }
        }
        vVideo!!.setOnErrorListener { _, _, _ ->
            Log.i(TAG, "Unsupported video format")
            onVideoFinished()
            true
        }
        // close() removes this post if it has not run yet.
        vVideo!!.postDelayed(videoRunnable, DELAY)
    }

    private fun onFinish() {
        if (welcomeShown) {
            for (finishListener in finishListeners) {
                finishListener.finish()
            }
        }
    }

    private fun onVideoFail() {
        trackerApi.trackClick(getResString(R.string.auth_tracker_click_popup_welcome_video_failed_to_play))
    }

    /**
     * Before hide(), this only swaps the video out: both views end up gone and the popup waits for
     * hide(). After hide(), it closes at once.
     */
    private fun onVideoFinished() {
        if (!finished) {
            videoFinished = true
            val finishListener = KitFinishListener {
                gone(vVideo)
                gone(placeholder)
            }
            if (!isVisible(placeholder)) {
                KitAnimations.alphaShow(placeholder, ANIMATION_TIME, finishListener)
            } else {
                finishListener.finish()
            }
        } else {
            close()
        }
    }

    private fun onVideoStarted() {
        KitAnimations.alphaHide(placeholder, ANIMATION_TIME) {
            gone(placeholder)
        }
    }

    private fun prepareVideo() {
        try {
            // A load exception and a rejected asset are both treated as the video having finished.
            val assetFileDescriptor = KitUtilIoAssets.getAssetFileDescriptor(activity, videoPath)
            vVideo?.let {
                if (it.setVideoAsset(assetFileDescriptor)) {
                    it.start()
                } else {
                    onVideoFinished()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error descriptor of file $videoPath", e)
            onVideoFinished()
        }
    }

    override fun destroy() {
        super.destroy()
        startListeners.clear()
        finishListeners.clear()
    }

    /**
     * If the video is still on its first run, closing waits for the completion listener.
     */
    fun hide() {
        finished = true
        if (videoFinished) {
            close()
        }
    }

    override fun onActivityPause() {
        vVideo?.let {
            it.pause()
            videoPausePosition = videoPausePosition.coerceAtLeast(it.currentPosition)
        }
        super.onActivityPause()
    }

    override fun onActivityResume() {
        if (!videoFinished) {
            vVideo?.let {
                it.seekTo(videoPausePosition)
                it.start()
            }
        }
        super.onActivityResume()
    }

    override fun onScreenHide() {
        super.onScreenHide()
        close()
    }

    fun show() {
        if (welcomeShown) {
            onFinish()
        } else {
            welcomeShown = true
            init()
            for (startListener in startListeners) {
                startListener.event()
            }
        }
    }
}
