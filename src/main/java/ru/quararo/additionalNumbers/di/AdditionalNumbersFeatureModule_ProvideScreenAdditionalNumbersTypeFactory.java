/*
 * Dagger-generated Factory for ScreenAdditionalNumbersType. Each get() pulls a dependency provider
 * and a Type Navigation from its stored providers and hands them to the module's
 * provideScreenAdditionalNumbersType, which returns a newly configured screen.
 */
package ru.quararo.additionalNumbers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;

public final class AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersTypeFactory implements Factory<ScreenAdditionalNumbersType> {
	private final AdditionalNumbersFeatureModule module;

	private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

	private final Provider<ScreenAdditionalNumbersType.Navigation> navigationProvider;

	/**
	 * Saves the module and providers only. No dependency is looked up until the first get().
	 */
	public AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersTypeFactory(AdditionalNumbersFeatureModule module,
																					 Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																					 Provider<ScreenAdditionalNumbersType.Navigation> navigationProvider) {
		this.module = module;
		this.dependencyProvider = dependencyProvider;
		this.navigationProvider = navigationProvider;
	}

	@Override
	public ScreenAdditionalNumbersType get() {
		// Both providers are consulted on every request, and the unscoped module method makes a
		// separate Type screen each time.
		return provideScreenAdditionalNumbersType(module, dependencyProvider.get(), navigationProvider.get());
	}

	/**
	 * Static creator for generated component code, equivalent to the constructor.
	 */
	public static AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersTypeFactory create(AdditionalNumbersFeatureModule module,
																									 Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																									 Provider<ScreenAdditionalNumbersType.Navigation> navigationProvider) {
		return new AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersTypeFactory(module, dependencyProvider, navigationProvider);
	}

	/**
	 * Static route that builds a screen from values already in hand. The not-null precondition
	 * makes a null module result throw immediately as a NullPointerException.
	 */
	public static ScreenAdditionalNumbersType provideScreenAdditionalNumbersType(AdditionalNumbersFeatureModule instance, AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersType.Navigation navigation) {
		return Preconditions.checkNotNullFromProvides(instance.provideScreenAdditionalNumbersType(dependencyProvider, navigation));
	}
}
