/*
 * Refreshes an existing session behind the welcome popup that the base init shows. It first drops
 * a stored biometry token the device can no longer use, then starts the refresh interactor and
 * routes its result. Success hides the popup and navigates at once. Logout and auth navigate only
 * after the popup finishes hiding. An exception is logged and falls back to the auth route.
 */
package ru.quararo.auth.ui.screens

import javax.inject.Inject

import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshComponent
import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuthRefresh
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.utils.biometry.UtilBiometry
import ru.zenbeno.utils.logs.Log

class ScreenAuthRefresh : ScreenAuthStart<ScreenAuthRefresh.Navigation>() {

    @Inject lateinit var interactor: InteractorAuthRefresh
    @Inject lateinit var profileApi: FeatureProfileDataApi

    override fun init() {
        super.init()

        // The token is deleted only when the device reports no biometry but the profile still
        // holds one.
        if (!UtilBiometry.hasBiometry(requireContext()) && profileApi.hasBiometry()) profileApi.deleteBiometryToken()

        interactor.init(disposer, object: InteractorAuthRefresh.Callback {
            override fun ok(reset: Boolean) {
                welcomeHide()
                navigation.success()
            }

            override fun exception() {
                Log.e(TAG, "Auth refresh exception!")
                // Reuses this callback's auth(), choosing the PIN route when the profile has a
                // PIN.
                auth(profileApi.hasPin())
            }

            override fun logout(message: EntityString) {
                welcomeHide {
                    navigation.logout(message)
                }
            }

            override fun auth(pin: Boolean) {
                welcomeHide {
                    navigation.auth(pin, group)
                }
            }
        }).start()
    }

    // Ручные внедрения зависимостей

    fun setDependencyProvider(provider: ScreenAuthRefreshDependencyProvider): ScreenAuthRefresh {
        // Fills the lateinit fields and returns this, so it can be chained with
        // setScreenNavigation.
        ScreenAuthRefreshComponent.create(provider).inject(this)
        return this
    }

    override fun setScreenNavigation(navigation: Navigation): ScreenAuthRefresh {
        super.setScreenNavigation(navigation)
        return this
    }

    // Переходы по экранам

    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        fun logout(message: EntityString?)
        fun auth(pin: Boolean, group: Group)
        fun success()
    }

    companion object {
        private const val TAG = "ScreenAuthRefresh"
    }
}
