/*
 * Drives the password step of sign-in: the field is pre-filled from the interactor's stored
 * credentials and then from the password keeper, and the button checks the captcha and then the
 * password before locking the screen and passing the password to the interactor. Outcomes come
 * back through the PwdCallback registered in initInteractor. Errors unlock the screen and may open
 * a reused error modal, a captcha request shows the captcha, and success saves the password before
 * moving on. setDependencyProvider must run before init, because init reads the lateinit
 * interactor and keeper.
 */
package ru.quararo.auth.ui.screens

import android.text.TextUtils
import android.view.View

import javax.inject.Inject

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdComponent
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.auth.ui.blocks.BlockAuthPwd
import ru.quararo.components.features.api.PasswordKeeperApi
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.ui.blocks.navbars.BlockNavBar
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources
import ru.zenbeno.uikit_2_0.fields.FieldPassword
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPwd
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions
import ru.zenbeno.uikit_2_0.notification.Notification
import ru.zenbeno.utils.device.UtilDeviceNetwork

class ScreenAuthPwd : ScreenAuth<ScreenAuthPwd.Navigation>() {

    @Inject lateinit var interactor: InteractorAuth

    @Inject lateinit var passwordKeeper: PasswordKeeperApi

    private var modalCustom: ModalCustom? = null

    /**
     * Both views are looked up on first access, so they must not be touched before the layout
     * exists; a null lookup throws through !!.
     */
    private val field by lazy { findView<FieldPassword>(R.id.field_password)!! }
    private val btnNext by lazy { findView<Button>(R.id.btnNext)!! }

    override fun getLayoutId(): Int {
        return R.layout.auth_screen_pwd
    }

    /**
     * initField runs before initPasswordKeeper, so a non-empty password delivered by the keeper
     * replaces the credentials pre-fill.
     */
    override fun init() {
        super.init()

        locatorsNavBar = BlockNavBar.Locators(R.id.locator_auth_screen_password_button_back)

        initNavBar(findView(R.id.navbar), getString(R.string.auth_screen_title_pwd))

        initField()
        initInteractor()
        initButtonNext()
        initAuthPwd()
        initAutologinNotice()
        initPasswordKeeper()

        initLocatorsViews()
    }

    private fun initLocatorsViews() {
        field.setEditId(R.id.locator_auth_screen_password_edit_enter)
        btnNext.setId(R.id.locator_auth_screen_password_button_login)
    }

    private fun errorHide() {
        unlock(false)
        field.errorHide()
    }

    private fun errorShow(rawErrorMessage: String, errorCode: String?) {
        // Passing false keeps the field's current error state while the modal reports the failure.
        unlock(false)

        // The modal is built only on the first error and reused after that, and its options are set
        // again for every error.
        val options = ModalCustomOptions().apply {
            setImage(R.drawable.uikit_alarm)
            setTitle(rawErrorMessage)
            // The subtitle appears only when the server supplied a code, which is inserted into
            // the code template string.
            if (errorCode != null) setSubtitle(String.format(
                getString(R.string.components_error_code_text), errorCode
            ))
            setPrimaryButton(R.string.auth_popup_login_failed_button, {
                modalCustom?.hide()
            }, false)
        }
        if (modalCustom == null) {
            modalCustom = ModalCustom(activity).apply {
                setTitle(R.string.uikit_old_content_error_title)
            }
        }
        modalCustom?.setOptions(options)

        modalCustom?.show()
    }

    override fun onActivityBackPressed(): Boolean {
        // Back always goes to the previous step, and returning true marks the press as handled
        // here.
        navigation.previous()
        return true
    }

    // Ручные внедрения зависимостей

    fun setDependencyProvider(provider: ScreenAuthPwdDependencyProvider): ScreenAuthPwd {
        // Fills the lateinit fields and returns this, so it can be chained with
        // setScreenNavigation.
        ScreenAuthPwdComponent.create(provider).inject(this)
        return this
    }

    override fun setScreenNavigation(navigation: Navigation): ScreenAuthPwd {
        super.setScreenNavigation(navigation)
        return this
    }

