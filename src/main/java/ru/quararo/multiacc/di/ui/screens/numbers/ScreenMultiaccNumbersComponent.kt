/*
 * Builds the Dagger graph for the multi-account numbers screen. ScreenMultiaccNumbersModule
 * supplies the screen's own bindings, the dependency provider supplies everything else, and inject
 * fills the screen's injected members.
 */
package ru.quararo.multiacc.di.ui.screens.numbers

import dagger.Component

import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers

@Component(
    modules = [
        ScreenMultiaccNumbersModule::class
    ],
    dependencies = [
        ScreenMultiaccNumbersDependencyProvider::class
    ]
)
interface ScreenMultiaccNumbersComponent {

    fun inject(screen: ScreenMultiaccNumbers)

    companion object {

        // Dagger generates this builder; the provider is the one input it needs.
        fun create(provider: ScreenMultiaccNumbersDependencyProvider): ScreenMultiaccNumbersComponent {
            return DaggerScreenMultiaccNumbersComponent
                .builder()
                .screenMultiaccNumbersDependencyProvider(provider)
                .build()
        }
    }
}
