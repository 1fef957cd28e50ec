/*
 * Dagger component that builds the multi-account presentation graph from MultiaccFeatureModule
 * plus whatever MultiaccDependencyProvider exposes, and injects it into
 * FeatureMultiaccPresentationApiImpl.
 */
package ru.quararo.multiacc.di

import dagger.Component

import ru.quararo.multiacc.FeatureMultiaccPresentationApiImpl

@Component(dependencies = arrayOf(MultiaccDependencyProvider::class), modules = arrayOf(MultiaccFeatureModule::class))
internal interface FeatureMultiaccPresentationComponent {

    fun inject(api: FeatureMultiaccPresentationApiImpl)

    companion object {

        fun create(provider: MultiaccDependencyProvider): FeatureMultiaccPresentationComponent {
            // Only the provider is passed in; MultiaccFeatureModule is a plain class with a
            // no-argument constructor, so Dagger creates it on its own.
            return DaggerFeatureMultiaccPresentationComponent
                    .builder()
                    .multiaccDependencyProvider(provider)
                    .build()
        }
    }
}
