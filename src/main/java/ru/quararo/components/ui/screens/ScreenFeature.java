/*
 * Extends BaseScreen with shared screen parts: a navigation bar, pull-to-refresh, a full-size
 * error block, an inline error view, a preloader lock from the activity layout, keyboard helpers
 * and text formatting from string entities. The error methods and pull-to-refresh share state:
 * showing either error disables pull-to-refresh, and hiding it enables it again. The lock is
 * looked up in prepareView, so lockScreen and lockScreenNoDelay need prepareView to have run
 * first. unlockScreen tolerates a missing lock and runs on both hide and destroy. Every ptr method
 * except ptrInit does nothing while ptrInit has not been called.
 */
package ru.quararo.components.ui.screens;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import javax.inject.Inject;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.feature.FeaturePullToRefresh;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Child;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;

public abstract class ScreenFeature<T extends BaseNavigationScreen.BaseScreenNavigation> extends BaseScreen<T> {

	/**
	 * Filled by ScreenFeature_MembersInjector; getStatusBarColor delegates to it.
	 */
	@Inject protected StatusBarColorProviderApi statusBarColorProvider;
	private static final int ACTIVITY_ID_ROOT_VIEW = R.id.activity;
	private static final int ACTIVITY_ID_SNACK_BAR = R.id.snack_bar_container;

	protected BlockNavBar.Locators locatorsNavBar;
	protected BlockNavBar navBar;
	private FeaturePullToRefresh ptr;
	private ErrorView errorView;
	private BlockErrorFullsize errorFullsize;
	/**
	 * Found in the activity's layout by prepareView and null until then.
	 */
	private PreloaderFullScreen lock;
	private View onboardingView;

	@Override
	protected void destroy() {
		// Releases the preloader before the base teardown so that a lock started by this screen
		// does not remain after it.
		unlockScreen();
		super.destroy();
	}

	@Override
	protected void onScreenHide() {
		unlockScreen();
		super.onScreenHide();
	}

	@Override
	protected void prepareView() {
		super.prepareView();

		lock = activity.findViewById(R.id.lock);
	}

	@Override
	protected void getStatusBarColor(@NonNull KitValueListener<StatusBarColorController> listener) {
		// The provider replies asynchronously through listener, and this screen's tag and disposer
		// go with the request.
		statusBarColorProvider.colorDefault(getScreenTag(), getDisposer(), listener);
	}

	protected View getOnboardingView() {
		// Cached only once a lookup finds the view; a null result is looked up again on the next
		// call.
		if (onboardingView == null) {
			onboardingView = activity.findViewById(R.id.onboarding);
		}

		return onboardingView;
	}

	protected String getScreenTitle() {
		// Null until an initNavBar overload that builds a BlockNavBar has run; the overloads
		// taking a NavBar never set this field.
		return navBar != null ? navBar.getTitle() : null;
	}

	public ViewGroup getSnackContainer() {
		return (ViewGroup) activity.findViewById(ACTIVITY_ID_SNACK_BAR);
	}

	protected boolean isPtrRunning() {
		return ptr != null && ptr.isRunning();
	}

	protected void keyboardHide() {
		KitUtilKeyboard.hide(activity);
	}

	protected void keyboardHide(View view) {
		KitUtilKeyboard.hide(activity, view);
	}

	protected void keyboardShow(View view) {
		// Posted to the view, so the keyboard is shown on a later pass of the UI thread rather
		// than inside this call.
		view.post(() -> KitUtilKeyboard.show(activity, view));
	}

	protected void lockScreen() {
		// There is no null check here: calling this before prepareView throws a
		// NullPointerException.
		lock.lock();
	}

	protected void lockScreenNoDelay() {
		lock.lockNoDelay();
	}

	public void unlockScreen() {
		if (lock != null) {
			lock.unlockScreen();
		}
	}

	protected void ptrColor(@ColorInt int color) {
		if (ptr != null) {
			ptr.setColor(null, color);
		}
	}

	protected void ptrColor(Integer idView, @ColorInt int color) {
		if (ptr != null) {
			ptr.setColor(idView, color);
		}
	}

	protected boolean ptrError(String error) {
		return ptr != null && ptr.error(error);
	}

