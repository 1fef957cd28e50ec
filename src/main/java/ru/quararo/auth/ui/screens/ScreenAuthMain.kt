/*
 * Runs the main sign-in screen: it builds a phone form (plus a password field on tablets), menu
 * rows and SIM cards, and hands the entered data to InteractorAuth. Tapping the main button
 * validates the form and captcha, then calls setLogin or setLoginPwd. The interactor reports back
 * through LoginCallback, whose branches unlock the form and send the user to a captcha, OTP,
 * activation or next screen through Navigation. setDependencyProvider must run before init,
 * because the injected fields are lateinit. setCredentials and showCaptchaByInit only take effect
 * if they are called before init reads them.
 */
package ru.quararo.auth.ui.screens

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.min

import ru.quararo.auth.R
import ru.quararo.auth.api.logic.entities.EntityAuthCredentials
import ru.quararo.auth.di.ui.locators.BlockConfirmCodeAuthLocators
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainComponent
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuth
import ru.quararo.auth.ui.modals.ModalAuthPassword
import ru.quararo.auth.ui.modals.ModalAuthPhonesHistory
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.PasswordKeeperApi
import ru.quararo.components.features.api.SimOrderApi
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend
import ru.quararo.components.storage.data.entities.DataEntityRegion
import ru.quararo.components.ui.blocks.navbars.BlockNavBar
import ru.quararo.otp.api.entities.OtpBlockParams
import ru.quararo.otp.api.entities.OtpDataParams
import ru.quararo.otp.api.entities.OtpScreenParams
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.architecture.ui.StatusBarColorController
import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.card.CardEmpty
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText
import ru.zenbeno.uikit_2_0.fields.FieldPassword
import ru.zenbeno.uikit_2_0.fields.FieldPhone
import ru.zenbeno.uikit_2_0.fields.form.Form
import ru.zenbeno.uikit_2_0.row.RowGroup
import ru.zenbeno.uikit_2_0.row.entities.RowEntityArrow

class ScreenAuthMain : ScreenAuth<ScreenAuthMain.Navigation>() {

    @Inject
    internal lateinit var interactor: InteractorAuth
    @Inject
    internal lateinit var profileApi: FeatureProfileDataApi
    @Inject
    internal lateinit var simOrderApi: Provider<SimOrderApi>
    @Inject
    internal lateinit var appConfig: AppConfigProvider
    /**
     * Resolved only when a login succeeds with a valid phone number. passwordKeeperInited makes
     * sure init runs on it just once for this screen.
     */
    @Inject
    internal lateinit var passwordKeeper: Lazy<PasswordKeeperApi>

    /**
     * Built on first tap of the password info button, so an activity must already be attached.
     */
    private val modalPwd by lazy {
        ModalAuthPassword(requireActivity()).apply { closeByBack() }
    }
    private val form by lazy { findView<Form>(R.id.form)!! }
    /**
     * The edit id set here is later replaced in initLocators, because init runs initForm before
     * initLocators.
     */
    private val fieldPhone by lazy {
        FieldPhone(requireActivity()).apply {
            setErrorShort(getString(R.string.auth_error_phone_short))
            setEditId(R.id.locator_auth_screen_main_edit_phone)
        }
    }
    /**
     * The id set here is likewise overwritten by initLocators at the end of init.
     */
    private val button by lazy {
        findView<Button>(R.id.button_next)!!.apply { setId(R.id.locator_auth_screen_main_button_next) }
    }
    /**
     * Assigned in init from the tablet check. When true, the form gets a password field, the SMS
     * button is shown and the combined setLoginPwd path is used.
     */
    private var isCombinedAuth = false
    private var fieldPwd: FieldPassword? = null
    private var credentials: EntityAuthCredentials? = null
    private var phone: EntityMsisdn? = null
    /**
     * Read once, in initInteractor, so changes made after init have no effect.
     */
    private var showCaptchaByInit = false
    private var modalPhones: ModalAuthPhonesHistory? = null
    private var passwordKeeperInited = false

    override fun getLayoutId() = R.layout.auth_screen_main

    override fun getStatusBarColor(listener: KitValueListener<StatusBarColorController>) {
        listener.value(statusBarColorProvider.transparent(true))
    }

    /**
     * Releases the button progress and form lock so the form can be used again when a new intent
     * arrives.
     */
    override fun onActivityNewIntent(intent: Intent): Boolean {
        unlock()
        return super.onActivityNewIntent(intent)
    }

