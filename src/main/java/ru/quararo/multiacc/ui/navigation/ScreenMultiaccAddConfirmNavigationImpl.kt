/*
 * Finishes the add-confirm flow by returning to the numbers screen, or rebuilding it on the router
 * when it is not found.
 */
package ru.quararo.multiacc.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.components.ui.navigation.UiNavigation
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers
import ru.zenbeno.architecture.navigation.BaseNavigationScreen

class ScreenMultiaccAddConfirmNavigationImpl @Inject constructor(
    provider: MultiaccDependencyProvider,
    private val screenMultiaccNumbers: Provider<ScreenMultiaccNumbers>
) : UiNavigation(provider.router()), BaseNavigationScreen.BaseScreenNavigation {

    override fun next() {
        // When backToScreen returns false, the code pops two screens and then pushes a freshly
        // provided numbers screen. Otherwise the router has already gone back to it.
        if (!router.backToScreen(ScreenMultiaccNumbers::class.java)) {
            router.backScreen(2)
            router.openScreen(screenMultiaccNumbers.get())
        }
    }
}
