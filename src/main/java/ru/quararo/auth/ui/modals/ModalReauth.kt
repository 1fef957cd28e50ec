/*
 * A bottom-sheet modal that re-authenticates the user by switching between PIN, one-time-code,
 * password and captcha blocks inside one content view. show() opens the PIN or OTP block depending
 * on showPin. Each block is created on first display and wired to the shared success and logout
 * paths; the PIN and OTP blocks are also wired to a captcha overlay that returns to the block that
 * raised it. hideAll() is the common reset before a block is made visible, and it also restores
 * the soft input mode saved by showOtp(). If a wait action started on pause completes before
 * resume, the modal cancels itself on resume. Every finish path notifies the Listener and then
 * tears the sheet down after a delay.
 */
package ru.quararo.auth.ui.modals

import android.app.Activity
import android.view.WindowManager

import javax.inject.Inject

import ru.quararo.auth.R
import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.di.ui.blocks.BlockReauthOtpDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthPinDependencyProvider
import ru.quararo.auth.di.ui.blocks.BlockReauthPwdDependencyProvider
import ru.quararo.auth.di.ui.modals.reauth.ModalReauthComponent
import ru.quararo.auth.di.ui.modals.reauth.ModalReauthDependencyProvider
import ru.quararo.auth.logic.actions.ActionReauthWait
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.auth.ui.blocks.BlockReauthBase
import ru.quararo.auth.ui.blocks.BlockReauthCaptcha
import ru.quararo.auth.ui.blocks.BlockReauthOtp
import ru.quararo.auth.ui.blocks.BlockReauthPin
import ru.quararo.auth.ui.blocks.BlockReauthPwd
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.ui.blocks.navbars.BlockNavBar
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.modals.ModalBottomSheet
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit.interfaces.IValueListener
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen
import ru.zenbeno.utils.logs.Log

class ModalReauth(activity: Activity, group: Group, provider: ModalReauthDependencyProvider) : ModalBottomSheet(activity, group) {

    companion object {
        private const val TAG = "ModalReauth"
        /**
         * Delay in milliseconds between notifying the listener and tearing the sheet down in
         * finish().
         */
        private const val ANIMATION_TIME = 300L
    }

    @Inject lateinit var interactor: InteractorAuth
    @Inject lateinit var headersConfig: HttpHeadersConfigProvider
    @Inject lateinit var profileApi: FeatureProfileDataApi
    @Inject lateinit var trackerApi: FeatureTrackerDataApi
    @Inject lateinit var dataApi: AuthDataApi
    @Inject lateinit var featureOtp: FeatureOtpPresentationApi
    @Inject lateinit var imagesApi: ImagesApi
    @Inject lateinit var apiConfigProvider: ApiConfigProvider
    @Inject lateinit var appConfigProvider: AppConfigProvider
    @Inject lateinit var blockReauthOtpDependencyProvider: BlockReauthOtpDependencyProvider
    @Inject lateinit var blockReauthPinDependencyProvider: BlockReauthPinDependencyProvider
    @Inject lateinit var blockReauthPwdDependencyProvider: BlockReauthPwdDependencyProvider
    @Inject lateinit var logoutListener: IActionLogout

    /**
     * Looked up from the content layout on first use, so it must not be touched before the content
     * view exists.
     */
    private val locker by lazy { findView<PreloaderFullScreen>(R.id.lock)!! }

    private var navBar: BlockNavBar? = null
    private var blockPin: BlockReauthPin? = null
    private var blockPwd: BlockReauthPwd? = null
    private var blockOtp: BlockReauthOtp? = null
    private var blockCaptcha: BlockReauthCaptcha? = null

    private var listener: Listener? = null
    /**
     * Picks the first block shown by show(), and decides whether back from OTP leads to PIN.
     */
    private var showPin = true
    /**
     * Stays null until showOtp() has run once; after that, every hideAll() reapplies it.
     */
    private var prevSoftInputMode: Int? = null
    private var reauthWait: ActionReauthWait? = null
    /**
     * Set by the pause-time wait when it completes, and consumed on the next resume.
     */
    private var reauthTimeout = false

    /**
     * Injection runs in the constructor, so every lateinit field below is set before init() or
     * show() can use it.
     */
    init {
        ModalReauthComponent.create(provider).inject(this)
    }

    private fun finish() {
        // Posted on the content view, so the listener callback made just before this runs first;
        // the blocks are hidden and the soft input mode restored before the sheet itself is hidden
        // and destroyed.
        contentView.postDelayed({
            hideAll()
            hide()
            blockOtp?.release()
            destroy()
        }, ANIMATION_TIME)

    }

    private fun finishCancel() {
        listener?.cancel()
        finish()
    }