	protected void ptrInit(PullToRefresh ptrView, FeaturePullToRefresh.IRefreshStarter refreshStarter) {
		// The callback sums the refresh counts. For example, a starter returning 1 and two
		// BlockFeature children returning 2 and 0 give 3.
		ptr = new FeaturePullToRefresh(activity, getGroup(), ptrView, () -> {
			int number = 0;
			if (refreshStarter != null) {
				number += refreshStarter.run();
			}

			// Child blocks add their own refresh requests to the count
			for (Child child : getChilds()) {
				// Children that are not BlockFeature add nothing to the count.
				if (child instanceof BlockFeature) {
					number += ((BlockFeature) child).ptrRefresh(ptr);
				}
			}

			return number;
		});
	}

	protected void ptrStop() {
		if (ptr != null) {
			ptr.stop();
		}
	}

	protected void ptrSuccess() {
		if (ptr != null) {
			ptr.success();
		}
	}

	protected void setFullScreenMode(boolean fullScreen) {
		// Passes the activity's root view, not this screen's view, to the helper.
		KitStatusBarHelper.setupFullScreenMode(fullScreen, activity, activity.findViewById(ACTIVITY_ID_ROOT_VIEW));
	}

	protected void setScreenTitle(String title) {
		if (navBar != null) {
			navBar.setTitle(title);
		}
	}

	public String errorUnavailable() {
		return getString(R.string.uikit_old_error_unavailable);
	}

	protected String toastErrorUnavailable() {
		// Shows the generic unavailable message and also returns it, so the caller can reuse the
		// same text.
		String error = errorUnavailable();
		toast(error);
		return error;
	}

	protected void showErrorFullsize(int idView, TrackerApi tracker) {
		// The default refresh action goes back. The block's default error content is applied after
		// it is shown.
		showErrorFullsize(idView, () -> navigation.back(), tracker);
		errorFullsize.setDefaultError();
	}

	protected void showErrorFullsize(int idView, IClickListener refreshListener, TrackerApi tracker) {
		// The block is built only once, so idView and tracker from later calls are ignored in
		// favor of the cached block.
		if (errorFullsize == null) {
			errorFullsize = new BlockErrorFullsize(activity, getView(), getGroup(), idView, tracker);
		}

		errorFullsize.setRefreshListener(refreshListener).show();

		if (ptr != null) {
			// Pull-to-refresh stays disabled until hideErrorFullsize enables it again.
			ptr.setEnabled(false);
		}
	}

	protected void showErrorFullsize(int idView, IClickListener refreshListener, String title, String text, String textButton, boolean showProgress, TrackerApi tracker) {
		showErrorFullsize(idView, refreshListener, tracker);
		// Each detailed overload first shows the block through the three-argument version, then
		// sets its content on the cached instance.
		errorFullsize.setTitle(title).setText(text).setButtonText(textButton).canShowProgress(showProgress);
	}

	protected void showErrorFullsize(int idView, IClickListener refreshListener, int idTitle, int idText, int idTextButton, boolean showProgress, TrackerApi tracker) {
		showErrorFullsize(idView, refreshListener, tracker);
		errorFullsize.setTitle(idTitle).setText(idText).setButtonText(idTextButton).canShowProgress(showProgress);
	}

	protected void showErrorFullsize(int idView, IClickListener refreshListener, int idTitle, int idText, int idTextButton, IValueListener<String> textListener, TrackerApi tracker) {
		showErrorFullsize(idView, refreshListener, tracker);
		// The body comes from idText through setTextHtml with textListener, instead of through
		// setText.
		errorFullsize.setTitle(idTitle).setButtonText(idTextButton).setTextHtml(idText, textListener);
	}

	protected void showErrorFullsize(int idView, IClickListener refreshListener, int idTitle, int idText, int idTextButton, TrackerApi tracker) {
		showErrorFullsize(idView, refreshListener, tracker);
		errorFullsize.setTitle(idTitle).setText(idText).setButtonText(idTextButton);
	}

	protected void hideErrorFullsize() {
		if (errorFullsize != null) {
			errorFullsize.hide();
		}

		// Pull-to-refresh is enabled again even if no error block was ever shown.
		if (ptr != null) {
			ptr.setEnabled(true);
		}
	}

	protected void showErrorView(int idViewContainer, ErrorViewOptions options) {
		showErrorView(idViewContainer, options, null);
	}

	protected void showErrorView(int idViewContainer, ErrorViewOptions options, LocatorsInjector injector) {
		// Like the full-size block, the error view is created once, so idViewContainer and
		// injector matter only on the first call.
		if (errorView == null) {
			errorView = new ErrorView(activity).setContainer(findView(idViewContainer));

			if (injector != null) {
				errorView.setLocators(injector);
			}
		}

		errorView.show(options);

		if (ptr != null) {
			ptr.setEnabled(false);
		}
	}

