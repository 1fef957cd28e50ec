/*
 * A phone-number login screen that validates the entered number and any captcha, then asks the
 * interactor to start an OTP login. Results come back through the LoginCallback registered in
 * init. A captcha request shows the captcha. A sent code registers a second OtpCallback and opens
 * the OTP screen with parameters built from the interactor. The same callback delivers the number
 * history, which drives a popup list on the phone field. lock/unlock pair the button progress with
 * the field state, and every LoginCallback method except history ends in unlock.
 */
package ru.quararo.auth.ui.screens

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import ru.quararo.auth.R
import ru.quararo.auth.di.ui.locators.BlockConfirmCodeAuthLocators
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginComponent
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.components.features.internal.TrackerApi
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone
import ru.quararo.components.ui.blocks.navbars.BlockNavBar
import ru.quararo.otp.api.entities.OtpBlockParams
import ru.quararo.otp.api.entities.OtpDataParams
import ru.quararo.otp.api.entities.OtpScreenParams
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit.adapters.AdapterList
import ru.zenbeno.uikit.common.ButtonProgress
import ru.zenbeno.uikit.common.PopupList
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener

class ScreenAuthLogin : ScreenAuth<ScreenAuthLogin.Navigation>() {

    /**
     * Actions the host performs for this screen; captcha's pwdListener is nullable and is passed a
     * password fallback from setOtpCallback.
     */
    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        fun captcha(disposer: TasksDisposer, captcha: EntityCaptcha, successListener: KitEventListener, pwdListener: KitEventListener?)
        fun otp(screenOptions: OtpScreenParams, blockOptions: OtpBlockParams, dataOptions: OtpDataParams)
        fun reset()
        fun pwd()
        fun setCode(codeEntity: DataEntityConfirmCodeSend?)
        fun resendCode(captcha: String?)
        fun logout(message: EntityString)
    }

    @Inject lateinit var profileApi: FeatureProfileDataApi
    @Inject lateinit var interactor: InteractorAuth

    /**
     * Null while there is no history; created on the first non-empty list and cleared again when
     * the list becomes empty.
     */
    private var popup: PopupList<String>? = null

    /**
     * Built lazily on first use rather than at construction; the `as` cast throws
     * ClassCastException if tracker is not a TrackerApi.
     */
    private val fieldPhone by lazy { BlockFieldPhone(activity, getView(), group, tracker as TrackerApi, null) }
    private val button by lazy { findView<ButtonProgress>(R.id.btn)!! }

    /**
     * Each access builds a new listener; it stores the sent-code entity on the interactor, which
     * the OTP-stage captcha success later reads back for navigation.setCode.
     */
    private val codeListener: ITaskResult<DataEntityConfirmCodeSend>
        get() {
            return ITaskResult { codeEntity: DataEntityConfirmCodeSend ->
                interactor.code = codeEntity
            }
        }

    /**
     * Each access builds a new listener; a resend tap in the OTP block goes through
     * interactor.checkCaptcha rather than resending directly.
     */
    private val resendListener: KitEventListener
        get() {
            return KitEventListener { interactor.checkCaptcha() }
        }

    override fun getLayoutId(): Int {
        return R.layout.auth_screen_login
    }

    /**
     * The interactor is started last, so the field and button are configured before any callback
     * arrives.
     */
    override fun init() {
        super.init()

        initNavBar(getString(R.string.auth_screen_title_main_otp))
        initFieldPhone()

        button.setOnClickListener { setLogin() }

        initInteractor()
    }

    private fun initFieldPhone() {
        fieldPhone.setTitle(R.string.components_field_phone_enter)
        fieldPhone.hideButton()
    }

    private fun initInteractor() {
        interactor.startLoginOtp(disposer, object : InteractorAuth.LoginCallback {
            override fun history(numbers: List<String>) {
                initPopup(numbers)
            }

            // The phone-less variant delegates with a null phone, which the two-argument version
            // ignores.
            override fun captcha(captcha: EntityCaptcha) {
                captcha(null, captcha)
            }

            override fun captcha(enteredPhone: EntityMsisdn?, captcha: EntityCaptcha) {
                unlock()
                captchaShow(captcha)
            }

            override fun captchaError(error: String?) {
                unlock()
                toastNoEmpty(error, errorUnavailable())
            }

            // The OtpCallback is registered before navigating, so events from the OTP stage
            // (captcha, pwdReady, ok, resend) reach this screen.
            override fun code(codeEntity: DataEntityConfirmCodeSend?) {
                unlock()

                setOtpCallback()

                // Three groups of parameters: screen appearance and the password button, block
                // behaviour (phone, SMS retriever, resend and result listeners), and data params
                // the interactor builds around codeListener.
                navigation.otp(
                    OtpScreenParams()
                        .setScreenTitle(R.string.auth_screen_title_otp)
                        .setIsNewDesign(true)
                        .setNavBarLocators(BlockNavBar.Locators(R.id.locator_auth_screen_otp_button_back))
                        .setButtonPasswordId(R.id.locator_auth_screen_otp_button_password)
                        .setShowPasswordLoginButton(true)
                        .setPasswordClickListener { actionId ->
                            tracker.trackClick(actionId)
                            // The password button on the OTP screen tracks its action id and
                            // switches to password login.
                            pwdLogin()
                        },
                    OtpBlockParams()
                        .setPhone(interactor.phone)
                        .setLocators(BlockConfirmCodeAuthLocators())
                        .setDisableButtonByError(true)
                        .setUseSmsRetriever(true)
                        .setListenerResend(resendListener)
                        .setListenerResult { entity -> interactor.otpResult(entity) },
                    interactor.getOtpDataParams(codeListener)
                )
            }

            override fun logout(message: EntityString) {
                unlock()
                navigation.logout(message)
            }

            // Only unlocks; no message is shown for login errors.
            override fun error(error: String?) {
                unlock()
            }

            // Routed to error(null), so an exception also just unlocks.
            override fun exception() {
                error(null)
            }
        })
    }

    /**
     * With an empty list, an existing popup is closed, detached from the field and dropped, and a
     * missing one is left alone. With a non-empty list, the popup is created only once and then
     * just gets new items. For example, ["a","b"] creates it and ["a"] reuses it.
     */
    private fun initPopup(numbers: List<String>) {
        if (numbers.isEmpty()) {
            if (popup != null) {
                popup?.close()
                fieldPhone.removePopup()
                popup = null
            }
        } else {
            if (popup == null) {
                popup = fieldPhone.setPopupList()
                // The popup is 0.8 of its anchor's width.
                popup?.setWidthAnchorPart(POPUP_WIDTH)
                popup?.init(R.layout.components_item_popup_phones_history) { view -> PopupHolder(view) }
            }
            popup?.setItems(numbers)
        }
    }

    /**
     * Locks the whole screen rather than only the button and field; the OtpCallback paths undo
     * this with unlockScreen.
     */
    private fun pwdLogin() {
        lockScreen()
        navigation.reset()
    }

    /**
     * Locks before the asynchronous validations. Each failing branch unlocks. On success the lock
     * stays until a LoginCallback method unlocks.
     */
    private fun setLogin() {
        lock()

        fieldPhone.validate { valid ->
            if (valid) {
                captchaValidate { valid ->
                    if (valid) {
                        // The click is tracked only after both the phone and the captcha validate.
                        trackClick(button)
                        interactor.setLoginOtp(fieldPhone.value, captchaValue())
                    } else {
                        unlock()
                    }
                }
            } else {
                unlock()
            }
        }
    }

    /**
     * Handles events after the code is sent. These paths use unlockScreen, which pairs with the
     * lockScreen from pwdLogin, not with lock.
     */
    private fun setOtpCallback() {
        interactor.startOtp(disposer, object : InteractorAuth.OtpCallback {

            override fun captcha(captcha: EntityCaptcha) {
                unlockScreen()
                captcha.setDescription(getString(R.string.auth_captcha_ip_description))
                // Success resends the stored interactor.code through navigation.setCode; the
                // second listener falls back to password login.
                navigation.captcha(disposer,
                    captcha,
                    KitEventListener { navigation.setCode(interactor.code) },
                    KitEventListener { pwdLogin() }
                )
            }

            // The toast appears only when not authorized, but the screen navigates to the password
            // step in both cases.
            override fun pwdReady(authorized: Boolean, error: String?) {
                unlockScreen()
                if (!authorized) toastNoEmpty(error, errorUnavailable())
                navigation.pwd()
            }

            // Errors at this stage are ignored, and exception routes here as well.
            override fun error(error: String?) {}

            override fun exception() {
                error(null)
            }

            // isTransfer is not used; any success moves to the next screen.
            override fun ok(isTransfer: Boolean) {
                navigation.next()
            }

            override fun captchaError(error: String?) {
                toastNoEmpty(error, errorUnavailable())
            }

            override fun resend(captcha: String?) {
                navigation.resendCode(captcha)
            }

            override fun logout(message: EntityString) {
                navigation.logout(message)
            }
        })
    }

    private fun lock() {
        button.showProgress()
        fieldPhone.lock()
    }

    private fun unlock() {
        button.hideProgress()
        fieldPhone.unlock()
    }

    /**
     * Must run before init, because init reads the lateinit interactor; apply returns this for
     * chaining.
     */
    fun setDependencyProvider(provider: ScreenAuthLoginDependencyProvider) = apply {
        ScreenAuthLoginComponent.create(provider).inject(this)
    }

    override fun setScreenNavigation(navigation: Navigation): ScreenAuthLogin {
        super.setScreenNavigation(navigation)
        return this
    }

    /**
     * Inner, so rows can reach interactor, fieldPhone and popup.
     */
    inner class PopupHolder(itemView: View) : AdapterList.BaseHolder<String>(itemView) {

        private val number: TextView
        private val delete: ImageView

        init {
            number = itemView.findViewById(R.id.number)
            delete = itemView.findViewById(R.id.delete)
            // separatorBottom is a field inherited from BaseHolder.
            separatorBottom = itemView.findViewById(R.id.separator)
        }

        override fun init(entity: String) {
            number.text = entity

            // Deletion never edits the popup items directly; its items change only through
            // initPopup.
            delete.setOnClickListener { interactor.deleteLoginOtpHistory(entity) }

            // A row tap fills the field and closes the popup, but keeps it non-null for reuse.
            view.setOnClickListener {
                fieldPhone.setPhone(entity)
                popup?.close()
            }
        }
    }

    companion object {
        private const val POPUP_WIDTH = 0.8f
    }
}
