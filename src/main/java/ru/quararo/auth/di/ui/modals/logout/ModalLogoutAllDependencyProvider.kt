/*
 * Contract for the three objects the logout-all modal's component takes from outside: the tracker,
 * the auth data and the logout action.
 */
package ru.quararo.auth.di.ui.modals.logout

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface ModalLogoutAllDependencyProvider {
    fun trackerApi(): FeatureTrackerDataApi
    fun dataApi(): AuthDataApi
    fun logoutListener(): IActionLogout
}
