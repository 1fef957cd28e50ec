/*
 * Navigation for the main auth screen, the widest of the auth screen navigations. It routes to the
 * SMS login, password and OTP screens, shows either the common captcha or the auth OTP captcha,
 * and passes SIM, operator, FAQ, shops and debug actions to the outer navigation. Several routes
 * first unwind the stack to ScreenAuthMain, so the opened screen sits directly above the main
 * screen whatever lay in between. OTP code actions go to FeatureOtpPresentationApi.
 */
package ru.quararo.auth.ui.navigation

import javax.inject.Inject
import javax.inject.Provider
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.ui.screens.ScreenAuthLogin
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.auth.ui.screens.ScreenAuthPwd
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend
import ru.quararo.components.storage.data.entities.DataEntityRegion
import ru.quararo.components.ui.screens.common.ScreenCaptcha
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.otp.api.entities.OtpBlockParams
import ru.quararo.otp.api.entities.OtpDataParams
import ru.quararo.otp.api.entities.OtpScreenParams
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener

class ScreenAuthMainNavigation @Inject constructor(
    provider: AuthDependencyProvider,
    screenAuthMain: Provider<ScreenAuthMain>,
    screenAuthPincode: Provider<ScreenAuthPincode>,
    private val screenAuthLogin: Provider<ScreenAuthLogin>,
    private val screenAuthPwd: Provider<ScreenAuthPwd>,
    private val screenAuthOtpCaptcha: Provider<ScreenAuthOtpCaptcha>,
    private val featureOtpPresentationApi: FeatureOtpPresentationApi
) : AuthBaseNavigation(
    provider, screenAuthMain, screenAuthPincode
), ScreenAuthMain.Navigation {

    override fun activateSim() {
        outerNavigation().activateSim()
    }

    override fun captcha(captcha: EntityCaptcha) {
        // The common captcha is shown without back lock and stays open after its result;
        // captchaError reports failures on it and captchaClose removes it.
        screenCaptcha(false, captcha, false)
    }

    /**
     * Same flow as the login-screen captcha: resend is turned back on and, on a true result, the
     * listener fires after the stack returns to the OTP screen.
     */
    override fun captcha(disposer: TasksDisposer, captcha: EntityCaptcha, listener: KitEventListener, pwdListener: KitEventListener) {
        featureOtpPresentationApi.enableResendButton(true)
        val screen = screenAuthOtpCaptcha.get()
        screen.setResultListener {
            router.backToScreen(featureOtpPresentationApi.screenClass)
            if (it) listener.event()
        }
        screen.setActivateSimListener {
            router.backToScreen(featureOtpPresentationApi.screenClass)
            outerNavigation().activateSim()
        }
        screen.setPwdListener(pwdListener)
        screen.setCaptcha(captcha)
        screen.setBackLock()
        router.openScreen(screen)
    }

    /**
     * Unlike captcha(), this leaves the resend button alone and the screen unlocked, and any
     * result leads on to the OTP screen whether or not it is true.
     */
    override fun captchaAuth(captcha: EntityCaptcha, screenOptions: OtpScreenParams, blockOptions: OtpBlockParams, dataOptions: OtpDataParams, pwdListener: KitEventListener) {
        val screen = screenAuthOtpCaptcha.get()
        screen.setResultListener {
            // otp() unwinds to the main screen, which also removes this captcha, and then pushes
            // the OTP screen, leaving the stack as main then OTP.
            otp(screenOptions, blockOptions, dataOptions)
        }
        screen.setActivateSimListener {
            // Unwinds to the main screen rather than to the OTP screen, because in this flow the
            // OTP screen has not been opened yet.
            router.backToScreen(ScreenAuthMain::class.java)
            outerNavigation().activateSim()
        }
        screen.setPwdListener(pwdListener)
        screen.setCaptcha(captcha)
        router.openScreen(screen)
    }

    override fun captchaClose() {
        closeCaptcha()
    }

    override fun captchaError(error: String) {
        val activeScreen = router.activeScreen
        // Errors are passed on only when the common captcha is on top; otherwise they are dropped.
        if (activeScreen is ScreenCaptcha<*>) {
            activeScreen.errorCaptcha(error)
        }
    }

    override fun changeOperator(region: DataEntityRegion) {
        outerNavigation().changeOperator(region)
    }

    override fun debug() {
        outerNavigation().debug()
    }

    override fun faq() {
        outerNavigation().faq()
    }

    override fun logout(message: EntityString) {
        screenLogout(true, message)
    }

    override fun nearestShops() {
        outerNavigation().nearestShops()
    }

    override fun openUrl(url: String) {
        router.openLink(url)
    }

    override fun orderSim(region: DataEntityRegion) {
        outerNavigation().orderSim(region)
    }

    override fun pwd() {
        router.openScreen(screenAuthPwd.get())
    }

    override fun pwdLogin() {
        // Unwinds to the main screen first, so the password screen replaces whatever was opened
        // above it.
        router.backToScreen(ScreenAuthMain::class.java)
        router.openScreen(screenAuthPwd.get())
    }

    override fun sms() {
        router.openScreen(screenAuthLogin.get())
    }

    override fun resendCode(captcha: String?) {
        featureOtpPresentationApi.resendCode(captcha)
    }

    override fun setCode(code: DataEntityConfirmCodeSend?) {
        featureOtpPresentationApi.setCode(code)
    }

    override fun otp(screenOptions: OtpScreenParams, blockOptions: OtpBlockParams, dataOptions: OtpDataParams) {
        // Screens opened after the main screen, such as an auth captcha, are removed before the
        // OTP screen is pushed.
        router.backToScreen(ScreenAuthMain::class.java)
        router.openScreen(featureOtpPresentationApi.getScreenOtp(screenOptions, blockOptions, dataOptions))
    }

    override fun reset() {
        // Pops everything above the start screen.
        router.backToStartScreen()
    }

    override fun simTimeExpired(message: String?) {
        outerNavigation().simTimeExpired(message)
    }
}
