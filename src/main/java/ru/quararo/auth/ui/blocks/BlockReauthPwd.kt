/*
 * Runs a password re-authentication step: the password, and a captcha when one is requested, are
 * checked and then passed to the auth interactor, whose callbacks drive error display, captcha
 * display or the base finish handlers. Construction injects dependencies, wires the views and then
 * subscribes to the interactor with the block's disposer. Sending locks the navigation button and
 * shows progress on the send button. Every callback that hands control back to the user, errors
 * and captcha requests, unlocks them again, and so does hiding the block.
 */
package ru.quararo.auth.ui.blocks

import android.app.Activity
import android.view.View
import android.widget.TextView
import ru.quararo.auth.R
import ru.quararo.auth.di.ui.blocks.BlockReauthPwdComponent
import ru.quararo.auth.di.ui.blocks.BlockReauthPwdDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.components.features.internal.TrackerApi
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.logic.validators.ValidatorPwd
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.ui.blocks.common.BlockCaptcha
import ru.quararo.components.ui.blocks.fields.BlockFieldPwd
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit.common.ButtonProgress
import ru.zenbeno.uikit.interfaces.IEventListener
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText

class BlockReauthPwd(
    activity: Activity,
    blockOrParent: View,
    group: Group,
    provider: BlockReauthPwdDependencyProvider,
    tracker: FeatureTrackerDataApi,
    private val interactor: InteractorAuth,
    internal val imagesApi: ImagesApi
) : BlockReauthBase(activity, blockOrParent, group, tracker) {

    /**
     * Both child blocks are built on first access, which happens in initViews during construction,
     * and both need the tracker as a TrackerApi.
     */
    private val field by lazy { BlockFieldPwd(activity, view, this.group, tracker as TrackerApi) }
    private val blockCaptcha by lazy { BlockCaptcha(activity, view, this.group, tracker as TrackerApi, imagesApi) }

    private val btnSend by lazy { findView<ButtonProgress>(R.id.btnSend)!! }
    private val btnNavigation by lazy { findView<TextView>(R.id.btnNavigation)!! }
    private val separatorCaptcha by lazy { findView<View>(R.id.separator_captcha)!! }

    init {
        BlockReauthPwdComponent.create(provider).inject(this)

        initViews()
        initInteractor()
    }

    private fun initInteractor() {
        // Both error overloads end in errorShow, an exception shows the generic unavailable text,
        // and success and logout go to the base class finish methods.
        interactor.startPwd(disposer, object : InteractorAuth.PwdCallback {
            override fun error(error: String?) = errorShow(error)
            // The raw message and code are dropped, so only formattedMessage reaches the user.
            override fun error(formattedMessage: String?, rawErrorMessage: String?, errorCode: String?) = error(formattedMessage)
            override fun exception() = errorShow(null)
            override fun ok(reset: Boolean) = finishSuccess(reset)
            override fun logout(message: EntityString) = finishLogout(message)
            // Unlocking lets the user fill in the captcha, and the separator is made visible
            // before the captcha content is shown.
            override fun captcha(captcha: EntityCaptcha) {
                unlock()
                visible(separatorCaptcha)
                showCaptcha(captcha)
            }
            override fun captchaError(error: String?) {
                unlock()
                visible(separatorCaptcha)
                showCaptchaError(error)
            }
        })
    }

    private fun initViews() {
        field
            .setHint(R.string.auth_reauth_pwd_hint)
            .setValidator(ValidatorPwd())
        blockCaptcha
            .setPaddingsHorizontal(getResDimenPixels(R.dimen.uikit_old_item_spacing_6x))
            .setPaddingTop(getResDimenPixels(R.dimen.uikit_old_item_spacing_4x))
        BlockAuthPwd
            .Builder(activity, view!!, group, tracker)
            .listenerTrackEvent {
                trackClick(
                    getResString(R.string.auth_tracker_click_obtain_password),
                    getResString(R.string.auth_tracker_entity_id_pwd),
                    getResString(R.string.auth_tracker_entity_name_modal_pwd),
                    getResString(R.string.auth_tracker_entity_type_modal)
                )
            }
            .build()
        btnSend.setOnClickListener {
            // The checks are chained: the captcha is checked only after the password passes, and
            // the request is sent only when both pass. A failed check sends nothing and leaves the
            // buttons unlocked.
            field.validate { successField ->
                if (successField) {
                    blockCaptcha.validate { successCaptcha ->
                        if (successCaptcha) {
                            // The field is disabled and the buttons locked while the request is in
                            // flight. They are released only by an error or captcha callback, or
                            // by gone().
                            field.deactivate()
                            lock()
                            trackClick(
                                btnSend.getText(),
                                getResString(R.string.auth_tracker_entity_id_pwd),
                                getResString(R.string.auth_tracker_entity_name_modal_pwd),
                                getResString(R.string.auth_tracker_entity_type_modal)
                            )
                            interactor.setPwd(field.getText(), blockCaptcha.value)
                        }
                    }
                }
            }
        }
    }

    private fun lock() {
        btnNavigation.isEnabled = false
        btnSend.showProgress()
    }

    private fun unlock() {
        btnNavigation.isEnabled = true
        btnSend.hideProgress()
    }

    private fun errorShow(error: String?) {
        unlock()
        // A null from exception() lands here, with errorUnavailable() given as the alternative
        // text.
        field.errorShow(KitUtilText.notEmpty(error, errorUnavailable()))
    }

    override fun getRootViewId() = R.id.reauth_pwd

    /**
     * State is reset before hiding, so a reopened block starts unlocked, with no error and an
     * inactive field.
     */
    override fun gone() {
        unlock()
        field.errorHide()
        field.deactivate()
        super.gone()
    }

    override fun setButtonNavigation(text: Int, listener: IEventListener) {
        btnNavigation.setText(text)
        btnNavigation.setOnClickListener {
            // The click is tracked with the button's current label before the listener runs.
            trackClick(
                btnNavigation.text.toString(),
                getResString(R.string.auth_tracker_entity_id_pwd),
                getResString(R.string.auth_tracker_entity_name_modal_pwd),
                getResString(R.string.auth_tracker_entity_type_modal)
            )
            listener.event()
        }
    }

    override fun showCaptcha(captcha: EntityCaptcha) {
        blockCaptcha.show(captcha)
    }

    /**
     * Reached from the captchaError callback after unlock, so the user can enter the captcha
     * again.
     */
    override fun showCaptchaError(error: String?) {
        blockCaptcha.errorShow(error)
        blockCaptcha.refresh()
    }
}