	protected void hideErrorView() {
		if (errorView != null) {
			errorView.hide();
		}

		if (ptr != null) {
			ptr.setEnabled(true);
		}
	}

	protected BlockNavBar initNavBar() {
		// Each call builds a new BlockNavBar with the current locatorsNavBar and replaces the
		// navBar field.
		navBar = new BlockNavBar.Builder<>(activity, getView(), getGroup()).
			locators(locatorsNavBar).
			build();

		return navBar;
	}

	protected BlockNavBar initNavBar(@StringRes int idTitle) {
		return initNavBar(getString(idTitle));
	}

	protected BlockNavBar initNavBar(String title) {
		return initNavBar().
			setTitle(title);
	}

	protected void initNavBar(String title, BlockNavBar.Locators locators) {
		// Stored first so that the builder inside initNavBar uses these locators; they also stay
		// in effect for later builds.
		locatorsNavBar = locators;
		initNavBar().
			setTitle(title);
	}

	protected void initNavBar(NavBar navBar) {
		// The cast selects the String overload. That overload ends in the five-argument version
		// with null params, icon and back listener.
		initNavBar(navBar, (String) null);
	}

	protected void initNavBar(NavBar navBar, @StringRes int idTitle) {
		initNavBar(navBar, getString(idTitle));
	}

	protected void initNavBar(NavBar navBar, @StringRes int idTitle, @DrawableRes Integer idIcon) {
		initNavBar(navBar, getString(idTitle), idIcon);
	}

	protected void initNavBar(NavBar navBar, String title) {
		initNavBar(navBar, title, (NavBar.NavBarParams) null, (IEventListener) null);
	}

	protected void initNavBar(NavBar navBar, String title, @DrawableRes Integer idIcon) {
		initNavBar(navBar, title, null, idIcon, null);
	}

	protected void initNavBar(NavBar navBar, String title, IEventListener iBackPressed) {
		initNavBar(navBar, title, null, iBackPressed);
	}

	protected void initNavBar(NavBar navBar, String title, NavBar.NavBarParams params) {
		initNavBar(navBar, title, params, null);
	}

	protected void initNavBar(NavBar navBar, String title, NavBar.NavBarParams params, IEventListener iBackPressed) {
		initNavBar(navBar, title, params, null, iBackPressed);
	}

	protected void initNavBar(NavBar navBar, String title, NavBar.NavBarParams params, @DrawableRes Integer idIcon, IEventListener iBackPressed) {
		// Null params fall back to the default style.
		navBar.setStyle(params != null ? params : NavBar.NavBarParams.styleDefault()).
			setTitle(title).
			setButtonLeft(idIcon, R.drawable.uikit_ic_arrow_left_24, v -> {
				// The optional listener runs first and the activity back press always follows, so
				// the listener cannot stop the navigation.
				if (iBackPressed != null) {
					iBackPressed.event();
				}

				activity.onBackPressed();
			});
	}

	protected String format(EntityString entity) {
		// Literal text takes precedence over the resource. Otherwise the presence of args decides
		// between a formatted and a plain lookup: an entity with a resource and the argument 5
		// goes through getString(res, 5).
		if (entity.hasText()) {
			return entity.getText();
		}

		if (entity.hasArgs()) {
			return getString(entity.getStringRes(), entity.getArgs());
		} else {
			return getString(entity.getStringRes());
		}
	}

	protected String format(EntityStringPlurals entity) {
		if (entity.hasText()) {
			return entity.getText();
		}

		if (entity.hasArgs()) {
			// Uses the same order of precedence as the EntityString version, with count passed to
			// the plural lookup as well.
			return getResPlural(entity.getPluralRes(), entity.getCount(), entity.getArgs());
		} else {
			return getResPlural(entity.getPluralRes(), entity.getCount());
		}
	}

	protected void collapse(View view) {
		KitAnimations.collapse(view);
	}

	protected void expand(View view) {
		KitAnimations.expand(view);
	}

	protected void goneCollapse(View view, boolean animation) {
		// Collapses with animation when requested; otherwise the view is hidden at once through
		// gone.
		if (animation) {
			collapse(view);
		} else {
			gone(view);
		}
	}

	protected void visibleExpand(View view, boolean animation) {
		if (animation) {
			expand(view);
		} else {
			visible(view);
		}
	}
}
