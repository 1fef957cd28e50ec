/*
 * A full-screen captcha for reauthentication that sets a centred description when built. The
 * constructor needs the tracker to also be a TrackerApi, or the cast throws. Hiding is delayed on
 * a main-thread handler, and any pending hide is cancelled by visible() or destroy().
 */
package ru.quararo.auth.ui.blocks

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import ru.quararo.auth.R
import ru.quararo.components.features.internal.TrackerApi
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.ui.blocks.common.BlockCaptchaFullScreen
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group

class BlockReauthCaptcha : BlockCaptchaFullScreen {

    // region Variables
    private val handler = Handler(Looper.getMainLooper())
    // endregion

    constructor(activity: Activity, blockOrParent: View, group: Group, tracker: FeatureTrackerDataApi, imagesApi: ImagesApi) : super(activity, blockOrParent, group, tracker as TrackerApi, imagesApi) {

        setDescription(getResString(R.string.components_captcha_text), Gravity.CENTER)
    }

    // region Destroy
    override fun destroy() {
        // Drops a pending delayed hide so its gone() and completion never run after destroy.
        handler.removeCallbacksAndMessages(null)
        super.destroy()
    }
    // endregion

    // region Visible
    fun gone(complete: Runnable?) {
        // When the block is already hidden, nothing is posted and complete is never run.
        if (isVisible) {
            handler.postDelayed({
                gone()
                complete?.run()
            }, ANIMATION_DELAY)
        }
    }

    override fun visible() {
        // Cancels a hide still pending from gone(complete), so a block shown again within 300 ms
        // stays visible. That pending completion is lost.
        handler.removeCallbacksAndMessages(null)
        super.visible()
    }
    // endregion

    // region Tracker
    override fun trackButtonContinue(event: String) {
        trackClick(
            event,
            getResString(R.string.components_tracker_entity_id_captcha),
            getResString(R.string.auth_tracker_entity_name_modal_captcha),
            getResString(R.string.auth_tracker_entity_type_modal)
        )
    }
    // endregion

    companion object {
        /**
         * Milliseconds, as postDelayed expects.
         */
        private const val ANIMATION_DELAY: Long = 300
    }
}
