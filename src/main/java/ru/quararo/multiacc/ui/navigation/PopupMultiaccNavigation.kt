/*
 * Carries out the popup's navigation actions on the router taken from the dependency provider:
 * opening the add screen, logging out and opening in-app links.
 */
package ru.quararo.multiacc.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.components.ui.navigation.UiNavigation
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd
import ru.zenbeno.async.tasks.TasksDisposer

class PopupMultiaccNavigation @Inject constructor(
    private val provider: MultiaccDependencyProvider,
    private val screenAddProvider: Provider<ScreenMiltiaccAdd>
) : UiNavigation(provider.router()), PopupMultiaccImpl.Navigation {

    override fun add() {
        router.openScreen(screenAddProvider.get())
    }

    override fun logout(disposer: TasksDisposer) {
        // The logout work is handed to the auth feature together with the caller's disposer.
        provider.featureAuth().logout(disposer, true)
    }

    override fun openInapp(inapp: String) {
        // Prefixes the internal deep-link base only when it is missing. For example, base "B" and
        // "promo" yields "Bpromo", while "Bpromo" is passed through unchanged.
        router.openLink(if (!inapp.startsWith(provider.appConfigProvider().urlDeepLinksInternal)) "${provider.appConfigProvider().urlDeepLinksInternal}${inapp}" else inapp)
    }
}
