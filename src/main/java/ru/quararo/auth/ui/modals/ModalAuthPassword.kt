/*
 * Builds a help modal about passwords: an accordion and two HTML labels whose embedded links are
 * sent through callPhone, plus a close button that hides the modal. The title, the close icon and
 * each view also get fixed locator ids.
 */
package ru.quararo.auth.ui.modals

import android.app.Activity

import ru.quararo.auth.R
import ru.zenbeno.uikit_2_0.accordion.Accordion
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall
import ru.zenbeno.uikit_2_0.label.Label
import ru.zenbeno.uikit_2_0.modal.ModalEmpty

internal class ModalAuthPassword(activity: Activity) : ModalEmpty(activity) {

    init {
        setTitle(R.string.auth_modal_password_title)

        setIconCloseId(R.id.locator_auth_screen_main_modal_getnumber_button_close)

        // The !! makes construction throw if the content layout has no view with this id, and the
        // same holds for each lookup below.
        findViewById<Accordion>(R.id.accordion)!!.apply {
            setTitle(R.string.auth_modal_password_accordion_title)
            setDescription(getResString(R.string.auth_modal_password_accordion_caption), { link -> callPhone(link) })
            setId(R.id.locator_auth_screen_main_modal_getnumber_view_nosim)
        }

        findViewById<Label>(R.id.number_caption)!!.apply {
            setTextWithHtml(getResString(R.string.auth_modal_password_forget_number_caption), true, { link -> callPhone(link) })
        }

        findViewById<Label>(R.id.password_caption)!!.apply {
            setTextWithHtml(getResString(R.string.auth_modal_password_forget_caption), true, { link -> callPhone(link) })
        }

        findViewById<Button>(R.id.button_close)!!.apply {
            setOnClickListener { hide() }
            setId(R.id.locator_auth_screen_main_modal_getnumber_button_target)
        }
    }

    override fun getContentLayoutId(): Int = R.layout.auth_modal_password

    /**
     * Receives the tapped link text from the accordion description or from either label and passes
     * it, with the modal's context, to KitUtilIntentCall.call.
     */
    private fun callPhone(link: String) {
        KitUtilIntentCall.call(context, link)
    }
}
