/*
 * Base class for the app's screens, adding shared UI plumbing on top of BaseScreen: nav bar setup,
 * three lazily built error displays, pull-to-refresh, a full-screen lock preloader, status bar
 * colour and analytics calls routed to one tracker. prepareView stores the root view and looks up
 * the lock view in the activity, and destroy and onScreenHide release that lock again. Showing the
 * full-size error or the ErrorView disables pull-to-refresh, and hiding either one re-enables it.
 * Refresh is aggregated, so one pull starts the screen's own work plus every Block and
 * BlockFeature child's work.
 */
package ru.ralrovik.mlk.ui.screens;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.feature.FeaturePullToRefresh;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Child;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockContentError;
import ru.ralrovik.mlk.ui.blocks.onboarding.BlockOnboardingNewDesign;
import ru.ralrovik.mlk.ui.features.FeatureStories;

public abstract class Screen<T extends BaseNavigationScreen.BaseScreenNavigation> extends BaseScreen<T> {

    /**
     * One tracker instance per screen, also handed to the onboarding, content-error and full-size
     * error blocks built here, so their events go through the same object.
     */
    protected FeatureTrackerDataApi tracker = new FeatureTrackerDataApiImpl();

    protected BlockNavBar navBar;

    /**
     * The screen's inflated root, set before init() runs.
     */
    protected View view;

    /**
     * The error and feature holders below start null and are built on first use; their show and
     * hide methods check for null first.
     */
    private BlockErrorFullsize errorFullsize;
    private BlockContentError contentError;
    private FeaturePullToRefresh ptr;
    private BlockOnboardingNewDesign onboardingNewDesignBlock;
    private FeatureStories featureStories;

    /**
     * Root view of the activity layout, passed to the status bar helper when toggling full-screen
     * mode.
     */
    private static final int ACTIVITY_ID_ROOT_VIEW = R.id.activity;
    /**
     * Lock preloader found in the activity, not in the screen, by prepareView; lockScreen and
     * lockScreenNoDelay dereference it directly, so they need prepareView to have run, while
     * unlockScreen tolerates null.
     */
    private PreloaderFullScreen lock;

    protected BlockNavBar.Locators locatorsNavBar;

    protected void collapse(View v) {
        KitAnimations.collapse(v);
    }

    @Override
    protected void destroy() {
        // The lock view belongs to the activity and outlives this screen, so it is released before
        // teardown to keep it from covering the next screen.
        unlockScreen();
        super.destroy();
    }

    protected String errorUnavailable() {
        return getString(R.string.uikit_old_error_unavailable);
    }

    protected void expand(View v) {
        KitAnimations.expand(v);
    }

    /**
     * Literal text wins; otherwise the string resource is formatted with its args if it has any,
     * or read plainly if not.
     */
    protected String format(EntityString item) {
        return item.hasText() ? item.getText() : (item.hasArgs() ? getString(item.getStringRes(), item.getArgs()) : getString(item.getStringRes()));
    }

    /**
     * Same precedence as the EntityString overload, with the count choosing the plural form before
     * any args are applied.
     */
    protected String format(EntityStringPlurals item) {
        return item.hasText() ? item.getText() : (item.hasArgs() ? getResPlural(item.getPluralRes(), item.getCount(), item.getArgs()) : getResPlural(item.getPluralRes(), item.getCount()));
    }

    /**
     * Built on first request and reused; the isHidden method reference lets the block ask later
     * whether this screen is currently hidden.
     */
    protected BlockOnboardingNewDesign getOnboardingNewDesignBlock() {
        if (onboardingNewDesignBlock == null) {
            onboardingNewDesignBlock = new BlockOnboardingNewDesign(activity, getGroup(), tracker, Screen.this::isHidden);
        }
        return onboardingNewDesignBlock;
    }

    /**
     * Created on first use and reused, as the onboarding block is.
     */
    protected FeatureStories getFeatureStories() {
        if (featureStories == null) {
            featureStories = new FeatureStories(activity, getGroup());
        }
        return featureStories;
    }

    /**
     * The stories feed of the screen's onboarding; null when the screen has none.
     */
    protected String onboardingStoryFeed() {
        return null;
    }

    /**
     * With the default null feed nothing happens and FeatureStories is never created; subclasses
     * opt in by overriding onboardingStoryFeed.
     */
    protected void showOnboardingStory() {
        String feed = onboardingStoryFeed();
        if (feed != null) {
            getFeatureStories().showOnboarding(feed);
        }
    }

    /**
     * The activity the screen is attached to, for features that live as long as it does.
     */
    protected Activity getLifecycleActivity() {
        return activity;
    }

