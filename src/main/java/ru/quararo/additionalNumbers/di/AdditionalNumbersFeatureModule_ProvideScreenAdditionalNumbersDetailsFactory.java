/*
 * Dagger-generated Factory for ScreenAdditionalNumbersDetails. It forwards each request to the
 * module's provideScreenAdditionalNumbersDetails, passing the current values of its
 * dependency-provider and Navigation providers, and returns whatever screen that method builds.
 */
package ru.quararo.additionalNumbers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;

public final class AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersDetailsFactory implements Factory<ScreenAdditionalNumbersDetails> {
	private final AdditionalNumbersFeatureModule module;

	private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

	private final Provider<ScreenAdditionalNumbersDetails.Navigation> navigationProvider;

	/**
	 * Keeps the module and both providers as given, without invoking them. Resolution is deferred
	 * until get().
	 */
	public AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersDetailsFactory(AdditionalNumbersFeatureModule module,
																					   Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																					   Provider<ScreenAdditionalNumbersDetails.Navigation> navigationProvider) {
		this.module = module;
		this.dependencyProvider = dependencyProvider;
		this.navigationProvider = navigationProvider;
	}

	@Override
	public ScreenAdditionalNumbersDetails get() {
		// Both providers are called on every get(). The module method has no scope, so two calls
		// yield two separate Details screens.
		return provideScreenAdditionalNumbersDetails(module, dependencyProvider.get(), navigationProvider.get());
	}

	/**
	 * Static factory method for generated component code. It does no more than the constructor.
	 */
	public static AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersDetailsFactory create(AdditionalNumbersFeatureModule module,
																									 Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																									 Provider<ScreenAdditionalNumbersDetails.Navigation> navigationProvider) {
		return new AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersDetailsFactory(module, dependencyProvider, navigationProvider);
	}

	public static ScreenAdditionalNumbersDetails provideScreenAdditionalNumbersDetails(AdditionalNumbersFeatureModule instance, AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersDetails.Navigation navigation) {
		return Preconditions.checkNotNullFromProvides(instance.provideScreenAdditionalNumbersDetails(dependencyProvider, navigation));
	}
}
