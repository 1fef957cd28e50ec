/*
 * Base class for the main tab screens. It places a subclass layout inside the shared screen frame
 * and builds the top status bar and privileges blocks. It then loads the app config, and when the
 * config arrives it turns status bar features and the multi-account number picker on or off.
 * init() fixes the order: injection, the locator and balance hooks, body inflation, status bar,
 * colour subscription, the pre-config hook, and finally the config load. One status bar colour
 * stream repaints the status bar, balance block and pull-to-refresh background together. The
 * navigation bar and onboarding view are supplied from outside through fluent setters.
 */
package ru.ralrovik.mlk.ui.screens.main;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.auth.logic.selectors.SelectorLogoutMessage;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.blocks.onboarding.BlockOnboarding;
import ru.quararo.components.ui.customview.CustomNestedScrollView;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.feature.FeaturePullToRefresh;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount;
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalanceBase;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalanceOld;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainNavigation;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainPrivilegesStatus;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainStatusBar;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

/**
 * T must implement NavigationMain, so calls such as navigation.privileges(), main() and
 * logout(...) resolve on the injected navigation.
 */
public abstract class ScreenMain<T extends ScreenMain.NavigationMain> extends Screen<T> {

    /**
     * Lazy delays building the stories API until the first get() call.
     */
    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;
    @Inject
    protected FeatureProfileDataApi profileApi;
    @Inject
    protected BlockMainStatusBarDependencyProvider blockMainStatusBarDependencyProvider;
    @Inject
    protected FeatureMultiaccDataApi featureMultiacc;

    /**
     * Assigned in init() right after body inflation and null before that; scrollTo guards against
     * null.
     */
    protected CustomNestedScrollView scroll;
    protected View content;
    /**
     * Set only through setNavigation and may be null; every navigation helper below checks it
     * first.
     */
    private BlockMainNavigation mainNavigation;

    // Блоки
    protected BlockMainStatusBar mainStatusBar;
    /**
     * Created by subclasses in the initBalance hook and may stay null, so the colour callback and
     * numberChanged check it before use.
     */
    protected BlockMainBalanceBase mainBalance;
    protected BlockMainPrivilegesStatus mainPrivilegesStatus;

