/*
 * Builds the Dagger component that injects FeatureAuthBiometry from a
 * FeatureAuthBiometryDependencyProvider. This is the same provider type that the reauth blocks'
 * providers return.
 */
package ru.quararo.auth.di.ui.features

import dagger.Component
import ru.quararo.auth.ui.features.FeatureAuthBiometry

@Component(dependencies = [FeatureAuthBiometryDependencyProvider::class])
interface FeatureAuthBiometryComponent {

    fun inject(feature: FeatureAuthBiometry)

	companion object {
		// Each call yields a separate component instance.
		fun create(provider: FeatureAuthBiometryDependencyProvider): FeatureAuthBiometryComponent {
			return DaggerFeatureAuthBiometryComponent.builder()
				.featureAuthBiometryDependencyProvider(provider)
				.build()
		}
	}
}
