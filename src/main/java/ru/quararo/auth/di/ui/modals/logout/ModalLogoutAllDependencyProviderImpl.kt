/*
 * Meets the logout-all modal's dependency contract by forwarding each call straight to the
 * feature-wide AuthDependencyProvider, so the modal sees only the three objects it needs and gets
 * whatever instance that provider returns at each call.
 */
package ru.quararo.auth.di.ui.modals.logout

import javax.inject.Inject
import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class ModalLogoutAllDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider
) : ModalLogoutAllDependencyProvider {

    override fun trackerApi(): FeatureTrackerDataApi {
        return provider.trackerApi()
    }

    override fun dataApi(): AuthDataApi {
        return provider.dataApi()
    }

    override fun logoutListener(): IActionLogout {
        return provider.logoutListener()
    }
}
