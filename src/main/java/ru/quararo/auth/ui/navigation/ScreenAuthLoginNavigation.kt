/*
 * Navigation for the login screen: it opens the password and OTP screens and shows a captcha on
 * top of the OTP flow. OTP actions are passed to FeatureOtpPresentationApi, and the captcha
 * listeners return the stack to that API's OTP screen class before they act.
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
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.otp.api.entities.OtpBlockParams
import ru.quararo.otp.api.entities.OtpDataParams
import ru.quararo.otp.api.entities.OtpScreenParams
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener

class ScreenAuthLoginNavigation @Inject constructor(
    provider: AuthDependencyProvider,
    screenAuthMain: Provider<ScreenAuthMain>,
    screenAuthPincode: Provider<ScreenAuthPincode>,
    private val screenAuthPwd: Provider<ScreenAuthPwd>,
    private val screenAuthOtpCaptcha: Provider<ScreenAuthOtpCaptcha>,
    private val featureOtpPresentationApi: FeatureOtpPresentationApi
) : AuthBaseNavigation(
    provider, screenAuthMain, screenAuthPincode
), ScreenAuthLogin.Navigation {

    /**
     * Turns the resend button back on, then pushes a back-locked captcha screen above the OTP
     * screen; its listeners unwind the stack before they notify anyone.
     */
    override fun captcha(disposer: TasksDisposer, captcha: EntityCaptcha, listener: KitEventListener, pwdListener: KitEventListener?) {
        featureOtpPresentationApi.enableResendButton(true)
        val screen = screenAuthOtpCaptcha.get()
        screen.setResultListener {
            // Returns to the OTP screen whatever the result; the login listener fires only when
            // the result is true.
            router.backToScreen(featureOtpPresentationApi.screenClass)
            if (it) listener.event()
        }
        screen.setActivateSimListener {
            router.backToScreen(featureOtpPresentationApi.screenClass)
            // The stack is first unwound to the OTP screen, then SIM activation is handed to the
            // outer navigation.
            outerNavigation().activateSim()
        }
        // May be null here, unlike the main-screen variant, which requires a password listener.
        screen.setPwdListener(pwdListener)
        screen.setCaptcha(captcha)
        // Back is locked, so the user can only leave the captcha through one of the listeners
        // above.
        screen.setBackLock()
        router.openScreen(screen)
    }

    override fun pwd() {
        router.openScreen(screenAuthPwd.get())
    }

    override fun logout(message: EntityString) {
        screenLogout(true, message)
    }

    override fun resendCode(captcha: String?) {
        // Code resending and code delivery are left to the OTP feature.
        featureOtpPresentationApi.resendCode(captcha)
    }

    override fun setCode(code: DataEntityConfirmCodeSend?) {
        featureOtpPresentationApi.setCode(code)
    }

    override fun otp(screenOptions: OtpScreenParams, blockOptions: OtpBlockParams, dataOptions: OtpDataParams) {
        router.openScreen(featureOtpPresentationApi.getScreenOtp(screenOptions, blockOptions, dataOptions))
    }

    override fun reset() {
        // Pops everything above the start screen.
        router.backToStartScreen()
    }
}
