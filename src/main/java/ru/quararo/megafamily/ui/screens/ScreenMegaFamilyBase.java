/*
 * Shared base for the family screens. It holds the injected tracker and sim-order API, along with
 * helpers that build error-view options, set up a nav bar with a back button and an optional right
 * icon, and forward click tracking.
 */
package ru.quararo.megafamily.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.megafamily.R;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public abstract class ScreenMegaFamilyBase<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenFeature<T> {

	@Inject protected FeatureTrackerDataApi tracker;
	@Inject protected SimOrderApi simOrderApi;

	protected ErrorViewOptions getErrorLoadOptions(KitClickListener onClick) {
		ErrorViewOptions options = new ErrorViewOptions();
		options.setImage(R.drawable.uikit_error)
			.setTitle(R.string.megafamily_error_network_msg)
			.setSubtitle(R.string.megafamily_error_try_again)
			.setPrimaryButton(R.string.megafamily_error_update_btn, onClick, false);
		return options;
	}

	/**
	 * Either listener may be null, in which case its click does nothing. An iconRight of 0 leaves
	 * the right buttons untouched; any other value removes them and adds this single icon.
	 */
	protected void initNavBar(NavBar navBar, String title, KitEventListener onBackClick,
							  int iconRight, KitEventListener onRightIconClick){
		navBar.setStyle(NavBar.NavBarParams.styleDefault())
				.setTitle(title)
				.setButtonLeft(R.drawable.uikit_ic_arrow_left_24, view -> {
					if (onBackClick != null) {
						onBackClick.event();
					}
				});

		if (iconRight != 0) {
			navBar.removeButtonsRight();
			navBar.addButtonRight(iconRight, view -> {
						if (onRightIconClick != null) {
							onRightIconClick.event();
						}
					});
		}
	}

	/**
	 * Forwards to the injected tracker, so it works only after injection has set that field.
	 */
	protected void trackClick(String text){
		tracker.trackClick(text);
	}
}
