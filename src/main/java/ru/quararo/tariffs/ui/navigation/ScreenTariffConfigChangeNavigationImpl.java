/*
 * Moves on from the tariff configuration change screen. On success it opens the confirmation
 * screen with the change data; on error it shows a ScreenResult error whose next() pops back to
 * the current-tariff screen. The confirmation screen comes from an injected Provider, so a fresh
 * screen object is requested for each success.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;

public class ScreenTariffConfigChangeNavigationImpl extends UiNavigation implements ScreenTariffConfigChange.Navigation {

	/**
	 * A Provider rather than a screen instance, so each success() call asks it for its own
	 * confirmation screen.
	 */
	private final Provider<ScreenTariffConfigChangeConfirmation> screenConfirmation;
	/**
	 * Used for the result screen's dependency provider in error(); the router also came from it.
	 */
	private final TariffsDependencyProvider provider;

	@Inject
	public ScreenTariffConfigChangeNavigationImpl(TariffsDependencyProvider dependencyProvider,
												  Provider<ScreenTariffConfigChangeConfirmation> screenConfirmation) {
		super(dependencyProvider.router());
		this.screenConfirmation = screenConfirmation;
		provider = dependencyProvider;
	}

	@Override
	public void success(EntityTariffConfigChange data, String tariffName) {
		// setData returns the screen, so it can be passed straight to openScreen; tariffName goes
		// along with data.
		router.openScreen(screenConfirmation.get()
				.setData(data, tariffName));
	}

	@Override
	public void error(String title, String message) {
		// The title is shown as the screen title and message as the error text, with no separate
		// error heading.
		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(new ScreenResultOptions().setTitle(title).setError(message))
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						// Returns to ScreenTariffCurrent, not to the change screen that failed.
						router.backToScreen(ScreenTariffCurrent.class);
					}
				}));
	}

}
