/*
 * Dagger-generated Factory for ScreenAdditionalNumbersSelection. It stores the module and two
 * providers, and for every get() passes the provided dependency provider and Selection Navigation
 * to the module's provideScreenAdditionalNumbersSelection.
 */
package ru.quararo.additionalNumbers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;

public final class AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersSelectionFactory implements Factory<ScreenAdditionalNumbersSelection> {
	private final AdditionalNumbersFeatureModule module;

	private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

	private final Provider<ScreenAdditionalNumbersSelection.Navigation> navigationProvider;

	/**
	 * Holds the arguments without calling them. Any failure to resolve a dependency surfaces
	 * later, in get().
	 */
	public AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersSelectionFactory(AdditionalNumbersFeatureModule module,
																						 Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																						 Provider<ScreenAdditionalNumbersSelection.Navigation> navigationProvider) {
		this.module = module;
		this.dependencyProvider = dependencyProvider;
		this.navigationProvider = navigationProvider;
	}

	@Override
	public ScreenAdditionalNumbersSelection get() {
		// The providers are asked again on every call. With no scope on the module method, each
		// call returns a new Selection screen.
		return provideScreenAdditionalNumbersSelection(module, dependencyProvider.get(), navigationProvider.get());
	}

	/**
	 * Static construction path used by generated components. It is interchangeable with the public
	 * constructor.
	 */
	public static AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersSelectionFactory create(AdditionalNumbersFeatureModule module,
																										 Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
																										 Provider<ScreenAdditionalNumbersSelection.Navigation> navigationProvider) {
		return new AdditionalNumbersFeatureModule_ProvideScreenAdditionalNumbersSelectionFactory(module, dependencyProvider, navigationProvider);
	}

	public static ScreenAdditionalNumbersSelection provideScreenAdditionalNumbersSelection(AdditionalNumbersFeatureModule instance, AdditionalNumbersDependencyProvider dependencyProvider, ScreenAdditionalNumbersSelection.Navigation navigation) {
		return Preconditions.checkNotNullFromProvides(instance.provideScreenAdditionalNumbersSelection(dependencyProvider, navigation));
	}
}
