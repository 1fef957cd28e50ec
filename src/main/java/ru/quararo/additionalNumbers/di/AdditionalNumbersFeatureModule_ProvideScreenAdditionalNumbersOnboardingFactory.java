/*
 * Dagger-generated Factory for ScreenAdditionalNumbersOnboarding. It keeps the module and
 * providers for the dependency provider and the Onboarding Navigation. Each get() resolves both
 * and calls the module's onboarding provider method, which returns a new, configured screen.
 */
package ru.quararo.additionalNumbers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;

public final class AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersOnboardingFactory implements Factory<ScreenAdditionalNumbersOnboarding> {
	private final AdditionalNumbersFeatureModule module;

	private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

	private final Provider<ScreenAdditionalNumbersOnboarding.Navigation> navigationProvider;

	/**
	 * Assignment only. The providers are resolved lazily on each get(), not when the factory is
	 * built.
	 */
	public AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersOnboardingFactory(AdditionalNumbersFeatureModule module,
																						  Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																						  Provider<ScreenAdditionalNumbersOnboarding.Navigation> navigationProvider) {
		this.module = module;
		this.dependencyProvider = dependencyProvider;
		this.navigationProvider = navigationProvider;
	}

	@Override
	public ScreenAdditionalNumbersOnboarding get() {
		// Each call fetches fresh values from both providers, and the unscoped module method
		// builds a distinct Onboarding screen every time.
		return provideScreenAdditionalNumbersOnboarding(module, dependencyProvider.get(), navigationProvider.get());
	}

	/**
	 * Static constructor wrapper for generated component code. It adds no behaviour of its own.
	 */
	public static AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersOnboardingFactory create(AdditionalNumbersFeatureModule module,
																										Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																										Provider<ScreenAdditionalNumbersOnboarding.Navigation> navigationProvider) {
		return new AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersOnboardingFactory(module, dependencyProvider, navigationProvider);
	}

	public static ScreenAdditionalNumbersOnboarding provideScreenAdditionalNumbersOnboarding(AdditionalNumbersFeatureModule instance, AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersOnboarding.Navigation navigation) {
		return Preconditions.checkNotNullFromProvides(instance.provideScreenAdditionalNumbersOnboarding(dependencyProvider, navigation));
	}
}
