/*
 * Builds the Dagger graph that injects ScreenAuthPincode, drawing its bindings only from a
 * dependency provider and a TasksDisposer.
 */
package ru.quararo.auth.di.ui.screens.pincode

import dagger.Component
import ru.quararo.auth.di.ui.screens.AuthModuleCommon
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.zenbeno.async.tasks.TasksDisposer

@Component(
        dependencies = [
            ScreenAuthPincodeDependencyProvider::class,
            TasksDisposer::class
        ]
)
interface ScreenAuthPincodeComponent {

    /**
     * Fills the screen's injected members from the two dependencies' provision methods, which are
     * matched by return type.
     */
    fun inject(screen: ScreenAuthPincode)

    companion object {
        fun create(
                disposer: TasksDisposer,
                provider: ScreenAuthPincodeDependencyProvider
        ): ScreenAuthPincodeComponent {
            AuthModuleCommon.release()
            // Both dependencies must be set, because Dagger's generated build() throws
            // IllegalStateException if either setter is skipped.
            return DaggerScreenAuthPincodeComponent.builder()
                    .screenAuthPincodeDependencyProvider(provider)
                    .tasksDisposer(disposer)
                    .build()
        }
    }
}
