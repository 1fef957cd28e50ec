/*
 * A bottom-sheet modal that asks the user to confirm logging out everywhere and runs
 * ActionLogoutAll. It then swaps the confirm view for a result view that shows success or failure.
 * The constructor injects the action through ModalLogoutAllComponent. lockWithLocker is switched
 * on while the action runs and off when it calls back. After that, the outcome reaches the
 * listener from the result button or from the close listener.
 */
package ru.quararo.auth.ui.modals

import android.app.Activity
import android.view.View
import android.widget.ImageView

import javax.inject.Inject

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllComponent
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProvider
import ru.quararo.auth.logic.actions.ActionLogoutAll
import ru.quararo.components.ui.modals.ModalBottomSheet
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources
import ru.zenbeno.uikit_2_0.label.Label

class ModalLogoutAll(activity: Activity, group: Group, provider: ModalLogoutAllDependencyProvider, private val listener: KitValueListener<Boolean>) : ModalBottomSheet(activity, group) {

    @Inject
    lateinit var actionLogout: ActionLogoutAll

    private val confirmView: View by lazy { findView(R.id.confirm) }
    private val resultView: View by lazy { findView(R.id.result) }

    private val resultImage: ImageView by lazy { findView(R.id.result_image) }
    private val resultTitle: Label by lazy { findView(R.id.result_title) }
    private val resultNote: Label by lazy { findView(R.id.result_note) }
    private val resultButton: Button by lazy { findView(R.id.btn_finish) }

    init {
        ModalLogoutAllComponent.create(provider).inject(this)
    }

    override fun getContentLayoutId(): Int = R.layout.auth_popup_logout_all

    override fun init() {
        // Repeated taps are not guarded here. Each tap locks the sheet again and starts another
        // execution.
        findView<Button>(R.id.btn_logout).setOnClickListener {
            lockWithLocker(true)
            // The callback's result is nullable, and null is shown as failure. So once the action
            // calls back, the sheet always reaches the result state.
            actionLogout.execute<ActionLogoutAll>(disposer) {
                lockWithLocker(false)
                showResult(it ?: false)
            }
        }
        findView<View>(R.id.btn_close).setOnClickListener { hide() }
    }

    /**
     * Example: isSuccess false selects the failed image, title, note and button text, with the
     * title in uikit_fury. The close listener is registered only here, so closing the sheet before
     * a result never invokes listener.
     */
    private fun showResult(isSuccess: Boolean) {
        lock(true)
        setCloseListener { listener.value(isSuccess) }

        resultImage.setImageResource(if (isSuccess) R.drawable.auth_popup_logout_all_success else R.drawable.auth_popup_logout_all_failed)
        resultTitle.text = getResString(if (isSuccess) R.string.auth_popup_logout_all_success_title else R.string.auth_popup_logout_all_failed_title)
        resultTitle.setTextColor(KitUtilResources.getColor(if (isSuccess) R.color.uikit_green else R.color.uikit_fury, activity))
        resultNote.text = getResString(if (isSuccess) R.string.auth_popup_logout_all_success_note else R.string.auth_popup_logout_all_failed_note)

        resultButton.setText(if (isSuccess) R.string.auth_popup_logout_all_success_button else R.string.auth_popup_logout_all_failed_button)
        resultButton.setOnClickListener {
            listener.value(isSuccess)
            hide()
        }

        // The confirm view is hidden with invisible rather than removed, so the result view is the
        // only one left showing.
        invisible(confirmView)
        visible(resultView)
    }
}