    /**
     * The order matters here. isCombinedAuth has to be set before initForm and initButtonSms read
     * it, and initLocators runs last so its ids win over the ones set earlier.
     */
    override fun init() {
        super.init()

        isCombinedAuth = KitUtilDisplay.isTablet(activity)

        initForm()
        initButtons()
        initButtonSms()
        initCardsSection()
        initMenu()
        initDebug()
        initAppVersion()
        initInteractor()
        initLocators()
    }

    fun setDependencyProvider(provider: ScreenAuthMainDependencyProvider): ScreenAuthMain {
        ScreenAuthMainComponent.create(provider).inject(this)
        return this
    }

    override fun setScreenNavigation(navigation: Navigation): ScreenAuthMain {
        super.setScreenNavigation(navigation)
        return this
    }

    /**
     * Stored only. initForm copies the login and password into the fields, so a call made after
     * init does not change the form.
     */
    fun setCredentials(credentials: EntityAuthCredentials) {
        this.credentials = credentials
    }

    /**
     * Writes directly into the phone field and ignores null. Because fieldPhone is lazy, calling
     * this early creates the field, and requireActivity needs an attached activity.
     */
    fun setPhone(phone: EntityMsisdn?) {
        if (phone != null) fieldPhone.setText(phone.cleanFull())
    }

    fun setUrl(url: String) {
        navigation.openUrl(url)
    }

    fun showCaptchaByInit(show: Boolean) {
        showCaptchaByInit = show
    }

    /**
     * A new listener is created on each access. It stores the sent-code data on the interactor,
     * where the OTP captcha resend listener later reads it back.
     */
    private val codeListener: ITaskResult<DataEntityConfirmCodeSend>
        get() = ITaskResult { data -> interactor.code = data }

    private val resendListener: KitEventListener
        get() = KitEventListener { interactor.checkCaptcha() }

    private fun initAppVersion() {
        findView<TextView>(R.id.app_version)!!.text = getString(R.string.auth_app_version, appConfig.appVersionWithDate)
    }

    private fun initButtonSms() {
        if (isCombinedAuth) {
            val buttonSms = findView<Button>(R.id.button_sms)!!
            buttonSms.setOnClickListener {
                tracker.trackClick(buttonSms.text)
                navigation.sms()
            }
            visible(buttonSms)
        }
    }

    private fun initDebug() {
        if (appConfig.isDebug) visible(findView<View>(R.id.debug)!!).setOnClickListener { navigation.debug() }
    }

    /**
     * The post defers sizing until after layout, so measuredWidth holds a real value. Example: a
     * 1000 px container with 48 px padding gives cards (1000−48)/2 = 476 px wide. A 400 px max
     * height then gives 476×400 cards, while a 600 px max gives 476×476.
     */
    private fun initCardsSection() {
        // With no view, the sim_order and change_operator cards get neither sizing nor click
        // handlers. Activation below is wired either way.
        if (view != null) {
            view?.post {
                val containerCards = findView<LinearLayout>(R.id.container_cards)
                if (containerCards != null) {
                    val containerWidth = containerCards.measuredWidth
                    val padding = getResDimenPixels(R.dimen.uikit_item_spacing_3x)!!
                    val cardWidth = (containerWidth - padding) / 2
                    val cardHeight = getResDimenPixels(R.dimen.auth_card_max_height)!!
                    val maxHeight = min(cardHeight, cardWidth)
                    findView<CardEmpty>(R.id.sim_order)?.apply {
                        KitViewHelper.setLp(this, cardWidth, maxHeight)
                        setOnClickListener {
                            tracker.trackClick(getString(R.string.auth_tracker_click_sim_order))
                            simOrder(false)
                        }
                        setId(R.id.locator_auth_screen_main_view_ordersim)
                    }
                    findView<CardEmpty>(R.id.change_operator)?.apply {
                        KitViewHelper.setLp(this, cardWidth, maxHeight)
                        setOnClickListener {
                            tracker.trackClick(getString(R.string.auth_tracker_click_change_operator))
                            simOrder(true)
                        }
                        setId(R.id.locator_auth_screen_main_view_mnp)
                    }
                    containerCards.requestLayout()
                }
            }
        }
        findView<CardEmpty>(R.id.activation)?.apply {
            setOnClickListener {
                tracker.trackClick(getString(R.string.auth_tracker_click_sim_activate))
                navigation.activateSim()
            }
            setId(R.id.locator_auth_screen_main_view_activatesim)
        }
    }

