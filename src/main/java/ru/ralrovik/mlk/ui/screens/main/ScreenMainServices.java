/*
 * Shows the services tab of the main screen: a services block built into a container, a
 * pull-to-refresh view, and screen-level tracking that switches between a search and a normal
 * level. Dependencies come from a component built from the activity and the provider passed to
 * setDependencyProvider, which must therefore be set before initDi runs. A one-time onboarding
 * highlights two views of the services block; it starts only when overlays have finished, the
 * block reports it is ready and the disposer is still active. The block's callbacks, the end of
 * overlays and each screen show all try to start it, and hiding the screen cancels it.
 */
package ru.ralrovik.mlk.ui.screens.main;

import android.view.View;
import android.view.ViewGroup;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.services.api.ui.blocks.BlockServicesMain;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboarding;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingStep;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingsPreset;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.main.services.ScreenMainServicesComponent;
import ru.ralrovik.mlk.di.ui.screens.main.services.ScreenMainServicesDependencyProvider;

public class ScreenMainServices extends ScreenMain<ScreenMainServices.Navigation> {

	public interface Navigation extends ScreenMain.NavigationMain {

	}

	@Inject
	protected Lazy<FeatureServicesPresentationApi> servicesApi;

	private ScreenMainServicesDependencyProvider dependencyProvider;

	private BlockServicesMain blockMain;

	/**
	 * Set once onboarding has started; it blocks further starts from block callbacks and overlays,
	 * but not from onScreenShow.
	 */
	private boolean onboardingAlreadyShown = false;
	/**
	 * Becomes true only in onOverlaysFinished; until then no onboarding can start.
	 */
	private boolean overlaysFinished = false;

	@Override
	protected int getScreenLayoutId() {
		return R.layout.screen_main_services;
	}

	@Override
	protected boolean isNewDesign() {
		return true;
	}

	@Override
	public int getNavigationId() {
		return R.id.services;
	}

	/**
	 * Must be called before initDi, because component creation reads this field; returns this so
	 * calls can be chained with setScreenNavigation.
	 */
	public ScreenMainServices setDependencyProvider(ScreenMainServicesDependencyProvider dependencyProvider) {
		this.dependencyProvider = dependencyProvider;
		return this;
	}

	@Override
	public ScreenMainServices setScreenNavigation(Navigation screenNavigation) {
		super.setScreenNavigation(screenNavigation);
		return this;
	}

	@Override
	protected void initDi() {
		ScreenMainServicesComponent.create(requireActivity(), dependencyProvider).inject(this);
	}

	@Override
	protected void init() {
		super.init();

		initMainBlock();
		initPtr();
		initTrackingLevel();
	}

	private void initMainBlock() {
		// The block reports its state through this listener: data readiness and leaving search
		// retry the onboarding, and entering or leaving search updates the tracking level and the
		// navigation bar.
		BlockServicesMain.StateListener listener = new BlockServicesMain.StateListener() {
			@Override
			public void onDataPartReady() {
				checkDelayedOnboardings(false);
			}

			@Override
			public void onSearchStarted() {
				initTrackingLevel();
				hideNavigation(false);
				scroll.smoothScrollTo(0, 0);
			}

			@Override
			public void onSearchEnded() {
				initTrackingLevel();
				showNavigation(true);
				checkDelayedOnboardings(false);
			}
		};
		ViewGroup container = (ViewGroup) findView(R.id.block_services_container);
		blockMain = servicesApi.get().getBlockServicesMain(activity, container, getGroup(), listener);
		// A touch listener that returns true consumes the event, so the scroll view handles a
		// touch itself only when the block's allowExternalScroll returns false.
		scroll.setOnTouchListener((v, event) -> blockMain.allowExternalScroll());
	}

	@Override
	public void onOverlaysFinished() {
		overlaysFinished = true;

		checkDelayedOnboardings(false);
	}

	private void checkDelayedOnboardings(boolean onScreenShow) {
		// onScreenShow passes true and so skips the already-shown check, letting the onboarding
		// start again on each show; every other caller passes false and starts it at most once.
		if (onboardingAlreadyShown && !onScreenShow) return;

		if (overlaysFinished && blockMain != null && blockMain.isReadyForOnboarding() && !getDisposer().isDisposed()) {
			onboardingAlreadyShown = true;
			startOnboarding();
		}
	}

	private void initPtr() {
		ptrInit((PullToRefresh) findView(R.id.ptr), null);
	}

	private void initTrackingLevel() {
		// Relies on blockMain having been created by initMainBlock; it is called again on each
		// search start and end so the tracked level follows the search mode.
		tracker.trackScreenLevel(blockMain.isInSearchMode() ? "services_main_search" : "services_main");
	}

	@Override
	protected void showOnboardingStory() {
		storiesApi.get().showOnboardingMainServices(requireActivity(), getGroup());
	}

	private void startOnboarding() {
		// Any running onboarding is cancelled before a new descriptor is set, so two sequences
		// never run together.
		cancelOnboarding();

		getOnboardingNewDesignBlock().setDescriptor(
			new EntityOnboardingsPreset("SERVICES", scroll, this::showOnboardingStory)
				.addOnboarding("showServicesNewOnboarding", createOnboardingIntro())
		);
	}

	/**
	 * Builds three steps: jump to the top, then smooth-scroll to and highlight the block's current
	 * view, then its category view, both highlights using the same corner radius and spacing from
	 * dimension resources.
	 */
	private EntityOnboarding createOnboardingIntro() {
		int cornerRadius = getResDimenPixels(R.dimen.services_onboarding_corner_radius);
		int spacing = getResDimenPixels(R.dimen.uikit_item_spacing_2x);
		View view1 = blockMain.getCurrentView();
		View view2 = blockMain.getCategoryView();
		return EntityOnboarding.Builder.anEntityOnboarding()
				.addStep(new EntityOnboardingStep(EntityOnboardingStep.ScrollMode.JUMP_TO_TOP))
				.addStep(new EntityOnboardingStep(
						view1,
						EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW
				)
						.addHighlight(view1, cornerRadius, spacing))
				.addStep(new EntityOnboardingStep(
						view2,
						EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW
				)
						.addHighlight(view2, cornerRadius, spacing))
				.build();
	}

	@Override
	protected void onScreenShow() {
		super.onScreenShow();

		initTrackingLevel();

		checkDelayedOnboardings(true);
	}

	@Override
	protected void onScreenHide() {
		// Onboarding is cancelled before the base class hides the screen, so no highlight stays
		// over a hidden screen.
		cancelOnboarding();
		super.onScreenHide();
	}
}
