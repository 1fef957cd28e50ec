/*
 * Shows a ScreenResult for a requested tariff configuration, built from a title, a success flag
 * and one message. Leaving that screen resets through the provider's outer navigation.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;

public class ScreenTariffConfigRequestedNavigationImpl extends UiNavigation implements ScreenTariffConfigRequested.Navigation {

	/**
	 * Kept so that both the result screen's dependencies and the outer navigation can be looked up
	 * from it.
	 */
	private final TariffsDependencyProvider provider;

	@Inject
	public ScreenTariffConfigRequestedNavigationImpl(TariffsDependencyProvider dependencyProvider) {
		super(dependencyProvider.router());
		provider = dependencyProvider;
	}

	@Override
	public void result(boolean success, String title, String messageUserLead) {
		// success picks the success or failure form; messageUserLead is the only text line passed.
		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(new ScreenResultOptions().setTitle(title).setResult(success, messageUserLead))
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						// The outer navigation is looked up when next() runs, not when the screen
						// is opened.
						provider.outerNavigation().reset();
					}
				}));
	}
}
