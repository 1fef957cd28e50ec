/*
 * Drives re-authentication by one-time code. On construction it injects dependencies, shows the
 * loader and starts the interactor's login and code-check flows with callbacks. It then sets the
 * login to the profile phone with no captcha and builds the code entry block. Login results hand
 * the sent code to the entry block, while captcha requests, errors and logouts go to shared
 * helpers that hide the loader. Entered codes and resend requests go from the entry block back to
 * the interactor, and a captcha typed by the user is sent with the same phone.
 */
package ru.quararo.auth.ui.blocks

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.blocks.BlockReauthOtpComponent
import ru.quararo.auth.di.ui.blocks.BlockReauthOtpDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.otp.api.entities.OtpBlockParams
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.uikit.interfaces.IEventListener

/**
 * The interactor, profileApi and OTP presentation API are kept by this block, while tracker and
 * the view arguments go to BlockReauthBase.
 */
class BlockReauthOtp(
    activity: Activity,
    blockOrParent: View,
    group: Group,
    provider: BlockReauthOtpDependencyProvider,
    tracker: FeatureTrackerDataApi,
    private val interactor: InteractorAuth,
    private val profileApi: FeatureProfileDataApi,
    private val featureOtpPresentationApi: FeatureOtpPresentationApi,
) : BlockReauthBase(
    activity = activity,
    blockOrParent = blockOrParent,
    group = group,
    tracker = tracker
) {

    /**
     * Looked up on first use, and the !! makes a layout without btnNavigation throw at that point.
     */
    private val btnNavigation: TextView by lazy { findView<TextView>(R.id.btnNavigation)!! }
    private val loader: View by lazy { findView<View>(R.id.loader)!! }
    /**
     * Assigned only by initConfirm, so every callback and method that touches it needs that call
     * to have run.
     */
    private lateinit var confirm: BlockConfirmCode

    /**
     * A new listener is built on every read, and each send result it receives is stored in
     * interactor.code.
     */
    private val codeListener: ITaskResult<DataEntityConfirmCodeSend>
        get() = ITaskResult {
            interactor.code = it
        }

    /**
     * Read from the profile on each access, so the entry block, the first login and captcha
     * retries all use the phone the profile holds at that moment.
     */
    private val defaultPhone: EntityMsisdn
        get() = profileApi.phoneProfile

    init {
        BlockReauthOtpComponent.create(provider).inject(this)
        init()
    }

    private fun init() {
        // The loader stays up until a code, captcha, error or logout callback hides it with
        // gone(loader).
        visible(loader)
        initInteractor()
        initConfirm()
    }

    private fun initConfirm() {
        // Resend asks the interactor to check the captcha, and entered codes go to
        // interactor.otpResult.
        val params = OtpBlockParams()
            .setPhone(defaultPhone)
            .setDisableButtonByError(true)
            .setUseSmsRetriever(true)
            .setRootViewId(R.id.confirm_code_reauth)
            .setCaptchaHorizontalPadding(R.dimen.uikit_old_item_spacing_6x)
            .setCaptchaTopPadding(R.dimen.uikit_old_item_spacing_4x)
            .setListenerResend { interactor.checkCaptcha() }
            .setListenerResult { interactor.otpResult(it) }
            .setTrackButtonConfirmListener {
                // Confirm taps are tracked with the same id, name and type strings as the
                // navigation button.
                trackClick(
                    it,
                    getResString(R.string.auth_tracker_entity_id_otp),
                    getResString(R.string.auth_tracker_entity_name_modal_otp),
                    getResString(R.string.auth_tracker_entity_type_modal)
                )
            }

        // The block attaches to this block's view and gets the interactor's data params built
        // around codeListener.
        confirm = featureOtpPresentationApi.getBlockOtp(activity, view, group, params, interactor.getOtpDataParams(codeListener))
            .build()
    }

    private fun initInteractor() {
        initLogin()
        initOtp()

        // Runs after both flows are subscribed, so their callbacks are registered before login
        // starts. The captcha is null here, and setCaptchaValue repeats this call with the user's
        // captcha.
        interactor.setLogin(
            phone = defaultPhone,
            captcha = null
        )
    }

    private fun initLogin() {
        // The two false flags and disposer go to the interactor, and the callback maps login
        // outcomes onto the entry block and shared helpers.
        interactor.startLogin(
            false,
            false,
            disposer,
            object : InteractorAuth.LoginCallback {
                override fun code(code: DataEntityConfirmCodeSend?) {
                    confirm.setCode(code)
                    gone(loader)
                }

                override fun captcha(phone: EntityMsisdn?, captcha: EntityCaptcha) {
                    onCaptcha(captcha)
                }

                override fun captcha(captcha: EntityCaptcha) {
                    onCaptcha(captcha)
                }

                override fun captchaError(error: String?) {
                    showCaptchaError(error)
                }

                override fun error(error: String?) {
                    onError(error)
                }

                // Reuses code(null) to clear the entry block's code and hide the loader, then
                // toasts the message with errorUnavailable() as the second argument.
                override fun errorWait(errorMessage: String?) {
                    code(null)
                    toastNoEmpty(errorMessage, errorUnavailable())
                }

                // Routed through error(), so an exception is shown as the unavailable error via
                // onError.
                override fun exception() {
                    error(errorUnavailable())
                }

                override fun history(numbers: List<String>) {
                }

                override fun logout(message: EntityString) {
                    onLogout(message)
                }
            })
    }

    private fun initOtp() {
        // A successful check finishes with the interactor's reset flag, resend passes the captcha
        // to the entry block, and the other outcomes reuse the shared helpers.
        interactor.startOtp(disposer, object : InteractorAuth.OtpCallback {
            override fun ok(reset: Boolean) {
                finishSuccess(reset)
            }

            override fun pwdReady(ok: Boolean, error: String?) {
            }

            override fun resend(captcha: String?) {
                confirm.resendCode(captcha)
            }

            override fun captcha(captcha: EntityCaptcha) {
                onCaptcha(captcha)
            }

            override fun captchaError(error: String?) {
                showCaptchaError(error)
            }

            override fun error(error: String?) {
                onError(error)
            }

            override fun exception() {
                error(errorUnavailable())
            }

            override fun logout(message: EntityString) {
                onLogout(message)
            }

        })
    }

    /**
     * Re-enables resend and hides the loader before the base shows the captcha.
     */
    private fun onCaptcha(captcha: EntityCaptcha) {
        confirm.enableResendButton(true)
        gone(loader)
        showCaptcha(captcha)
    }

    private fun onError(message: String?) {
        confirm.showError(message)
        gone(loader)
    }

    private fun onLogout(message: EntityString?) {
        finishLogout(message)
        gone(loader)
    }

    override fun getRootViewId(): Int {
        return R.id.reauth_otp
    }

    /**
     * The keyboard is hidden before the base hides the block.
     */
    override fun gone() {
        confirm.hideKeyboard()

        super.gone()
    }

    /**
     * Frees the entry block, so initConfirm must have run.
     */
    fun release() {
        confirm.release()
    }

    /**
     * The screen is locked while the password flow is prepared and unlocked in pwdReady. The
     * listener fires whatever ok holds.
     */
    override fun setButtonNavigation(@StringRes text: Int, listener: IEventListener) {
        btnNavigation.apply {
            setText(text)
            setOnClickListener {
                lockScreenNoDelay()
                trackClick(
                    btnNavigation.text.toString(),
                    getResString(R.string.auth_tracker_entity_id_otp),
                    getResString(R.string.auth_tracker_entity_name_modal_otp),
                    getResString(R.string.auth_tracker_entity_type_modal)
                )

                interactor.prepareAuthPwd(
                    disposer = disposer,
                    callback = object : InteractorAuth.PwdPrepareCallback {
                        override fun pwdReady(ok: Boolean, error: String?) {
                            unlockScreen()
                            listener.event()
                        }

                        // Forwards to pwdReady(false, null), so an exception still unlocks the
                        // screen and fires the listener.
                        override fun exception() {
                            pwdReady(false, null)
                        }
                    })
            }
        }
    }

    /**
     * A user-entered captcha is sent with the profile phone through the same setLogin call that
     * init made with a null captcha.
     */
    override fun setCaptchaValue(captcha: String) {
        interactor.setLogin(defaultPhone, captcha)
    }
}