    /**
     * Only the BlockNavBar variants of initNavBar assign navBar; the overloads taking a NavBar
     * view leave it null, so the title comes back null for them.
     */
    protected String getScreenTitle() {
        return navBar != null ? navBar.getTitle() : null;
    }

    /**
     * Looked up in the activity on every call rather than cached.
     */
    public ViewGroup getSnackContainer() {
        return activity.findViewById(R.id.snack_bar_container);
    }

    @Override
    protected final void getStatusBarColor(KitValueListener<StatusBarColorController> listener) {
        // Final, so subclasses choose their colour through optionStatusBarColor; the method
        // reference adapts the StatusBarColor listener to the controller type the base class
        // expects.
        optionStatusBarColor(listener::value);
    }

    /**
     * Animated collapse when asked, otherwise hidden at once with no animation.
     */
    protected void goneCollapse(View v, boolean collapse) {
        if (collapse) collapse(v);
        else gone(v);
    }

    protected void hideContentError() {
        if (contentError != null) {
            contentError.hide();
        }
    }

    /**
     * Covers the container's content with an error and a retry button. The block is created once,
     * in the first container it is given.
     */
    protected void showContentError(int container, IClickListener refresh) {
        // The container argument only matters on the first call, since later calls reuse the
        // existing block.
        if (contentError == null) {
            contentError = new BlockContentError(activity, getView(), getGroup(), container, tracker);
        }
        contentError.setRefreshListener(refresh).show();
    }

    /**
     * The same content error with its own title, text and button text.
     */
    protected void showContentError(int container, IClickListener refresh, int title, int text, int buttonText) {
        if (contentError == null) {
            contentError = new BlockContentError(activity, getView(), getGroup(), container, tracker);
        }
        // Custom texts are set on each call before showing, so they replace whatever an earlier
        // call set.
        contentError.setTitle(title)
                .setText(text)
                .setButtonText(buttonText)
                .setRefreshListener(refresh)
                .show();
    }

    protected void hideErrorFullsize() {
        if (errorFullsize != null) {
            errorFullsize.hide();
        }


        // Re-enabled even if the full-size error was never shown; hideErrorView does the same
        // independently.
        if (ptr != null) {
            ptr.setEnabled(true);
        }
    }

    /**
     * Built in the first showErrorView call, so its container and locators come from that call
     * alone.
     */
    private ErrorView errorView;

    protected void hideErrorView() {
        if (errorView != null) {
            errorView.hide();
        }

        if (ptr != null) {
            ptr.setEnabled(true);
        }
    }

    /**
     * Uses whatever locatorsNavBar holds at call time, so subclasses set it beforehand; the result
     * is kept in navBar for getScreenTitle.
     */
    protected BlockNavBar initNavBar() {
        navBar = new BlockNavBar.Builder<>(activity, getView(), getGroup())
                .locators(this.locatorsNavBar)
                .build();
        return navBar;
    }

    protected BlockNavBar initNavBar(int titleText) {
        return initNavBar(getString(titleText));
    }

    protected BlockNavBar initNavBar(String titleText) {
        return initNavBar().setTitle(titleText);
    }

    /**
     * Every overload taking a NavBar view funnels into the five-argument form, with null meaning
     * default style, no back-button description and no back listener.
     */
    protected void initNavBar(NavBar navBar) {
        initNavBar(navBar, (String) null);
    }

    protected void initNavBar(NavBar navBar, int titleText) {
        initNavBar(navBar, getString(titleText));
    }

    protected void initNavBar(NavBar navBar, int titleText, Integer backButtonContentDescription) {
        initNavBar(navBar, getString(titleText), null, backButtonContentDescription, null);
    }

    protected void initNavBar(NavBar navBar, String titleText) {
        initNavBar(navBar, titleText, null, null);
    }

    protected void initNavBar(NavBar navBar, String titleText, IEventListener backListener) {
        initNavBar(navBar, titleText, null, backListener);
    }

    protected void initNavBar(NavBar navBar, String titleText, NavBar.NavBarParams style) {
        initNavBar(navBar, titleText, style, null);
    }

    protected void initNavBar(NavBar navBar, String titleText, NavBar.NavBarParams style,
                              Integer backButtonContentDescription, IEventListener backListener) {
        // A null style falls back to the kit default; the left button always shows the back arrow.
        navBar.setStyle(style != null ? style : NavBar.NavBarParams.styleDefault())
                .setTitle(titleText)
                .setButtonLeft(backButtonContentDescription,
                        R.drawable.uikit_ic_arrow_left_24,
                        v -> {
                            // The optional listener runs first and cannot cancel navigation, since
                            // onBackPressed follows unconditionally.
                            if (backListener != null) {
                                backListener.event();
                            }
                            activity.onBackPressed();
                        });
    }

