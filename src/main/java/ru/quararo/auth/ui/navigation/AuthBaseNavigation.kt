/*
 * Navigation shared by the auth screens, built on UiNavigation with the router taken from the
 * dependency provider. Subclasses call its protected helpers to make the main or pincode screen
 * the start screen, to push a captcha screen set up with tracker, images and status-bar colour
 * from the provider, and to fall back to the main screen with an optional logout dialog. Screens
 * are taken from the injected Provider fields through get() only when a helper runs. Actions that
 * leave the auth flow go to the outer navigation, which is fetched from the provider on each call.
 */
package ru.quararo.auth.ui.navigation

import android.app.Activity
import android.text.TextUtils
import javax.inject.Provider
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.logic.entities.EntityAuthCredentialsImpl
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.navigation.UiNavigation
import ru.quararo.components.ui.screens.common.ScreenCaptcha
import ru.zenbeno.architecture.ui.Group
import ru.quararo.auth.R

/**
 * The constructor is protected, so only subclasses build this class; they pass their injected
 * providers straight through.
 */
open class AuthBaseNavigation protected constructor(
    protected val dependencyProvider: AuthDependencyProvider,
    protected val screenAuthMain: Provider<ScreenAuthMain>,
    private val screenAuthPincode: Provider<ScreenAuthPincode>
) : UiNavigation(dependencyProvider.router()) {

    protected fun closeCaptcha() {
        // Pops only when the top screen is a captcha screen, so calling this with no captcha shown
        // leaves the stack unchanged.
        if (router.activeScreen is ScreenCaptcha<*>) router.back()
    }

    protected fun finish() {
        outerNavigation().finish()
    }

    override fun next() {
        // Makes the pincode screen the new start screen instead of pushing it onto the stack.
        router.replaceStartScreen(screenAuthPincode.get())
    }

    protected val activity: Activity
        get() = router.activity

    protected val activityGroup: Group
        get() = router.group

    protected fun outerNavigation(): AuthOuterNavigation {
        return dependencyProvider.outerNavigation()
    }

    protected fun screenAuthMain(phone: String?) {
        val screenAuthMain = screenAuthMain.get()
        // For a null or empty phone the screen gets no credentials; otherwise the phone goes in
        // with a null second field.
        if (!TextUtils.isEmpty(phone)) {
            screenAuthMain.setCredentials(EntityAuthCredentialsImpl(phone, null))
        }
        router.replaceStartScreen(screenAuthMain)
    }

    protected fun screenCaptcha(lockBack: Boolean, entityCaptcha: EntityCaptcha, backOnResult: Boolean = true) {
        // A captcha already on top is popped first, so a second call replaces the shown captcha
        // rather than stacking another one.
        closeCaptcha()
        val screen = ScreenCaptcha<ScreenCaptcha.Navigation>()

        screen.setTracker(dependencyProvider.trackerApi())
        screen.setTrackerLevel(dependencyProvider.trackerScreenCaptchaLevel())
        screen.setStatusBarColorProvider(dependencyProvider.statusBarColor())
        screen.setImagesApi(dependencyProvider.imagesApi())

        screen.setCaptcha(entityCaptcha)
        screen.setScreenNavigation(object : ScreenCaptcha.Navigation {
            override fun result(code: String?) {
                // With backOnResult false the captcha screen stays open after the result, and the
                // caller must close it later, for example through closeCaptcha.
                if (backOnResult) router.back()
                // When the captcha has no result listener, the entered code is not passed
                // anywhere.
                entityCaptcha.resultListener?.value(code) // для Captcha
            }

            override fun back() = router.back()
        })

        if (lockBack) screen.setBackLock()
        router.openScreen(screen)
    }

    protected fun screenLogout(showAlert: Boolean, errorMessage: EntityString?) {
        // The start screen is replaced by a main screen without credentials before any dialog is
        // shown.
        screenAuthMain(null)
        if (showAlert) {
            val dialog = DialogMessage(activity, router.group)
            dialog.setButtonOk()
            dialog.closeByBack()
            // The message's string resource is preferred over its text; the default forced-logout
            // text is used when there is no message or when the chosen setText call returns null.
            if (errorMessage == null || (if (errorMessage.hasStringRes()) dialog.setText(
                    errorMessage.stringRes
                ) else dialog.setText(errorMessage.text)) == null) dialog.setText(R.string.auth_logout_dialog_force)
            dialog.show()
        }
    }
}
