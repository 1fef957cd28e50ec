/*
 * Starts automatic authorization from the no-auth state as soon as the screen initializes. Each
 * InteractorAuthAuto callback becomes one navigation call. Every outcome first calls
 * welcomeHide(), and any non-empty message is shown as a toast before leaving for the auth or pin
 * screen.
 */
package ru.quararo.auth.ui.screens

import android.text.TextUtils

import javax.inject.Inject

import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoComponent
import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuthAuto
import ru.quararo.components.logic.entities.EntityString
import ru.zenbeno.architecture.navigation.BaseNavigationScreen

/**
 * Экран автоматической авторизации.
 * При инициализации запускает авторизацию через InteractorAuthAuto
 * и по её результату переходит на соответствующий экран.
 */
class ScreenAuthAuto : ScreenAuthStart<ScreenAuthAuto.Navigation>() {

    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        fun auth(phone: String?)
        fun pin()
        fun logout(message: EntityString)
        fun success()
    }

    @Inject
    lateinit var interactor: InteractorAuthAuto

    /**
     * TextUtils.isEmpty treats null and "" alike, so only a non-empty message is toasted.
     */
    private fun showError(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            toast(message)
        }
    }

    override fun init() {
        super.init()
        interactor.init(disposer, object : InteractorAuthAuto.Callback {
            override fun activationStarted() {
                welcomeHide()
            }

            override fun auth(message: String?, phone: String?) {
                welcomeHide()
                showError(message)
                navigation.auth(phone)
            }

            // An exception reuses the auth path with no message and no phone, so no toast appears.
            override fun exception() {
                auth(null, null)
            }

            override fun logout(message: EntityString) {
                // Logout navigates only inside the welcomeHide callback; every other outcome
                // navigates right after calling it.
                welcomeHide {
                    navigation.logout(message)
                }
            }

            // The reset flag is not used here.
            override fun ok(reset: Boolean) {
                welcomeHide()
                navigation.success()
            }

            override fun pin(message: String?) {
                welcomeHide()
                showError(message)
                navigation.pin()
            }
        })
            .startFromNoAuth()
    }

    /**
     * Must run before init(), which uses the injected interactor; it returns this so calls can be
     * chained.
     */
    fun setDependencyProvider(provider: ScreenAuthAutoDependencyProvider): ScreenAuthAuto {
        ScreenAuthAutoComponent.create(provider).inject(this)
        return this
    }

    override fun setScreenNavigation(navigation: Navigation): ScreenAuthAuto {
        super.setScreenNavigation(navigation)
        return this
    }

}
