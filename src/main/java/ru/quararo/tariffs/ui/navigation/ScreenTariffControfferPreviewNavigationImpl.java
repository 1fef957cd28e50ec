/*
 * Opens the tariff detail screen for a counter-offer, filled with the offer entity and a
 * switch-button label. The detail screen comes from an injected Provider, and the dependency
 * provider is used only to get the router.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffControffer;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;

public class ScreenTariffControfferPreviewNavigationImpl extends UiNavigation implements ScreenTariffControfferPreview.Navigation  {

	/**
	 * A Provider, so each next() call asks it for the detail screen it opens.
	 */
	private final Provider<ScreenTariffDetail> screenTariffDetail;

	@Inject
	public ScreenTariffControfferPreviewNavigationImpl(TariffsDependencyProvider provider, Provider<ScreenTariffDetail> screenTariffDetail) {
		// Only the router is taken from the provider; the provider itself is not stored.
		super(provider.router());
		this.screenTariffDetail = screenTariffDetail;
	}

	@Override
	public void next(EntityTariffControffer entityTariffControffer) {
		// The button text is a fixed string resource; the offer data comes from the argument.
		router.openScreen(screenTariffDetail.get()
				.setControfferInfo(entityTariffControffer)
				.setButtonText(R.string.tariffs_button_switch));
	}
}
