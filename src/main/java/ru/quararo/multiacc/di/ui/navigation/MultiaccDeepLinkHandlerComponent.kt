/*
 * Builds the Dagger graph that fills MultiaccDeepLinkHandlerImpl's injected fields, taking
 * bindings from MultiaccFeatureModule and from a MultiaccDependencyProvider the caller supplies.
 */
package ru.quararo.multiacc.di.ui.navigation

import dagger.Component

import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.multiacc.di.MultiaccFeatureModule
import ru.quararo.multiacc.ui.navigation.MultiaccDeepLinkHandlerImpl

@Component(
    modules = [
        MultiaccFeatureModule::class
    ],
    dependencies = [
        MultiaccDependencyProvider::class
    ]
)
interface MultiaccDeepLinkHandlerComponent {

    fun inject(target: MultiaccDeepLinkHandlerImpl)

    companion object {

        // Dagger's generated builder needs the component dependency before build() runs, and this
        // call sets it. Each call returns a new component.
        fun create(
            provider: MultiaccDependencyProvider,
        ): MultiaccDeepLinkHandlerComponent =
            DaggerMultiaccDeepLinkHandlerComponent.builder()
                .multiaccDependencyProvider(provider)
                .build()
    }
}