    // Действия пользователя

    private fun lock() {
        // Shows progress and blocks edits while a request is in flight; the interactor callbacks
        // undo this through unlock.
        btnNext.showProgress()
        field.lock()
    }

    /**
     * errorShow passes false and the interactor callbacks pass true, so the field error is cleared
     * only when no modal is explaining the failure.
     */
    private fun unlock(errorHide: Boolean) {
        btnNext.hideProgress()
        field.unlock()
        if (errorHide) field.errorHide()
    }

    // Переходы по экранам

    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        fun previous()
        fun logout(message: EntityString)
    }

    // Инициализация экрана

    private fun initField() {
        field.setHint(R.string.auth_pwd_hint)
        field.setValidator(ValidatorPwd())

        val credentials = interactor.credentials
        // Pre-fills only when credentials exist and actually hold a password.
        if (credentials != null && credentials.hasPassword()) field.setText(credentials.password)
    }

    private fun initInteractor() {
        interactor.startPwd(disposer, object: InteractorAuth.PwdCallback {

            override fun captcha(captcha: EntityCaptcha) {
                // A captcha request clears the field error, shows the captcha and clears any old
                // captcha error.
                unlock(true)
                captchaShow(captcha)
                captchaErrorHide()
            }

            override fun captchaError(error: String?) {
                unlock(true)
                // A wrong captcha shows its message and loads a new image, so the user never
                // retries against the old one.
                captchaErrorShow(error)
                captchaRefresh()
            }

            override fun error(error: String?) {
                // Delegates with no raw message, so this path only unlocks the screen and clears
                // errors and never opens the modal.
                error(error, null, null)
            }

            override fun error(formattedMessage: String?, rawErrorMessage: String?, errorCode: String?) {
                // The modal is used only when a raw message exists; the captcha error is cleared
                // in both branches.
                if (rawErrorMessage != null) errorShow(rawErrorMessage, errorCode)
                else unlock(true)
                captchaErrorHide()
            }

            override fun exception() {
                unlock(true)
            }

            override fun logout(message: EntityString) {
                navigation.logout(message)
            }

            override fun ok(reset: Boolean) {
                // The screen stays locked on success. The password is stored under the phone
                // number from cleanNoPlus, and next() runs only in the keeper's completion
                // callback.
                passwordKeeper.savePassword(interactor.phone?.cleanNoPlus(), field.text) {
                    navigation.next()
                }
            }
        })
    }

    private fun initButtonNext() {
        btnNext.setOnClickListener { pwdSend() }
    }

    private fun pwdSend() {
        // Runs in a fixed order: captcha check, then password validation, then lock, tracking and
        // sending. A failed check at either stage stops the chain with the screen still unlocked.
        captchaValidate { if (it) field.validate {
            if (it) {
                lock()
                trackClick(btnNext)
                interactor.setPwd(field.text, captchaValue())
            }
        }}
    }

    private fun initAuthPwd() {
        BlockAuthPwd.Builder(requireActivity(), requireView(), group, tracker)
            .locators(BlockAuthPwd.Locators(R.id.locator_auth_screen_password_button_getpassword))
            .build()
    }

    private fun initAutologinNotice() {
        // The autologin notice is shown only on Wi-Fi; otherwise the view keeps whatever
        // visibility the layout gives it.
        if (UtilDeviceNetwork.isConnectedWifi(activity)) {

            findView<Notification>(R.id.notification)!!.apply {
                setType(4)
                setIcon(R.drawable.uikit_ic_wi_fi_32)
                setText(R.string.auth_autologin_notice)
                setVisibility(View.VISIBLE)
                iconView.setColorFilter(KitUtilResources.getColor(R.color.uikit_311_c, context))
            }
        }
    }

    private fun initPasswordKeeper() {
        passwordKeeper.init(getActivity(), group)
        // TextUtils.isEmpty is true for both null and "", so an empty result leaves the pre-filled
        // text in place.
        passwordKeeper.requestPassword({ if (!TextUtils.isEmpty(it)) field.setText(it) }, interactor.phone?.cleanNoPlus())
    }
}