    /**
     * After each addRow, the locator id is put on the group's last child, which is taken to be the
     * row just added.
     */
    private fun initMenu() {
        findView<RowGroup>(R.id.menu)!!.apply {
            RowEntityArrow(getString(R.string.auth_main_nearest_shops), R.drawable.auth_ic_menu_nearest_shops)
                .also {
                    addRow(it) {
                        tracker.trackClick(getString(R.string.auth_tracker_click_shops))
                        navigation.nearestShops()
                    }
                    getChildAt(childCount - 1).setId(R.id.locator_auth_screen_main_item_nearestsalons)
                }
            RowEntityArrow(getString(R.string.auth_main_faq), R.drawable.auth_ic_menu_faq).also { arrow ->
                addRow(arrow) {
                    tracker.trackClick(getString(R.string.auth_tracker_click_faq))
                    navigation.faq()
                }
                getChildAt(childCount - 1).setId(R.id.locator_auth_screen_main_item_faq)
            }
        }
    }

    private fun initInteractor() {
        interactor.startLogin(showCaptchaByInit, isCombinedAuth, disposer, object : InteractorAuth.LoginCallback {

            override fun captcha(captcha: EntityCaptcha) {
                unlock()
                captchaShow(captcha)
            }

            // Captcha shown for the IP check. The OTP callback is registered before navigating,
            // because the captcha screen also carries the OTP parameters.
            override fun captcha(phone: EntityMsisdn?, captcha: EntityCaptcha) {
                unlock()
                captcha.setDescription(getString(R.string.auth_captcha_ip_description))
                setOtpCallback()
                navigation.captchaAuth(
                    captcha,
                    otpScreenParams(),
                    otpBlockParams(),
                    otpDataParams()
                ) {
                    // The password option locks the screen and prepares password auth. It opens
                    // pwdLogin even when preparation fails, after showing the error (or the
                    // unavailable fallback) as a toast.
                    lockScreenNoDelay()
                    interactor.prepareAuthPwd(disposer, object : InteractorAuth.PwdPrepareCallback {

                        override fun pwdReady(ok: Boolean, error: String?) {
                            unlockScreen()
                            if (!ok) toastNoEmpty(error, errorUnavailable())
                            navigation.pwdLogin()
                        }

                        override fun exception() {
                            pwdReady(false, null)
                        }
                    })
                }
            }

            override fun captchaError(error: String?) {
                unlock()
                toastNoEmpty(error, errorUnavailable())
            }

            // The data argument is ignored. The OTP callback is set first so the interactor's OTP
            // results reach this screen.
            override fun code(data: DataEntityConfirmCodeSend?) {
                unlock()
                setOtpCallback()
                navigation.otp(otpScreenParams(), otpBlockParams(), otpDataParams())
            }

            override fun activation() {
                unlock()
                navigation.activateSim()
            }

            override fun error(error: String?) {
                unlock()
                toastNoEmpty(error, errorUnavailable())
            }

            // Reuses error(null), so an exception unlocks the form and passes the unavailable
            // message as the fallback.
            override fun exception() {
                error(null)
            }

            // Offers to save the entered credentials before moving on
            override fun ok(noOtp: Boolean) {
                // Saving is offered only when the phone field yields a validated value. Otherwise
                // the flow goes straight to the next screen.
                val number = fieldPhone.validateText
                if (number != null) {
                    val api = passwordKeeper.get().also {
                        if (!passwordKeeperInited) {
                            it.init(activity, group)
                            passwordKeeperInited = true
                        }
                    }
                    // On phones fieldPwd is null, so null is passed as the password. The next
                    // screen opens only from the keeper's completion lambda.
                    api.savePassword(number, fieldPwd?.text) { navigation.next() }
                } else navigation.next()
            }

            // Logout events are ignored during the initial login. The OTP callback handles them
            // instead.
            override fun logout(message: EntityString) {}

            // The saved login numbers feed the phone history modal.
            override fun history(numbers: List<String>) {
                updatePhonesHistory(numbers)
            }
        })
    }

    private fun initLocators() {
        fieldPhone.setEditId(R.id.locator_auth_screen_main_edit_msisdn)
        button.setId(R.id.locator_auth_screen_main_button_continue)
        findView<View>(R.id.scroll)!!.setId(R.id.locator_auth_screen_main_scroll)
    }