    protected void initNavBar(NavBar navBar, String titleText, NavBar.NavBarParams style, IEventListener backListener) {
        initNavBar(navBar, titleText, style, null, backListener);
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

    protected void keyboardShow(View focus) {
        // Posted to the view's queue so the keyboard is requested on a later pass, once the focus
        // view is ready.
        focus.post(() -> KitUtilKeyboard.show(activity, focus));
    }

    protected void lockScreen() {
        lock.lock();
    }

    protected void lockScreenNoDelay() {
        lock.lockNoDelay();
    }

    @Override
    protected void onScreenHide() {
        // Released on hide as well as on destroy, so a lock taken on this screen never stays over
        // another one.
        unlockScreen();
        super.onScreenHide();
    }

    @Override
    protected void onScreenShow() {

        super.onScreenShow();
    }

    /**
     * Default colour choice; subclasses override this. The tag names the config load's subscriber
     * and the disposer ties that load to this screen.
     */
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> listener) {
        StatusBarColor.colorDefault(getScreenTag("StatusBarColor"), getDisposer(), listener);
    }

    @Override
    protected final void prepareView() {
        // Assigned before the superclass prepares the view, so the view field is already set when
        // later setup reads it.
        view = getView();
        super.prepareView();

        // The lock view is looked up once here; screens that never reach prepareView keep it null.
        lock = activity.findViewById(R.id.lock);
    }

    protected void ptrColor(int spinner) {
        if (ptr != null) {
            ptr.setColor(null, spinner);
        }
    }

    protected void ptrColor(Integer progressBackground, int spinner) {
        if (ptr != null) {
            ptr.setColor(progressBackground, spinner);
        }
    }

    protected boolean ptrError(String text) {
        return ptr != null && ptr.error(text);
    }

