/*
 * Handles navigation requests from the auth OTP screen through the router and helpers inherited
 * from AuthBaseNavigation. The captcha flow opens a fresh captcha screen from its provider and
 * configures it with callbacks before showing it. Both of those callbacks first pop the stack back
 * to ScreenAuthOtp and only then act, so any follow-up runs with the OTP screen on top.
 */
package ru.quararo.auth.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthOtp
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.auth.ui.screens.ScreenAuthPwd
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener

internal class ScreenAuthOtpNavigation @Inject constructor(
    provider: AuthDependencyProvider,
    screenAuthMain: Provider<ScreenAuthMain>,
    screenAuthPincode: Provider<ScreenAuthPincode>,
    private val screenAuthPwd: Provider<ScreenAuthPwd>,
    private val screenAuthOtpCaptcha: Provider<ScreenAuthOtpCaptcha>
) : AuthBaseNavigation(provider, screenAuthMain, screenAuthPincode), ScreenAuthOtp.Navigation {

    override fun pwd() {
        router.openScreen(screenAuthPwd.get())
    }

    /**
     * Drops the whole auth stack back to its first screen rather than stepping back once.
     */
    override fun reset() {
        router.backToStartScreen()
    }

    override fun captcha(disposer: TasksDisposer, captcha: EntityCaptcha, listener: KitEventListener, pwdListener: KitEventListener) {
        router.openScreen(screenAuthOtpCaptcha.get().apply {
            // The Boolean result decides only whether the OTP screen's listener fires; the captcha
            // screen is closed either way.
            setResultListener {
                router.backToScreen(ScreenAuthOtp::class.java)
                if (it) {
                    listener.event()
                }
            }
            setActivateSimListener {
                router.backToScreen(ScreenAuthOtp::class.java)
                // Returns to the OTP screen first, then hands SIM activation to the outer
                // navigation.
                outerNavigation().activateSim()
            }
            setPwdListener(pwdListener)
            setCaptcha(captcha)
            setBackLock()
        })
    }

    override fun logout(message: EntityString) {
        // The message is passed on with showAlert = true to the shared logout in AuthBaseNavigation.
        screenLogout(true, message)
    }
}