    /**
     * The phone field is added before the optional password field, and stored credentials are
     * copied in before build.
     */
    private fun initForm() {
        form.apply {
            setHorizontalPaddings(false)
            addField(fieldPhone)
            if (isCombinedAuth) {
                fieldPwd = FieldPassword(requireActivity()).also { addField(it) }
            }
            credentials?.also {
                fieldPhone.setText(it.login)
                fieldPwd?.setText(it.password)
            }
            phone?.also { fieldPhone.setText(it.cleanFull()) }
        }.build()
    }

    private fun initButtons() {
        button.setOnClickListener { setLogin() }
        findView<Button>(R.id.password_info)?.apply {
            setOnClickListener {
                tracker.trackClick(getString(R.string.auth_button_get_password))
                modalPwd.show()
            }
            setId(R.id.locator_auth_screen_main_button_getnumber)
        }
    }

    /**
     * A new params object is built on each call. The password button calls pwdLogin, and its
     * result comes back through the OTP callback's pwdReady, so setOtpCallback must already be
     * registered.
     */
    private fun otpScreenParams(): OtpScreenParams {
        return OtpScreenParams()
            .setScreenTitle(R.string.auth_screen_title_otp)
            .setIsNewDesign(true)
            .setNavBarLocators(BlockNavBar.Locators(R.id.locator_auth_screen_otp_button_back))
            .setButtonPasswordId(R.id.locator_auth_screen_otp_button_password)
            .setShowPasswordLoginButton(true)
            .setPasswordClickListener {
                tracker.trackClick(it)
                pwdLogin()
            }
    }

    /**
     * interactor.phone is read at call time, so the OTP block shows the phone the interactor holds
     * at that moment.
     */
    private fun otpBlockParams(): OtpBlockParams {
        return OtpBlockParams()
            .setPhone(interactor.phone)
            .setLocators(BlockConfirmCodeAuthLocators())
            .setDisableButtonByError(true)
            .setUseSmsRetriever(true)
            .setListenerResend(resendListener)
            .setListenerResult { result -> interactor.otpResult(result) }
    }

    private fun otpDataParams(): OtpDataParams {
        return interactor.getOtpDataParams(codeListener)
    }

    /**
     * Registers a new OtpCallback with the interactor. It is called just before each otp or
     * captchaAuth navigation so results from those screens land here.
     */
    private fun setOtpCallback() {
        interactor.startOtp(disposer, object : InteractorAuth.OtpCallback {

            override fun captcha(captcha: EntityCaptcha) {
                unlockScreen()
                captcha.setDescription(getString(R.string.auth_captcha_ip_description))
                // The resend listener hands the stored sent-code data to navigation. The second
                // listener switches to password login.
                navigation.captcha(disposer, captcha, KitEventListener { navigation.setCode(interactor.code) }) { pwdLogin() }
            }

            override fun captchaError(error: String?) {
                toastNoEmpty(error, errorUnavailable())
            }

            // OTP errors trigger no action in this screen.
            override fun error(error: String?) {}

            override fun ok(noOtp: Boolean) {
                navigation.next()
            }

            override fun exception() {
                error(null)
            }

            // Reached after pwdLogin. It always continues to the password screen, showing a toast
            // first when preparation failed.
            override fun pwdReady(ok: Boolean, error: String?) {
                unlockScreen()
                if (!ok) toastNoEmpty(error, errorUnavailable())
                navigation.pwd()
            }

            override fun resend(captcha: String?) {
                navigation.resendCode(captcha)
            }

            override fun logout(message: EntityString) {
                navigation.logout(message)
            }
        })
    }

    /**
     * Uses the base screen lock, not the local button/form lock. pwdReady releases it with
     * unlockScreen.
     */
    private fun pwdLogin() {
        lockScreen()
        interactor.prepareOtpAuthPwd()
    }

    /**
     * The form stays locked while the interactor works. Each failed check (form or captcha)
     * unlocks it right away; otherwise a LoginCallback branch unlocks it later.
     */
    private fun setLogin() {
        lock()
        form.validate { isValid ->
            if (isValid) {
                captchaValidate { isCaptchaValid ->
                    if (isCaptchaValid) {
                        tracker.trackClick(button.text)
                        if (isCombinedAuth) {
                            // In combined mode, initForm always created fieldPwd, so this let runs
                            // with both phone and password.
                            fieldPwd?.let { interactor.setLoginPwd(fieldPhone.text, it.text, captchaValue()) }
                        } else interactor.setLogin(fieldPhone.text, captchaValue())
                    } else unlock()
                }
            } else unlock()
        }
    }

