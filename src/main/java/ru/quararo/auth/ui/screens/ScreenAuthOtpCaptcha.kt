/*
 * A captcha screen for the OTP flow. Once the user solves the captcha, it sends the answer through
 * interactor.otpRequest and reports the outcome to listeners set by the caller. Success and
 * errorWait report true or false to resultListener. activation only fires activateSimListener. Any
 * listener left unset is skipped, and the password button exists only if pwdListener was set
 * before init.
 */
package ru.quararo.auth.ui.screens

import javax.inject.Inject
import ru.quararo.auth.R
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaComponent
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.components.ui.screens.common.ScreenCaptcha
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener

class ScreenAuthOtpCaptcha : ScreenCaptcha<ScreenCaptcha.Navigation>() {

    @Inject lateinit var interactor: InteractorAuth

    private var pwdListener: KitEventListener? = null
    private var activateSimListener: KitEventListener? = null
    private var resultListener: KitValueListener<Boolean>? = null

    override fun init() {
        super.init()

        // Checked once here, so setting pwdListener after init adds no button.
        pwdListener?.let {
            blockCaptcha.setBtnExtra(R.string.auth_otp_pwd) { it.event() }
        }
    }

    override fun onCaptchaSuccess(value: String) {
        // Locked immediately; activation and errorWait do not unlock it.
        lockScreenNoDelay()
        interactor.otpRequest(value, disposer, object : InteractorAuth.OtpCaptchaCallback {

            override fun activation() {
                activateSimListener?.event()
            }

            override fun success() {
                unlockScreen()
                resultListener?.value(true)
            }

            // Unlocks and shows the error on the captcha itself without reporting a result, so the
            // user can try again.
            override fun error(error: String?) {
                unlockScreen()
                showCaptchaError(error)
            }

            // Handled as errorWait(null), which shows the generic unavailable message.
            override fun exception() {
                errorWait(null)
            }

            // Shows a toast and reports false to resultListener, leaving the screen locked.
            override fun errorWait(error: String?) {
                toastNoEmpty(error, errorUnavailable())
                resultListener?.value(false)
            }
        })
    }

    fun setActivateSimListener(activateSimListener: KitEventListener) {
        this.activateSimListener = activateSimListener
    }

    fun setResultListener(resultListener: KitValueListener<Boolean>) {
        this.resultListener = resultListener
    }

    fun setPwdListener(pwdListener: KitEventListener?) {
        this.pwdListener = pwdListener
    }

    /**
     * Tracker, tracker level and images API come from the provider before the injection; apply
     * returns this for chaining.
     */
    fun setDependencyProvider(provider: ScreenAuthOtpCaptchaDependencyProvider) = apply {
        setTracker(provider.trackerApi())
        setTrackerLevel(provider.trackerScreenCaptchaLevel())
        setImagesApi(provider.imagesApi())
        ScreenAuthOtpCaptchaComponent.create(provider).inject(this)
    }
}