    private fun finishLogout(message: EntityString?) {
        // The screen stays locked while logout runs; the listener hears about the logout only once
        // the action's callback fires.
        locker.lock()

        logoutListener.logout(disposer) {
            listener?.logout(message)
            finish()
        }
    }

    private fun finishSuccess(reset: Boolean) {
        listener?.success(reset)
        finish()
    }

    private fun hideAll() {
        locker.unlockScreen()
        blockPin?.gone()
        blockOtp?.gone()
        blockPwd?.gone()
        blockCaptcha?.gone()
        prevSoftInputMode?.let { setSoftInputMode(it) }
    }

    private fun onCaptchaClosed() {
        // The captcha is shown over a block without hiding it, so the block that raised it is
        // still visible; it is re-shown in the order OTP, password, PIN to restore its title and
        // tracking.
        if (blockOtp?.isVisible == true) {
            showOtp()
        } else if (blockPwd?.isVisible == true) {
            showPwd()
        } else if (blockPin?.isVisible == true) {
            showPin()
        }
    }

    private fun setListeners(blockReauth: BlockReauthBase) {
        blockReauth.setListenerSuccess { reset: Boolean ->
            finishSuccess(reset)
        }
        blockReauth.setListenerLogout { message: EntityString? ->
            finishLogout(message)
        }
    }

    private fun setListenersCaptcha(blockReauth: BlockReauthBase, captchaClosed: Runnable) {
        blockReauth.setListenerCaptcha { captcha: EntityCaptcha ->
            showCaptcha(captcha, { value -> blockReauth.setCaptchaValue(value) }, captchaClosed)
        }
        // This puts the existing captcha block back on screen with the error, not a new one.
        blockReauth.setListenerCaptchaError { error -> showCaptchaError(error) }
    }

    private fun setTitle(title: Int, showBack: Boolean) {
        navBar?.let {
            it.setTitle(title)
            if (showBack) it.showBack() else it.hideBack()
        }
    }

    private fun showCaptcha(captcha: EntityCaptcha, listener: IValueListener<String>, closed: Runnable) {
        if (blockCaptcha == null) {
            blockCaptcha = BlockReauthCaptcha(activity, contentView, group, trackerApi, imagesApi)
            blockCaptcha?.getView()?.setBackgroundColor(getResColor(R.color.uikit_old_white))
        }

        blockCaptcha?.let {
            it.setCaptcha(captcha)
                .openKeyboard()
                .setCaptchaSuccessListener { value ->
                    it.gone {
                        closed.run()
                    }
                    listener.value(value)
                }

            it.visible()
        }

        setTitle(R.string.auth_reauth_title_captcha, true)
        // Unlocks the screen so the captcha can be typed into.
        locker.unlockScreen()

        trackEntity(R.string.components_tracker_entity_id_captcha,
            R.string.auth_tracker_entity_name_modal_captcha,
            R.string.auth_tracker_entity_type_modal
        )
    }

    private fun showCaptchaError(error: String?) {
        locker.unlockScreen()
        blockCaptcha?.let {
            it.visible()
            it.showError(error)
        }
    }

