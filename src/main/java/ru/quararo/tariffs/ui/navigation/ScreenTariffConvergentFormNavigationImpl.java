/*
 * Shows a success ScreenResult after the convergent form, titled with a fixed string resource and
 * filled with the caller's two messages. Leaving the screen resets through the provider's outer
 * navigation.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;

public class ScreenTariffConvergentFormNavigationImpl extends UiNavigation implements ScreenTariffConvergentForm.Navigation {

	/**
	 * Used both for the result screen's dependencies and for the outer navigation, which is looked
	 * up when next() runs.
	 */
	private final TariffsDependencyProvider provider;

	@Inject
	public ScreenTariffConvergentFormNavigationImpl(TariffsDependencyProvider dependencyProvider) {
		super(dependencyProvider.router());
		provider = dependencyProvider;
	}

	@Override
	public void success(String message, String messageSub) {
		// Only a success screen is built here, and the title comes from a resource, not from the
		// caller.
		router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
				.setOptions(new ScreenResultOptions()
						.setTitle(R.string.tariffs_screen_title_convergent_form)
						.setSuccess(message, messageSub))
				.setScreenNavigation(new ScreenResultNavigation(router) {
					@Override
					public void next() {
						// The outer navigation is fetched at click time, so it uses whatever the
						// provider returns then.
						provider.outerNavigation().reset();
					}
				}));
	}
}
