/*
 * A confirm-code block rooted at R.id.confirm_code_reauth that shows the fully formatted phone as
 * its default note, or an empty note when the phone is null. It is created only through its nested
 * Builder, which passes an optional track-confirm listener into the new block. When that listener
 * is present, it receives the confirm button's text in place of the base class's tracking. After
 * base initialisation, init also sets captcha paddings.
 */
package ru.quararo.auth.ui.blocks

import android.app.Activity
import android.view.View
import ru.quararo.auth.R
import ru.quararo.components.logic.entities.EntityPhone
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.features.internal.TrackerApi
import ru.quararo.components.ui.blocks.common.BlockConfirmCode
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener

/**
 * Private so that blocks come only from Builder.createBlock, the one place the listener gets
 * assigned.
 */
class BlockConfirmCodeReauth private constructor(
    activity: Activity, blockOrParent: View, group: Group,
    tracker: TrackerApi
) : BlockConfirmCode(activity, blockOrParent, group, tracker) {

    private var trackConfirmListener: KitValueListener<String>? = null

    override fun getRootViewId() = R.id.confirm_code_reauth

    override fun getDefaultNote(phone: EntityPhone?) = phone?.formattedFull().orEmpty()

    override fun trackButtonConfirm(btnConfirm: Button) {
        // With no listener the base tracking runs; otherwise only the listener is called, with the
        // button's current text.
        if (trackConfirmListener == null) super.trackButtonConfirm(btnConfirm)
        else trackConfirmListener!!.value(btnConfirm.text)
    }

    override fun init(
        enableMask: Boolean, title: Int?, caption: String?,
        note: String?, buttonConfirmText: String?, imagesApi: ImagesApi
    ) {
        super.init(enableMask, title, caption, note, buttonConfirmText, imagesApi)

        // Runs after super.init, so these paddings are applied once the base setup has finished.
        setCaptchaPaddings(R.dimen.item_spacing_6x, R.dimen.item_spacing_4x)
    }

    class Builder(
        activity: Activity, view: View, group: Group,
        tracker: TrackerApi, imagesApi: ImagesApi
    ) : BlockConfirmCode.Builder<BlockConfirmCodeReauth>(activity, view, group, tracker, imagesApi) {

        private var trackConfirmListener: KitValueListener<String>? = null

        fun trackConfirmListener(trackConfirmListener: KitValueListener<String>): Builder {
            this.trackConfirmListener = trackConfirmListener
            return this
        }

        override fun createBlock(): BlockConfirmCodeReauth {
            val block = BlockConfirmCodeReauth(activity, view, group, tracker)
            // Assigned after the constructor returns, so the listener is still null while the base
            // constructor runs.
            block.trackConfirmListener = trackConfirmListener
            return block
        }
    }
}