    /**
     * Re-entered recursively: the captcha result listener calls simOrder again with the entered
     * value, and isMnp is kept. The screen stays locked across captcha rounds until inited or
     * error unlocks it.
     */
    private fun simOrder(isMnp: Boolean, captchaValue: String? = null) {
        lockScreenNoDelay()
        simOrderApi.get().init(captchaValue, disposer, object : SimOrderApi.SimOrderApiCallback {
            override fun captcha(captcha: EntityCaptcha) {
                captcha.setResultListener { simOrder(isMnp, it) }
                captcha.setDescription(getString(R.string.auth_captcha_description))
                navigation.captcha(captcha)
            }

            override fun error(error: String?, isCaptchaInvalidError: Boolean, isTimeExpired: Boolean) {
                unlockScreen()
                // Checked in order: an invalid captcha goes back to the captcha error screen, then
                // an expired time opens its own screen, and anything else shows a toast.
                if (isCaptchaInvalidError) {
                    navigation.captchaError(getString(R.string.auth_captcha_invalid_error))
                } else if (isTimeExpired) {
                    navigation.simTimeExpired(error)
                } else {
                    toast(KitUtilText.notEmpty(error, errorUnavailable()))
                }
            }

            override fun exception() {
                error(null, false, false)
            }

            // Closes any open captcha first. Then isMnp picks the operator-change flow over a new
            // SIM order for the same region.
            override fun inited(region: DataEntityRegion) {
                unlockScreen()
                navigation.captchaClose()
                if (isMnp) {
                    navigation.changeOperator(region)
                } else {
                    navigation.orderSim(region)
                }
            }
        })
    }

    /**
     * For an empty list, the modal is hidden and selection turned off, but only if a modal exists.
     * For a non-empty list, the modal is created and attached once, then reused on later calls.
     * Its phone list is replaced each time.
     */
    private fun updatePhonesHistory(numbers: List<String>) {
        if (numbers.isEmpty()) {
            modalPhones?.also {
                it.hide()
                fieldPhone.disableSelect()
                fieldPhone.activate()
            }
        } else {
            if (modalPhones == null) {
                modalPhones = ModalAuthPhonesHistory(requireActivity()).apply {
                    setDeleteListener { interactor.deleteLoginHistory(it) }
                }
                fieldPhone.enableSelect(requireActivity(), modalPhones, false, 1)
            }
            modalPhones!!.setPhones(numbers)
        }
    }

    /**
     * This lock covers only the button progress and the form. It is separate from the base
     * lockScreen used in the password and SIM flows.
     */
    private fun lock() {
        button.showProgress()
        form.lock()
    }

    private fun unlock() {
        button.hideProgress()
        form.unlock()
    }

    /**
     * Implemented by the host. Of the two captcha methods, the one-argument form serves the SIM
     * order flow, and the form taking a disposer and listeners serves the OTP flow.
     */
    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        fun nearestShops()

        fun faq()

        fun debug()

        fun sms()

        fun activateSim()

        fun pwd()

        fun pwdLogin()

        fun otp(otpParams: OtpScreenParams, blockParams: OtpBlockParams, otpDataParams: OtpDataParams)

        fun captcha(captcha: EntityCaptcha)

        fun captchaError(error: String)

        fun captcha(
            disposer: TasksDisposer,
            captcha: EntityCaptcha,
            resendListener: KitEventListener,
            passListener: KitEventListener
        )

        fun captchaAuth(
            captcha: EntityCaptcha,
            screenOptions: OtpScreenParams,
            blockOptions: OtpBlockParams,
            dataOptions: OtpDataParams,
            passwordClickListener: KitEventListener
        )

        fun captchaClose()

        fun resendCode(captchaValue: String?)

        fun setCode(code: DataEntityConfirmCodeSend?)

        fun logout(message: EntityString)

        fun reset()

        fun simTimeExpired(error: String?)

        fun changeOperator(region: DataEntityRegion)

        fun orderSim(region: DataEntityRegion)

        fun openUrl(url: String)
    }
}