    protected LoaderConfig loaderConfig;
    /**
     * Stays null until the loader delivers non-null data, and keeps its last value when a later
     * load fails.
     */
    protected DataEntityAppConfig config;
    /**
     * Looked up on the first colour callback and cached; it may be absent from the layout, so it
     * is null-checked.
     */
    private View ptrBgView;
    private View onboardingView;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_main;
    }

    /**
     * This layout is inflated into the main_content container of the shared screen_main layout.
     */
    protected abstract int getScreenLayoutId();

    public abstract int getNavigationId();

    @Override
    protected void init() {
        // Injection runs first because later steps read injected fields such as
        // blockMainStatusBarDependencyProvider.
        initDi();

        initLocatorsBlocks();

        initBody();
        scroll = findView(R.id.scroll);

        // The status bar must exist before initProfileStatus, whose colour callback calls
        // mainStatusBar.setBackground.
        initStatusBar();

        // true marks the first call, so an override can tell it apart from later calls; the block
        // is created here, before the colour subscription can tint it.
        initBalance(true);

        initProfileStatus();

        preConfigInit();

        // The config load starts last, so onConfigLoaded can rely on the status bar and privileges
        // blocks already existing.
        initConfig();
    }

    protected abstract void initDi();

    protected void initLocatorsBlocks() {
        // empty
    }

    private void initBody() {
        ViewGroup container = findView(R.id.main_content);
        content = inflate(getScreenLayoutId());
        KitViewHelper.setLpMatch(content);
        container.addView(content);
        // Only the old design paints the container grey; new-design screens keep the default
        // background.
        if (!isNewDesign()) {
            container.setBackgroundColor(getResColor(R.color.uikit_old_bg_screen_gray));
        }
    }

    protected boolean isNewDesign() {
        return false;
    }

    protected void initBalance(boolean firstCall) {

    }

    private void initStatusBar() {
        mainStatusBar = new BlockMainStatusBar.Builder(activity, getView(), getGroup(), tracker)
                .numberChangeBeforeListener(this::lockScreenNoDelay)
                .numberChangeAfterListener(this::unlockScreen)
                .dependencyProvider(blockMainStatusBarDependencyProvider)
                .setNavigation(navigation)
                .build();
        // When the platform allows status bar changes, the block is padded by the system bar
        // height so its content sits below the bar.
        if (KitStatusBarHelper.isSupportChanges())
            KitViewHelper.setPaddingTop(mainStatusBar.getView(), KitStatusBarHelper.getHeight(activity));
    }

    private void initProfileStatus() {
        // The callback can fire more than once; each call repaints every block. The default
        // profile gets the light balance style and ptrColor(2), any other profile the dark style
        // and ptrColor(1).
        StatusBarColor.colorDefault(getScreenTag("StatusBarColor"), getDisposer(), color -> {
            mainStatusBar.setBackground(color.color());

            if (mainBalance != null) {
                if (color.isProfileDefault()) mainBalance.setBackgroundLight(color.color());
                else mainBalance.setBackgroundDark(color.color());
            }

            if (ptrBgView == null) ptrBgView = findView(R.id.bg_ptr);
            if (ptrBgView != null) {
                ptrBgView.setBackgroundResource(color.color());
                ptrColor(color.isProfileDefault() ? 2 : 1);
                visible(ptrBgView);
            }
        });

        // Pull-to-refresh and number changes call this method again, so the block is built once
        // and refreshed on later calls.
        if (mainPrivilegesStatus == null) {
            mainPrivilegesStatus = new BlockMainPrivilegesStatus.Builder(activity, getView(), getGroup(), tracker)
                    .listener(() -> navigation.privileges())
                    .build();
        } else {
            mainPrivilegesStatus.refresh();
        }
    }

    protected void initConfig() {
        loaderConfig = new LoaderConfig();
        // A subclass that supplies a subscription subscribes with it; otherwise the loader is
        // registered under the screen tag.
        LoaderConfig.Subscription subscription = getConfigSubscription();
        if (subscription != null) {
            loaderConfig.subscribe(subscription);
        } else {
            loaderConfig.setSubscriber(getScreenTag());
        }
        // Non-null data is stored and handed to onConfigLoaded; null goes to onConfigError and
        // leaves config unchanged.
        loaderConfig.start(getDisposer(), data-> {
            if (data != null) {
                config = data;
                onConfigLoaded();
            } else {
                onConfigError();
            }
        });
    }

    protected LoaderConfig.Subscription getConfigSubscription() {
        return null;
    }

    protected void preConfigInit() {
        // empty
    }

    protected void onConfigError() {
        // empty
    }

    protected void onConfigLoaded() {

        // Tapping the numbers goes through numbersShow, which first asks for contacts permission.
        mainStatusBar.setClickNumbersListener(this::numbersShow);
        mainStatusBar.setNotifyCenterVisibility(config != null && config.showCommonNotifyCenter());
        mainStatusBar.setSupportVisibility(config != null && config.showMoreChat() && config.showMainChatIcon());

        initMultiacc();

        // mainPrivilegesStatus is non-null here because initProfileStatus ran during init() before
        // the config request.
        mainPrivilegesStatus.showVipProgram(config != null && config.showMoreVipProgram());
    }

    private void initMultiacc() {
        // With multi-account disabled the selector is hidden. If the feature is already
        // initialised, no new listener is attached and no load is started.
        if (config != null && config.showCommonMultiacc()) {
            mainStatusBar.showMultiaccSelect(true);
            if (!featureMultiacc.isInited()) {
                featureMultiacc.init(getDisposer(), new MultiaccDataListener() {
                    @Override
                    public void data(EntityMultiAccount data) {
                        initNumbers(data);
                    }
                    @Override
                    public void error(String errorMsg) {
                        unlockScreen();
                        toastNoEmpty(errorMsg, errorUnavailable());
                    }
                    @Override
                    public void errorSummary(String errorMsg, boolean isChanged) {
                        unlockScreen();
                        if (isChanged) {
                            toastNoEmpty(errorMsg, errorUnavailable());
                        }
                        mainStatusBar.clearNumbers();
                    }
                    @Override
                    public void exception() {
                        // An exception is handled as an error with no message.
                        error(null);
                    }
                    @Override
                    public void logout() {
                        // The logout message is chosen before logging out, based on whether the
                        // active account is a slave account.
                        EntityString message = SelectorLogoutMessage.getLogoutMessage(profileApi.isActiveSlave());
                        new ActionLogout().execute(getDisposer(), res -> {
                            // Navigation happens only on a Boolean true result; null or false
                            // leaves the screen as it is.
                            if (res != null && res) navigation.logout(message);
                        });
                    }
                    @Override
                    public void refresh(EntityMultiAccount data) {
                        // After a switch of the active number, the blocks are updated and the view
                        // scrolls back to the top.
                        numberChanged(data);
                        resetScroll();
                    }
                });
                featureMultiacc.load(getScreenTag(), getString(R.string.multiacc_my_number));
            }
        } else {
            mainStatusBar.showMultiaccSelect(false);
        }
    }

    protected void initNumbers(EntityMultiAccount data) {
        mainStatusBar.setNumbers(data);
    }

    private void numberChanged(EntityMultiAccount data) {
        // Subclasses opt in to refreshing the blocks (default false). Unlocking and
        // handleNumberChanged run either way, which balances the lockScreenNoDelay call set as the
        // before-change listener.
        if (shouldRefreshByNumberChanged()) {
            initNumbers(data);
            if (mainStatusBar != null) mainStatusBar.setNotifyCenterVisibility(config != null && config.showCommonNotifyCenter());
            if (mainStatusBar != null) mainStatusBar.setSupportVisibility(config != null && config.showMoreChat() && config.showMainChatIcon());
            if (mainBalance != null) mainBalance.refresh(true, true);
            initProfileStatus();
        }
        unlockScreen();

        handleNumberChanged();
    }

    protected void handleNumberChanged() {
        // By default, a number change navigates back to the main screen.
        navigation.main();
    }

    protected boolean shouldRefreshByNumberChanged() {
        return false;
    }

    private void numbersShow() {
        // If the permission is already granted, all numbers are shown at once; otherwise
        // showNumbers is passed as the callback for the permission result.
        if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS, this::showNumbers)) {
            showNumbers(true);
        }
    }

    private void showNumbers(boolean showAllNumbers) {
        // Reads config without a null check; this is reached only through the listener set in
        // onConfigLoaded, after config was assigned.
        mainStatusBar.showNumbers(config.showCommonMultiacc(), showAllNumbers);
    }

    @Override
    protected void ptrInit(PullToRefresh ptr, FeaturePullToRefresh.IRefreshStarter refresher) {
        // Wraps the refresher so a null refresher yields 0, then re-runs initProfileStatus to
        // repaint and refresh the privileges block.
        super.ptrInit(ptr, () -> {
            int result = 0;
            if (refresher != null) result += refresher.run();
            return result;
        });
        initProfileStatus();
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> result) {
        // The system bar is transparent because the status bar block paints its own colour under
        // it.
        result.value(StatusBarColor.transparent(false));
    }

    @Override
    protected boolean possibleInit() {
        // The screen initialises only when a profile exists.
        return ControllerProfile.hasProfile();
    }

    // Navigation

    public ScreenMain<T> setNavigation(BlockMainNavigation navigation) {
        mainNavigation = navigation;
        return this;
    }

    protected void showNavigation(boolean reset) {
        if (mainNavigation != null)
            mainNavigation.show(reset);
    }

    protected void hideNavigation(boolean forward) {
        if (mainNavigation != null)
            mainNavigation.hide(forward);
    }

    protected View getNavigationChildView(int index) {
        return mainNavigation != null ? mainNavigation.getNavigationChildView(index) : null;
    }

    // Onboarding

    public ScreenMain<T> setOnboardingView(View onboardingView) {
        this.onboardingView = onboardingView;
        return this;
    }

    /**
     * At the first null view it falls back to the onboarding story and returns false; with all
     * views present, or none passed, it returns true.
     */
    protected boolean canShowOnboardingForViews(View ... views){
        for (View view : views) {
            if (view == null) {
                showOnboardingStory();
                return false;
            }
        }
        return true;
    }

    protected abstract void showOnboardingStory();

    protected void showOnboarding(BlockOnboarding blockOnboarding) {
        // Onboarding is skipped when the screen is hidden or its disposer is already disposed.
        if (!isHidden() && !getDisposer().isDisposed()) {
            blockOnboarding.show();
        }
    }

    protected void cancelOnboarding() {
        if (onboardingView != null) onboardingView.setVisibility(View.GONE);
        getOnboardingNewDesignBlock().cancel();
    }

    protected View getOnboardingView() {
        return onboardingView;
    }

    // Others

    protected void resetScroll() {
        scrollTo(0);
    }

    protected boolean scrollTo(int y) {
        // Returns false when scroll has not been looked up yet, so callers can tell whether the
        // scroll happened.
        boolean isScroll = scroll != null;
        if (isScroll) scroll.setScrollY(y);
        return isScroll;
    }

    /**
     * Combines the base, old balance and status bar navigation contracts with the main screen's
     * own transitions.
     */
    public interface NavigationMain  extends BaseNavigationScreen.BaseScreenNavigation, BlockMainBalanceOld.Navigation, BlockMainStatusBar.Navigation {
        void main();
        void balanceButton();
        void privileges();
        void logout(EntityString message);
    }
}
