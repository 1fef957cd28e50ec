/*
 * Dagger component injecting ScreenMiltiaccAdd. It is built from ScreenMultiaccAddModule plus a
 * ScreenMultiaccAddDependencyProvider supplied by the caller.
 */
package ru.quararo.multiacc.di.ui.screens.add

import dagger.Component

import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd

@Component(
    dependencies = [ScreenMultiaccAddDependencyProvider::class],
    modules = [ScreenMultiaccAddModule::class]
)
interface ScreenMultiaccAddComponent {
    fun inject(target: ScreenMiltiaccAdd)

    companion object {
        // Returns a new component each call; the caller then passes the screen to inject.
        fun create(
            screenMultiaccAddDependencyProvider: ScreenMultiaccAddDependencyProvider,
        ): ScreenMultiaccAddComponent =
            DaggerScreenMultiaccAddComponent
                .builder()
                .screenMultiaccAddDependencyProvider(screenMultiaccAddDependencyProvider)
                .build()
    }
}