    private fun showOtp() {
        // With no profile, a logout has already happened, so the OTP block is not built or shown.
        if (!profileApi.hasProfile()) {
            Log.i(TAG, "Skip show otp by logout")
            return
        }

        if (blockOtp == null) {
            blockOtp = BlockReauthOtp(activity, contentView, group, blockReauthOtpDependencyProvider, trackerApi, interactor, profileApi, featureOtp)
            setListeners(blockOtp!!)
            // Closing a captcha raised by the OTP block returns to the OTP screen.
            setListenersCaptcha(blockOtp!!) { showOtp() }
            blockOtp!!.setButtonNavigation(R.string.auth_reauth_button_pwd) { showPwd() }
        }
        // The back arrow appears only when showPin is set, which matches onActivityBackPressed():
        // back from OTP goes to PIN only in that case.
        setTitle(R.string.auth_reauth_title_otp, showPin)

        // hideAll() restores the saved mode before it is read again below, so the saved value
        // stays the original mode and not ADJUST_NOTHING, even when OTP is shown twice.
        hideAll()
        blockOtp!!.visible()

        trackEntity(R.string.auth_tracker_entity_id_otp,
            R.string.auth_tracker_entity_name_modal_otp,
            R.string.auth_tracker_entity_type_modal
        )

        // Remembered so hideAll() can restore it when the OTP block is hidden
        prevSoftInputMode = getSoftInputMode()
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun showPin() {
        // Unlike showOtp() and showPwd(), this hides the other blocks before the PIN block is
        // created.
        hideAll()
        if (blockPin == null) {
            blockPin = BlockReauthPin(activity, contentView, group, blockReauthPinDependencyProvider)
            setListeners(blockPin!!)
            setListenersCaptcha(blockPin!!) { showPin() }
            blockPin!!.setButtonNavigation(R.string.auth_reauth_button_change_mode) { showOtp() }
            // The exit button asks for confirmation; confirming logs out with no message.
            blockPin!!.setButtonExit {
                DialogMessage(activity, group).also { dialog ->
                    dialog.setText(R.string.auth_logout_dialog)
                    dialog.setButtonLeft(R.string.uikit_old_button_cancellation)
                    dialog.setButtonRight(R.string.uikit_old_button_yes) { finishLogout(null) }
                    dialog.closeByBack()
                }.show()
            }
        }

        setTitle(R.string.auth_reauth_title_pin, false)

        blockPin!!.visible()

        trackEntity(R.string.auth_tracker_entity_id_pin,
            R.string.auth_tracker_entity_name_modal_pin,
            R.string.auth_tracker_entity_type_modal
        )
    }

    private fun showPwd() {
        // The password block gets no captcha listeners, so its captcha callbacks are never wired
        // here.
        if (blockPwd == null) {
            blockPwd = BlockReauthPwd(activity, contentView, group, blockReauthPwdDependencyProvider, trackerApi, interactor, imagesApi)
            setListeners(blockPwd!!)
            blockPwd!!.setButtonNavigation(R.string.auth_reauth_button_otp) { showOtp() }
        }

        // The back arrow is shown because back from the password screen returns to OTP.
        setTitle(R.string.auth_reauth_title_pwd, true)

        hideAll()
        blockPwd!!.visible()

        trackEntity(R.string.auth_tracker_entity_id_pwd,
            R.string.auth_tracker_entity_name_modal_pwd,
            R.string.auth_tracker_entity_type_modal
        )
    }

    private fun trackEntity(id: Int, name: Int, type: Int) {
        // The tracker receives resolved strings, not resource ids.
        trackerApi.trackEntity(getResString(id), getResString(name), getResString(type))
    }

    override fun getContentLayoutId(): Int {
        return R.layout.auth_popup_reauth
    }

    override fun init() {
        hideHeader()
        hideHandleView()
        lock(true)

        // The nav bar's back arrow goes through the same handling as the system back button.
        navBar = BlockNavBar.Builder<BlockNavBar>(activity, contentView, group)
            .build()
            .setBackHandler { onActivityBackPressed() }
    }

    override fun onActivityBackPressed(): Boolean {
        // Back is handled here in this order: close the captcha, then OTP goes to PIN (only if
        // showPin), then password goes to OTP. Anything else falls to the sheet's default
        // handling.
        if (blockCaptcha?.isVisible == true) {
            blockCaptcha!!.gone { onCaptchaClosed() }
        } else if (blockOtp?.isVisible == true && showPin) {
            showPin()
        } else if (blockPwd?.isVisible == true) {
            showOtp()
        } else {
            return super.onActivityBackPressed()
        }

        // True tells the caller that the back press was handled here.
        return true
    }

    override fun onActivityPause() {
        super.onActivityPause()

        // While paused, wait for the reauth timeout; once it fires the modal is cancelled on resume
        reauthWait?.cancel()
        // Any earlier wait is cancelled first, so only one wait is pending at a time; it is tied
        // to the disposer's lifetime.
        reauthWait = ActionReauthWait(dataApi)
            .execute(disposer) {
                Log.i(TAG, "Reauth timeout!")
                reauthWait = null
                reauthTimeout = true
            }
    }

    override fun onActivityResume() {
        super.onActivityResume()

        // Returning before the wait completes cancels it, so a short pause does not end the modal.
        if (reauthWait != null) {
            reauthWait?.cancel()
            reauthWait = null
        }
        // The flag is cleared before finishCancel() so the cancel cannot run twice.
        if (reauthTimeout) {
            reauthTimeout = false
            finishCancel()
        }
    }

    fun setListener(listener: Listener): ModalReauth {
        this.listener = listener
        return this
    }

    /**
     * Must be called before show(), because show() reads it once to choose the first block.
     */
    fun setShowPin(showPin: Boolean): ModalReauth {
        this.showPin = showPin
        return this
    }

    override fun show() {
        // A block is chosen only when canShow() allows it, but super.show() is called in either
        // case.
        if (canShow()) {
            if (showPin) showPin()
            else showOtp()
        }

        super.show()
    }

    /**
     * finishSuccess() and finishLogout() call success and logout; cancel is called only after the
     * pause-time wait completes.
     */
    interface Listener {

        fun success(reset: Boolean)

        fun logout(message: EntityString?)

        fun cancel()
    }
}
