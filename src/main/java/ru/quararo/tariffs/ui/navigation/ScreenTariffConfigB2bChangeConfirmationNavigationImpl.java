/*
 * Shows the outcome of a B2B tariff configuration change on a ScreenResult screen built from the
 * caller's title and messages. When the user moves on, it resets through the provider's outer
 * navigation.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigB2bChangeConfirmation;

public class ScreenTariffConfigB2bChangeConfirmationNavigationImpl extends UiNavigation implements ScreenTariffConfigB2bChangeConfirmation.Navigation {

	/**
	 * Kept whole because the outer navigation is looked up from it only when next() runs, not at
	 * construction.
	 */
	private final TariffsDependencyProvider provider;

	@Inject
	public ScreenTariffConfigB2bChangeConfirmationNavigationImpl(TariffsDependencyProvider dependencyProvider) {
		super(dependencyProvider.router());
		provider = dependencyProvider;
	}//ScreenTariffConfigB2bChangeConfirmationNavigationImpl

	@Override
	public void result(boolean success, String title, String message, String messageUserLead) {
		// success decides whether the screen is shown as a success or a failure; message and
		// messageUserLead fill the two text lines.
		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(new ScreenResultOptions().setTitle(title).setResult(success, message, messageUserLead))
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						// The lookup happens at click time, so it uses whatever outer navigation
						// the provider returns at that moment.
						provider.outerNavigation().reset();
					}
				}));
	}
}
