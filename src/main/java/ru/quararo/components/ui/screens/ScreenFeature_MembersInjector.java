/*
 * Dagger members injector for ScreenFeature. It keeps a provider of StatusBarColorProviderApi, and
 * on each injectMembers call it takes a value from that provider and writes it into the screen's
 * statusBarColorProvider field.
 */
package ru.quararo.components.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public final class ScreenFeature_MembersInjector<T extends BaseNavigationScreen.BaseScreenNavigation> implements MembersInjector<ScreenFeature<T>> {
	private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

	public ScreenFeature_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider) {
		this.statusBarColorProvider = statusBarColorProvider;
	}

	public static <T extends BaseNavigationScreen.BaseScreenNavigation> MembersInjector<ScreenFeature<T>> create(Provider<StatusBarColorProviderApi> statusBarColorProvider) {
		return new ScreenFeature_MembersInjector<>(statusBarColorProvider);
	}

	@Override
	public void injectMembers(ScreenFeature<T> instance) {
		// Calls get once per injection, so each screen receives whatever the provider returns at
		// that moment.
		injectStatusBarColorProvider(instance, statusBarColorProvider.get());
	}

	/**
	 * Static, so it can set the field without an injector instance.
	 */
	public static <T extends BaseNavigationScreen.BaseScreenNavigation> void injectStatusBarColorProvider(ScreenFeature<T> instance, StatusBarColorProviderApi statusBarColorProvider) {
		instance.statusBarColorProvider = statusBarColorProvider;
	}
}