    /**
     * Replaces any earlier refresh feature. The callback adds up the pending counts: the starter's
     * own count, then each child's; e.g. a starter returning 1 and two Block children returning 1
     * each gives 3.
     */
    protected void ptrInit(PullToRefresh view, FeaturePullToRefresh.IRefreshStarter starter) {
        ptr = new FeaturePullToRefresh(activity, getGroup(), view, () -> {
            int pending = 0;

            if (starter != null) {
                pending = starter.run();
            }

            for (Child element : getChilds()) {
                if (element instanceof Block) {
                    // The ptr field is read when a refresh runs, after construction has assigned
                    // it, so children receive the live feature to report back to.
                    pending += ((Block) element).ptrRefresh(ptr);
                }

                if (element instanceof BlockFeature) {
                    pending += ((BlockFeature) element).ptrRefresh(ptr);
                }
            }

            return pending;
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

    protected void setFullScreenMode(boolean fullscreen) {
        KitStatusBarHelper.setupFullScreenMode(fullscreen, activity, activity.findViewById(ACTIVITY_ID_ROOT_VIEW));
    }

    @Override
    public Screen<T> setScreenNavigation(T navigation) {
        // Narrows the return type so chained calls keep the Screen type.
        return (Screen<T>) super.setScreenNavigation(navigation);
    }

    protected void showErrorFullsize(int root) {
        // With no custom retry, the button navigates back.
        showErrorFullsize(root, navigation::back);
        // Called after show, because show is what creates errorFullsize on first use.
        errorFullsize.setDefaultError();
    }

    protected void showErrorFullsize(int root, IClickListener refresh) {
        if (errorFullsize == null) {
            errorFullsize = new BlockErrorFullsize(activity, getView(), getGroup(), root, tracker);
        }
        // Pull-to-refresh is disabled while the full-size error covers the content, and re-enabled
        // by hideErrorFullsize.
        errorFullsize.setRefreshListener(refresh).show();

        if (ptr != null) {
            ptr.setEnabled(false);
        }
    }

    protected void showErrorFullsize(int root, IClickListener refresh, int titleText, int text, int button) {
        showErrorFullsize(root, refresh);
        // Texts are applied after show for the same reason: the block may only exist once show has
        // run.
        errorFullsize.setTitle(titleText).setText(text).setButtonText(button);
    }

    protected void showErrorFullsize(int root, IClickListener refresh, int titleText, int text, int button, IValueListener<String> linkListener) {
        showErrorFullsize(root, refresh);
        // The body is rendered as HTML, and links in it go to linkListener instead of a plain text
        // setter.
        errorFullsize.setTitle(titleText).setButtonText(button).setTextHtml(text, linkListener);
    }

    protected void showErrorFullsize(int root, IClickListener refresh, int titleText, int text, int buttonText, boolean showProgress) {
        showErrorFullsize(root, refresh);
        errorFullsize.setTitle(titleText).setText(text).setButtonText(buttonText).canShowProgress(showProgress);
    }

    protected void showErrorFullsize(int root, IClickListener refresh, String title, String text, String button, boolean showProgress) {
        showErrorFullsize(root, refresh);
        errorFullsize.setTitle(title).setText(text).setButtonText(button).canShowProgress(showProgress);
    }

    protected void showErrorView(int root, ErrorViewOptions options) {
        showErrorView(root, options, null);
    }

    protected void showErrorView(int root, ErrorViewOptions options, LocatorsInjector locators) {
        if (errorView == null) {
            // The container is resolved through findView on first creation only.
            errorView = new ErrorView(activity).setContainer(findView(root));

            if (locators != null) {
                // Locators apply only when the view is first built; on later calls they are
                // ignored.
                errorView.setLocators(locators);
            }
        }

        // Options are applied on every call, so one ErrorView can show different errors over time.
        errorView.show(options);

        if (ptr != null) {
            ptr.setEnabled(false);
        }
    }

    protected String toastErrorUnavailable() {
        // Shows the generic unavailable message and returns it, so callers can reuse the same
        // text.
        String message = errorUnavailable();
        toast(message);
        return message;
    }

    protected void trackClick(int res) {
        trackClick(getString(res));
    }

    protected void trackClick(int res, int id, int name, int type) {
        // Resource overloads resolve each id to its string and pass it on unchanged, in the same
        // position, to the matching String overload.
        trackClick(getString(res), getString(id), getString(name), getString(type));
    }

    protected void trackClick(int res, String name, String id, String action) {
        trackClick(getString(res), name, id, action);
    }

    protected void trackClick(TextView button) {
        trackClick(button.getText().toString());
    }

    protected void trackClick(TextView button, String name, String id, String action) {
        trackClick(button.getText().toString(), name, id, action);
    }

    protected void trackClick(String entityName) {
        tracker.trackClick(entityName);
    }

    protected void trackClick(String entityName, int id, int name, int type) {
        trackClick(entityName, getString(id), getString(name), getString(type));
    }

    protected void trackClick(String event, String entityName, String entityType) {
        // The four-argument tracker call receives null in its second position.
        tracker.trackClick(event, null, entityName, entityType);
    }

    protected void trackClick(String entityName, String entityId, String entityType, String entityAction) {
        trackClick(entityName, entityId, entityType, entityAction, false);
    }

    protected void trackClick(String entityName, String entityId, String entityType, String entityAction, boolean externalId) {
        // Both externalId and a fixed false are forwarded to the six-argument tracker call.
        tracker.trackClick(entityName, entityId, entityType, entityAction, externalId, false);
    }

    protected void trackClick(ButtonProgress button) {
        trackClick(button.getText());
    }

    protected void trackClick(Button button) {
        tracker.trackClick(button.getText());
    }

    protected void trackConversion(int entityId, int entityName, int entityType, int entityAction) {
        trackConversion(getString(entityId), getString(entityName), getString(entityType), getString(entityAction));
    }

    protected void trackConversion(String entityType, String entityAction, int entityName, int entityId) {
        // Type and action stay strings here, while name and id are resolved from resources.
        trackConversion(entityType, entityAction, getString(entityName), getString(entityId));
    }

    protected void trackConversion(String entityType, String entityAction, String entityName, String entityId) {
        tracker.trackConversion(entityType, entityAction, entityName, entityId);
    }

    protected void trackConversion(String entityType, String entityAction, String entityName, String entityId, String entityApi) {
        tracker.trackConversion(entityType, entityAction, entityName, entityId, entityApi);
    }

    protected void trackConversion(String entityType, String entityAction, String entityName, String entityId, String entityApi, String entityDetail) {
        tracker.trackConversion(entityType, entityAction, entityName, entityId, entityApi, entityDetail);
    }

    protected void trackEntity(int entityId, int entityName, int entityType) {
        trackEntity(getString(entityId), getString(entityName), getString(entityType));
    }

    protected void trackEntity(String entityId, String entityName, String entityType) {
        tracker.trackEntity(entityId, entityName, entityType);
    }

    protected void trackScroll(NestedScrollView view, int id, int name) {
        trackScroll(view, getString(id), getString(name));
    }

    protected void trackScroll(NestedScrollView view, String id, String name) {
        tracker.trackScroll(view, id, name);
    }

    protected void trackScroll(RecyclerView view, int id, int name) {
        trackScroll(view, getString(id), getString(name));
    }

    protected void trackScroll(RecyclerView view, String id, String name) {
        tracker.trackScroll(view, id, name);
    }

    protected void unlockScreen() {
        // Null-safe, since destroy and onScreenHide may run when prepareView never found the lock.
        if (lock != null) {
            lock.unlockScreen();
        }
    }

    protected void visibleExpand(View v, boolean show) {
        // Animated expand when asked, otherwise made visible at once.
        if (show) expand(v);
        else visible(v);
    }
}
