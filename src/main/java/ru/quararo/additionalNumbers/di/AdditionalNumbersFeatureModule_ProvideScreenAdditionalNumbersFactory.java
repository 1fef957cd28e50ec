/*
 * Dagger-generated Factory for the main ScreenAdditionalNumbers. A get() reads the dependency
 * provider and the screen's Navigation from their providers, then delegates to the module's
 * provideScreenAdditionalNumbers to build a new instance.
 */
package ru.quararo.additionalNumbers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;

public final class AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersFactory implements Factory<ScreenAdditionalNumbers> {
	private final AdditionalNumbersFeatureModule module;

	private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

	private final Provider<ScreenAdditionalNumbers.Navigation> navigationProvider;

	/**
	 * Stores references only. Neither provider is touched here, so construction cannot fail on a
	 * missing dependency.
	 */
	public AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersFactory(AdditionalNumbersFeatureModule module,
																				Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																				Provider<ScreenAdditionalNumbers.Navigation> navigationProvider) {
		this.module = module;
		this.dependencyProvider = dependencyProvider;
		this.navigationProvider = navigationProvider;
	}

	@Override
	public ScreenAdditionalNumbers get() {
		// The lookup is repeated for every request. Since the module method creates a new screen
		// each time, no instance is shared between calls.
		return provideScreenAdditionalNumbers(module, dependencyProvider.get(), navigationProvider.get());
	}

	/**
	 * Static creator used by generated component code in place of the constructor. Its arguments
	 * and result are the same.
	 */
	public static AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersFactory create(AdditionalNumbersFeatureModule module,
																							  Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																							  Provider<ScreenAdditionalNumbers.Navigation> navigationProvider) {
		return new AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersFactory(module, dependencyProvider, navigationProvider);
	}

	/**
	 * Static entry point that skips the Factory wrapper. A null from
	 * instance.provideScreenAdditionalNumbers throws NullPointerException here rather than
	 * reaching the caller.
	 */
	public static ScreenAdditionalNumbers provideScreenAdditionalNumbers(AdditionalNumbersFeatureModule instance, AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbers.Navigation navigation) {
		return Preconditions.checkNotNullFromProvides(instance.provideScreenAdditionalNumbers(dependencyProvider, navigation));
	}
}
