/*
 * Keeps the main bottom navigation block in step with screen changes. Before a main screen is
 * shown, it builds the block if needed and attaches it and the onboarding view. After each change,
 * it selects the screen's tab, hides the block off main screens and destroys it on auth screens.
 * Once setOverlayFinished has been called, every later change also tells the active screen its
 * overlays are done.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import android.view.View;

import ru.quararo.auth.ui.screens.ScreenAuth;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainNavigation;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain;

public class MainBottomTabs {

	/**
	 * Null until the first main screen and again after an auth screen; the before-change listener
	 * rebuilds it when needed.
	 */
	private BlockMainNavigation tabs;
	private final NavigationController controller;
	private final BlockMainNavigation.Builder builder;
	private final View onboarding;
	private final View onboardingNewDesign;
	private boolean isOverlayFinished;
	private KitFinishListener overlayFinishListener;

	public MainBottomTabs(NavigationController controller, BlockMainNavigation.Builder builder, View onboarding, View onboardingNewDesign) {
		this.controller = controller;
		this.builder = builder;
		this.onboarding = onboarding;
		this.onboardingNewDesign = onboardingNewDesign;
		initOverlayFinishListener();
		controller.addScreenBeforeChangedListener(initBeforeChangedListener());
		controller.addScreenAfterChangedListener(initAfterChangedListener());
	}

	private IScreenListener initAfterChangedListener() {
		return screen -> {
			if (tabs != null) {
				boolean isMain = screen instanceof ScreenMain;

				if (isMain) {
					tabs.setSelectedItem(((ScreenMain) screen).getNavigationId());
				}

				tabs.changeVisibility(isMain, false);

				if (screen instanceof ScreenAuth) {
					// Destroyed and dropped so that the next main screen gets a freshly built
					// block.
					tabs.destroy();
					tabs = null;
				}
			}

			// Runs even when tabs is null, so once the flag is set the overlay notice follows
			// every change.
			if (isOverlayFinished) {
				overlayFinishListener.finish();
			}
		};
	}

	private IScreenListener initBeforeChangedListener() {
		return screen -> {
			if (screen instanceof ScreenMain) {
				if (tabs == null) {
					tabs = builder.build();
				}

				((ScreenMain) screen).setNavigation(tabs)
					.setOnboardingView(onboarding);
			}
		};
	}

	private void initOverlayFinishListener() {
		// Posted to the onboarding view so it runs later on the UI thread. The active screen is
		// read then and must still be added to receive the call.
		overlayFinishListener = () -> onboardingNewDesign.post(() -> {
			BaseNavigationScreen activeScreen = controller.getActiveScreen();
			if (activeScreen instanceof BaseScreen && activeScreen.isAdded()) {
				((BaseScreen) activeScreen).onOverlaysFinished();
			}
		});
	}

	public KitFinishListener getOverlayFinishListener() {
		return overlayFinishListener;
	}

	public void setOverlayFinished() {
		isOverlayFinished = true;
	}
}
