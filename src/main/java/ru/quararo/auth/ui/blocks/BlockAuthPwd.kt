/*
 * A block around one button: a tap reports itself, then starts a phone call to a number read from
 * string resources. Instances come only from Builder, whose build() makes the block, copies in the
 * optional locators and listener, and then calls init(). init() wires the click handler first and
 * only then may change the button's view id.
 */
package ru.quararo.auth.ui.blocks

import android.app.Activity
import android.view.View
import ru.quararo.auth.R
import ru.quararo.components.ui.blocks.BlockFeature
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.BaseBlock
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit.interfaces.IEventListener
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall

class BlockAuthPwd private constructor(
    activity: Activity,
    blockOrParent: View,
    group: Group,
    private val tracker: FeatureTrackerDataApi
) : BlockFeature(activity, blockOrParent, group) {

    // region Variables
    private var locators: Locators? = null
    private var listener: IEventListener? = null
    /**
     * Resolved on first access, which is initViews(). The !! means a layout without btnGetPwd
     * makes init() throw.
     */
    private val button: View by lazy { findView<View>(R.id.btnGetPwd)!! }
    // endregion

    class Builder(
        activity: Activity,
        view: View,
        group: Group,
        private val tracker: FeatureTrackerDataApi
    ) : BaseBlock.BaseBlockBuilder<BlockAuthPwd>(
        activity,
        view,
        group
    ) {
        private var locators: Locators? = null
        private var listenerTrack: IEventListener? = null

        /**
         * Nothing is required, so build() also works with locators and the listener left null.
         */
        override fun checkRequiredFields(): Boolean {
            return true
        }

        fun locators(locators: Locators): Builder {
            this.locators = locators
            return this
        }

        fun listenerTrackEvent(listenerTrack: IEventListener): Builder {
            this.listenerTrack = listenerTrack
            return this
        }

        override fun build(): BlockAuthPwd {
            super.build()
            val block = BlockAuthPwd(
                activity,
                view,
                group,
                tracker
            )
            block.locators = locators
            block.listener = listenerTrack
            // init() comes after both fields are set because initLocators() reads locators only
            // once. The listener, by contrast, is read on every click.
            block.init()
            return block
        }
    }

    class Locators(
        val idButton: Int
    )

    private fun init() {
        initViews()
        initLocators()
    }

    private fun initViews() {
        button.setOnClickListener {
            // The click is tracked here only when no external listener handles it
            listener?.let {
                // An external listener replaces the tracker call, so a tap is reported once, not
                // twice. Either way the call below is started.
                it.event()
            } ?: run {
                tracker.trackClick(getResString(R.string.auth_tracker_click_obtain_password))
            }

            KitUtilIntentCall.call(activity, getResString(R.string.auth_pwd_request_number))
        }
    }

    private fun initLocators() {
        locators?.let {
            // This runs after the lazy button is resolved, so the property keeps its view even
            // though a new lookup by btnGetPwd would no longer find it.
            button.id = it.idButton
        }
    }

    fun setRight() {
        KitViewHelper.setLpMatchWidth(view)
    }

    override fun getRootViewId() = R.id.obtain_pwd
}
