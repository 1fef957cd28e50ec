/*
 * Shows the result of a tariff configuration change, or returns to the current-tariff screen when
 * the user cancels. The result screen has a title and a single message line, and leaving it resets
 * through the provider's outer navigation.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;

public class ScreenTariffConfigChangeConfirmationNavigationImpl extends UiNavigation implements ScreenTariffConfigChangeConfirmation.Navigation {

	/**
	 * The outer navigation is fetched from this provider only when the result screen's next()
	 * runs.
	 */
	private final TariffsDependencyProvider provider;

	@Inject
	public ScreenTariffConfigChangeConfirmationNavigationImpl(TariffsDependencyProvider dependencyProvider) {
		super(dependencyProvider.router());
		provider = dependencyProvider;
	}

	@Override
	public void result(boolean success, String title, String messageUserLead) {
		// This overload of setResult takes only one message, unlike the B2B confirmation, which
		// passes two.
		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(new ScreenResultOptions().setTitle(title).setResult(success, messageUserLead))
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						provider.outerNavigation().reset();
					}
				}));
	}

	@Override
	public void cancel() {
		// Cancel pops back to the ScreenTariffCurrent screen rather than to the previous screen,
		// which skips any screens opened in between.
		router.backToScreen(ScreenTariffCurrent.class);
	}
}
