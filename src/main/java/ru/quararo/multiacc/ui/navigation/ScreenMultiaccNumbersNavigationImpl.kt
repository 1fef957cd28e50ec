/*
 * Handles navigation from the numbers screen. It opens the add screen from its provider, and it
 * logs out through the auth feature using the caller's disposer.
 */
package ru.quararo.multiacc.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.components.ui.navigation.UiNavigation
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers
import ru.zenbeno.async.tasks.TasksDisposer

class ScreenMultiaccNumbersNavigationImpl @Inject constructor(
    private val provider: MultiaccDependencyProvider,
    private val screenMiltiaccAdd: Provider<ScreenMiltiaccAdd>
) : UiNavigation(provider.router()), ScreenMultiaccNumbers.Navigation {

    /**
     * Each call gets the add screen from the provider at that moment.
     */
    override fun add() {
        router.openScreen(screenMiltiaccAdd.get())
    }

    override fun logout(disposer: TasksDisposer) {
        // The disposer is passed straight through, and the flag is always true here.
        provider.featureAuth().logout(disposer, true)
    }
}
