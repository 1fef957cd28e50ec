/*
 * Auth confirm-code screen built on ScreenConfirmCode that starts the auth interactor's OTP flow
 * and turns its callback outcomes into navigation, toasts and tracked errors.
 * setDependencyProvider must run before init, because init and most overrides read the injected
 * fields. Confirmation results from the base class are forwarded to interactor.otpResult. The
 * password button and the captcha screen's password listener both go through pwdLogin, whose
 * branch depends on the flag set by setPossiblePwdLogin.
 */
package ru.quararo.auth.ui.screens

import android.widget.TextView

import javax.inject.Inject

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpComponent
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpDependencyProvider
import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpLocatorsProvider
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.auth.logic.interactors.InteractorConfirmCodeAuth
import ru.quararo.auth.storage.tracker.TrackerAuthApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.ConfirmCodeApi
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityPhone
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.logic.interactors.InteractorConfirmCode
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.ui.blocks.common.BlockConfirmCode
import ru.quararo.components.ui.blocks.navbars.BlockNavBar
import ru.quararo.components.ui.screens.common.ScreenConfirmCode
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.data.core.DataResult
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener

class ScreenAuthOtp : ScreenConfirmCode<ScreenAuthOtp.Navigation>() {

    /**
     * Implemented by ScreenAuthOtpNavigation: reset returns to the start screen, and captcha opens
     * the captcha screen and comes back here when it finishes.
     */
    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        fun reset()
        fun pwd()
        fun logout(message: EntityString)
        fun captcha(disposer: TasksDisposer, captcha: EntityCaptcha, listener: KitEventListener, pwdListener: KitEventListener)
    }

    @Inject lateinit var profileApi: FeatureProfileDataApi
    @Inject lateinit var interactor: InteractorAuth
    @Inject lateinit var locators: ScreenAuthOtpLocatorsProvider
    @Inject lateinit var trackerAuthEvents: TrackerAuthApi
    @Inject lateinit var confirmCodeApi: ConfirmCodeApi
    @Inject lateinit var appConfig: AppConfigProvider
    @Inject lateinit var apiConfigProvider: ApiConfigProvider
    @Inject lateinit var imagesApiProvider: ImagesApi

    /**
     * Defaults to false, so unless setPossiblePwdLogin(true) is called, pwdLogin resets the flow
     * instead of preparing password login.
     */
    private var possiblePwdLogin = false
    /**
     * Lazy, so the lookup runs on first use in init, after the layout exists; the !! throws if the
     * layout has no btnPwd.
     */
    private val buttonPwd: TextView by lazy { findView<TextView>(R.id.btnPwd)!! }

    fun setPossiblePwdLogin(possiblePwdLogin: Boolean) {
        this.possiblePwdLogin = possiblePwdLogin
    }

    fun setDependencyProvider(provider: ScreenAuthOtpDependencyProvider): ScreenAuthOtp {
        setTracker(provider.trackerApi())

        // Must come before the next line, because reading the lateinit appConfig before injection
        // throws UninitializedPropertyAccessException.
        ScreenAuthOtpComponent.create(provider).inject(this)
        setOtpPhoneNumber(appConfig.authOtpPhoneNumber())
        return this
    }

    /**
     * Overridden only to return ScreenAuthOtp, so calls can be chained after
     * setDependencyProvider.
     */
    override fun setScreenNavigation(navigation: Navigation): ScreenAuthOtp {
        super.setScreenNavigation(navigation)
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_auth_otp
    }

    override fun getNavbarTitle(): Int {
        return R.string.screen_title_auth_otp
    }

    override fun getImagesApi(): ImagesApi {
        return imagesApiProvider
    }

    override fun getPhoneDefault(): EntityPhone {
        return profileApi.getPhoneActive()
    }

    override fun createInteractor(): InteractorConfirmCode {
        return InteractorConfirmCodeAuth(disposer, interactor, apiConfigProvider, confirmCodeApi)
    }

    override fun getResendListener(): KitEventListener? {
        // Restarts SMS retrieval before the captcha check, so an SMS sent after the resend can
        // still be picked up.
        return KitEventListener {
            startSmsRetriever()
            interactor.checkCaptcha()
        }
    }

    /**
     * locatorsNavBar and the screen-specific setup are assigned before super.init() runs; the
     * password button is wired after the OTP flow has been started.
     */
    override fun init() {
        locatorsNavBar = BlockNavBar.Locators(
            locators.otpButtonBack()
        )
        setMaskMode()
        initInteractor()
        initButtonPwd()
        startSmsRetriever()
        initLocatorsViews()
        super.init()
    }

    override fun disableButtonByError(): Boolean {
        return true
    }

    /**
     * Every verification result from the base class goes to the auth interactor, which drives the
     * OtpCallback outcomes below.
     */
    override fun getListenerResult(): KitValueListener<DataResult<DataEntityConfirmCodeVerify>> {
        return object : KitValueListener<DataResult<DataEntityConfirmCodeVerify>> {
            override fun value(value: DataResult<DataEntityConfirmCodeVerify>) {
                interactor.otpResult(result = value)
            }
        }
    }

    override fun verificationMethod(): String {
        return "AUTH_OTP"
    }

    override fun confirmError(error: String) {
        trackerAuthEvents.error(getScreenTitle(), error)
    }

    override fun initConfirmLocators(): BlockConfirmCode.Locators {
        return BlockConfirmCode.Locators(
            locators.otpButtonContiniue(),
            locators.otpButtonResend(),
            locators.otpEditCode()
        )
    }

    /**
     * Restarts SMS retrieval each time the screen is shown again, for example after returning from
     * the captcha screen.
     */
    override fun onScreenShow() {
        super.onScreenShow()
        startSmsRetriever()
    }

    private fun initLocatorsViews() {
        buttonPwd.id = locators.otpButtonPassword()
    }

    private fun initInteractor() {
        // Seeds the block with the interactor's current phone and code before the flow starts.
        setPhone(interactor.phone)
        setCode(interactor.code)

        interactor.startOtp(disposer, object : InteractorAuth.OtpCallback {

            override fun ok(reset: Boolean) {
                // The reset flag is ignored; every successful outcome moves to the next screen.
                navigation.next()
            }

            override fun resend(captcha: String?) {

                confirm.resendCode(captcha)
            }

            override fun captcha(captcha: EntityCaptcha) {
                // The screen is unlocked and resend is re-enabled here, so the user can act again
                // after leaving the captcha screen.
                unlockScreen()

                captcha.setDescription(getString(R.string.auth_captcha_ip_description))
                confirm.enableResendButton(true)

                navigation.captcha(
                    disposer = disposer,
                    captcha = captcha,
                    listener = KitEventListener { confirm.setCode(interactor.code) },
                    pwdListener = KitEventListener { pwdLogin() }
                )
            }

            override fun exception() {
                // Passing null makes error() fall back to the errorUnavailable text.
                error(null)
            }

            override fun captchaError(error: String?) {
                toastNoEmpty(error, errorUnavailable())
            }

            override fun pwdReady(ok: Boolean, error: String?) {
                // Opens the password screen whether or not preparation succeeded; failure only
                // adds a toast first.
                unlockScreen()
                if (!ok) {
                    toastNoEmpty(error, errorUnavailable())
                }
                navigation.pwd()
            }

            override fun logout(message: EntityString) {
                navigation.logout(message)
            }

            override fun error(error: String?) {
                // The value returned by toastNoEmpty is tracked, or an empty string when it is
                // null.
                trackerAuthEvents.error(screenTitle, toastNoEmpty(error, errorUnavailable()).orEmpty())
            }
        })
    }

    private fun initButtonPwd() {
        buttonPwd.setOnClickListener {
            trackClick(buttonPwd)
            pwdLogin()
        }
    }

    private fun pwdLogin() {
        // The lock is released by unlockScreen in the pwdReady callback; the reset branch leaves
        // this screen for the start screen.
        lockScreen()
        if (possiblePwdLogin) {
            interactor.prepareOtpAuthPwd()
        } else {
            navigation.reset()
        }
    }
}
