/*
 * Runs the main mobile account screen: it builds the balance, spending, alerts, pre-5G, stories,
 * promo banner, tariff widget, widget shelf, grid shortcuts and a row menu, and routes user
 * actions to a Navigation callback interface. Setup comes in stages: preConfigInit sizes the grid,
 * init starts the badge, corporate-request and family loaders, and onConfigLoaded builds the
 * config-dependent blocks. Each balance delivery stores the balance, rebuilds the menu and loads
 * spending; the family, corporate-request and tariff-discount results rebuild the menu only after
 * it exists. Once overlays finish, an MFO assent form, a push prompt or the guided onboarding
 * follow in turn, gated by shared flags. Pull-to-refresh, a number change and a return from
 * background each refresh their own set of blocks.
 */
package ru.ralrovik.mlk.ui.screens.main;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.ui.modals.ModalMessage;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.spending.api.ui.BlockSpendingMobile;
import ru.quararo.stories.api.ui.BlockStories;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.grid.GridWidgetSmall;
import ru.zenbeno.uikit_2_0.modal.result.ModalResult;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptions;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboarding;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingStep;
import ru.zenbeno.uikit_2_0.onboarding.helpers.entities.EntityOnboardingsPreset;
import ru.zenbeno.uikit_2_0.row.RowBadge;
import ru.zenbeno.uikit_2_0.row.RowBase;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityArrow;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityBadge;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityBase;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignDependencyProvider;
import ru.ralrovik.mlk.di.ui.locators.PopupBalanceCorporateLocatorsInjector;
import ru.ralrovik.mlk.di.ui.locators.PopupBalancePersonalLocatorsInjector;
import ru.ralrovik.mlk.di.ui.screens.main.mobile.ScreenMainMobileComponent;
import ru.ralrovik.mlk.di.ui.screens.main.mobile.ScreenMainMobileDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionPushOnboarding;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceDetails;
import ru.ralrovik.mlk.logic.entities.EntityCorporateRequest;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerActionModalImpl;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.mfo.assent.EntityMfoAssentForm;
import ru.ralrovik.mlk.logic.loaders.LoaderCorporateRequest;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoAssentForm;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalance;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileAlerts;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePackagesNewDesign;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePre5G;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetShelf;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileWidgetTariffNewDesign;
import ru.ralrovik.mlk.ui.features.FeatureBalanceConflicts;
import ru.ralrovik.mlk.ui.modals.ModalBalanceCorporate;
import ru.ralrovik.mlk.ui.modals.ModalBalancePersonal;
import ru.ralrovik.mlk.ui.modals.ModalMfoAssentForm;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

/**
 * Screen typed by its own Navigation interface, so every navigation call below goes to one
 * host-supplied object that also satisfies the navigation needs of the embedded blocks.
 */
public class ScreenMainMobile extends ScreenMain<ScreenMainMobile.Navigation> {

    /**
     * Used as the log tag and also passed as the caller tag when promo banners are loaded.
     */
    private static final String TAG = ScreenMainMobile.class.getSimpleName();

    /**
     * The grid row has three columns and therefore two gaps between them; getGridWidgetHeight uses
     * both numbers.
     */
    private static final int GRID_WIDGET_COLUMNS_AMOUNT = 3;
    private static final int GRID_WIDGET_DIVIDERS_AMOUNT = GRID_WIDGET_COLUMNS_AMOUNT - 1;
    /**
     * Duration handed to KitAnimations for both the fade-out and the fade-in when the menu is
     * rebuilt.
     */
    private static final Integer MENU_ANIMATION = 100;

    private BlockMobileAlerts alerts;
    @Inject
    protected FeatureSpendingPresentationApi featureSpending;
    private BlockSpendingMobile spending;
    private BlockStories stories;
    private BlockPromoBanner blockPromoBanner;
    private BlockMobileWidgetShelf blockMobileWidgetShelf;
    private BlockMobileWidgetTariffNewDesign blockWidgetTariffNewDesign;

    private BlockMobilePre5G pre5G;
    /**
     * Set by the tariff widget's init-finished listener; until then, balance deliveries call
     * updatePersonalAccount instead of update.
     */
    private boolean isBlockWidgetTariffNewDesignInited;
    private BlockPromoBanner.Locators locatorsBanner;
    private View gridWidgetRoaming;
    private View gridWidgetServices;
    private View gridWidgetChat;
    private View gridWidgetMegaFamily;
    private RowGroup menu;
    @Inject
    protected Provider<LoaderFamilyGeneral> loaderFamilyGeneral;
    @Inject
    protected LoaderFamilyStatus loaderFamilyStatus;
    private LoaderMenuBadges loaderMenuBadges;
    private LoaderCorporateRequest loaderCorporateRequest;
    private LoaderMfoAssentForm loaderMfoAssentForm;
    @Inject
    protected Provider<LoaderMfoAssentForm> loaderMfoAssentFormProvider;
    private ModalResult modalResult;
    private ScreenMainMobileDependencyProvider dependencyProvider;
    @Inject
    protected Lazy<BlockMobileWidgetTariffNewDesignDependencyProvider> blockMobileWidgetTariffProvider;
    @Inject
    protected Lazy<FeaturePromoBannerDataApi> promoBannerDataApi;
    @Inject
    protected Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi;
    protected BlockMainBalance.Locators locatorsBalance;
    private BlockSpendingMobile.Locators locatorsSpending;
    /**
     * Last badge set from LoaderMenuBadges; it stays null until the first successful load, so
     * updateMenu null-checks it.
     */
    private DataEntityMenuBadges badges;
    private EntityCorporateRequest corporateRequest;
    private EntityBalance balance;
    private BadgeNotification familyBadge;
    private BadgeNotification corporateBadge;
    /**
     * Set when the assent modal is shown, so a later onOverlaysFinished does not load the form
     * again.
     */
    private boolean assentFormShowed;
    /**
     * Set on screen hide, activity pause and setStory; while true, onOverlaysFinished skips the
     * push prompt. Only setOnboardingCancelled can clear it.
     */
    private boolean onboardingCancelled;
    /**
     * openStory waits for this, so a requested story does not open under the overlays.
     */
    private boolean overlaysFinished;
    /**
     * One-shot request, consumed and reset at the start of init.
     */
    private boolean openNewCardScreen;
    /**
     * Story waiting to be opened; openStory clears it once config and overlays allow.
     */
    private String targetStoryId;
    private FeatureBalanceConflicts featureBalanceConflicts;
    private ModalBalanceCorporate popupBalanceCorp;
    private ModalBalancePersonal popupBalancePers;
    /**
     * Mirrors the config flag from initPromoBanner; pull-to-refresh asks for new banners only
     * while it is true.
     */
    private boolean promoBannersAllowed;
    /**
     * Boxed on purpose: null means the update check has not run yet, and after the first Gms
     * answer the stored value is reused.
     */
    private Boolean hasAppUpdate;
    /**
     * Result of loaderFamilyStatus; the family menu row is added only when true.
     */
    private boolean showFamily;
    /**
     * Reported by the tariff widget; when true, the remainders row is left out of the menu.
     */
    private boolean showSumDiscounts;

    @Override
    protected int getScreenLayoutId() {
        return R.layout.screen_main_mobile;
    }

    @Override
    protected void initDi() {
        // The provider given to setDependencyProvider is passed into the component here, so that
        // setter has to be called before DI runs.
        ScreenMainMobileComponent.create(activity, dependencyProvider)
                .inject(this);
    }

    @Override
    protected boolean isNewDesign() {
        return true;
    }

    @Override
    protected void init() {
        // The parent init runs first; scroll, navigation and the other inherited members used
        // below are expected to be ready after it.
        super.init();

        // Pull-to-refresh is wired before any loader starts, so their first ptrSuccess or ptrError
        // calls have a handler to report to.
        initPtr();

        // The flag is cleared before navigating so that a repeated init does not open the new-card
        // screen twice.
        if (openNewCardScreen) {
            openNewCardScreen = false;
            navigation.newCard();
        }

        // The promo banner block is created only after the first banner delivery, so scroll states
        // that arrive earlier are dropped.
        scroll.setStateListener(state -> {
            if (blockPromoBanner != null) {
                blockPromoBanner.scrollStateChanged(state);
            }
        });

        // The badge loader starts before the corporate-request and family loaders, whose callbacks
        // rebuild the menu only once initMenu has found it.
        initMenuBadges();

        initCorporateRequest();
        initWidgetShelf();
        initFamily();
    }

    @Override
    protected void preConfigInit() {
        initGrid();
    }

    @Override
    protected void initBalance(boolean isMainInfo) {
        // The balance block is built only if the layout contains its view; otherwise mainBalance
        // keeps whatever the parent gave it.
        View view = BlockMainBalance.findBlockView(getView());
        if (view != null) {
            mainBalance = new BlockMainBalance.Builder(activity, view, getGroup(), tracker)
                    .isMainInfo(isMainInfo)
                    .navigation(navigation)
                    .listener(entityBalance -> {
                        // A null balance means nothing has loaded yet, so the tap is ignored.
                        if (entityBalance != null) {
                            navigation.balanceButton();
                        }
                    })
                    .commonBalanceFooter(() -> navigation.autopayments())
                    .locators(locatorsBalance)
                    .build();

            if (scroll != null) {
                // Fade the balance block out as it scrolls away
                scroll.setOnScrollListener(value -> {
                    // Worked example: a 200 px block scrolled by 50 gives alpha (200 − 50) / 200 =
                    // 0.75, applied squared as 0.5625. A height of 0 before layout is skipped to
                    // avoid dividing by zero.
                    float h = view.getHeight();
                    if (h != 0) {
                        float alpha = (h - value) / h;
                        mainBalance.setAlpha(alpha * alpha);
                    }
                });
            }
        }

        if (mainBalance != null) {
            // Runs on every balance delivery. It stores the balance, rebuilds the menu and loads
            // spending. The spending block exists once the config has loaded (initSpending); a
            // balance that comes first is kept, and initSpending loads the spending with it.
            mainBalance.setOnBalanceChangeListener((balance, animate, fromPTR) -> {
                this.balance = balance;
                initMenu();

                // mainBalance is declared by the parent, so the cast is needed to reach isMultiple
                // on BlockMainBalance.
                if (spending != null) spending.setMultiple(((BlockMainBalance) mainBalance).isMultiple());
                loadSpendingsWhenReady(isPtrRunning());

                // True only for an account that has B2B but is not corporate; a null balance gives
                // false. loadSpendingsWhenReady and onActivityStartFromBackground use the same
                // rule.
                boolean isB2bNotCorp = (balance != null && balance.hasB2b() && !balance.isCorporate());

                if (blockWidgetTariffNewDesign != null) {
                    // Before the widget reports that init has finished, or on a delivery from
                    // pull-to-refresh, the personal-account path runs; otherwise an animated
                    // update is done, with its second argument false.
                    if (!isBlockWidgetTariffNewDesignInited || fromPTR) {
                        blockWidgetTariffNewDesign.updatePersonalAccount(isB2bNotCorp);
                    } else {
                        blockWidgetTariffNewDesign.update(animate, false, isB2bNotCorp);
                    }
                }
            });
            // The more button opens the details popup for the balance the block currently shows,
            // not for the stored field.
            mainBalance.setMoreListener(() -> this.showBalancePopup(mainBalance.getBalanceCurrent()));
        }
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // The first two locator slots are left null; the remaining ids tag the balance block's
        // buttons and scroll for UI lookup.
        locatorsBalance = new BlockMainBalance.Locators(null, null,
                R.id.locator_cellular_screen_main_view_balance_button_refill,
                R.id.locator_cellular_screen_main_view_balance_button_limit,
                R.id.locator_cellular_screen_main_popup_tooltip_button_close,
                R.id.locator_cellular_screen_main_popup_tooltip_button_action,
                R.id.locator_cellular_screen_main_view_balance_scroll,
                R.id.locator_cellular_screen_main_view_balance_button_refresh,
                R.id.locator_cellular_screen_main_view_balance_button_autopay);

        // initSpending reads idComponent to find the spending container, and the block gets this
        // object for its refresh button.
        locatorsSpending = new BlockSpendingMobile.Locators() {
            @Override
            public int idButtonRefresh() {
                return R.id.locator_cellular_screen_main_view_expenses_button_refresh;
            }

            @Override
            public int idComponent() {
                return R.id.locator_cellular_screen_main_view_expenses;
            }
        };

        // Locators has one method here, so a lambda supplies the close-button id.
        locatorsBanner = () -> R.id.locator_cellular_screen_main_view_promobanner_button_close;
    }

    @Override
    protected void onConfigLoaded() {
        super.onConfigLoaded();

        // The chat shortcut shows only when config is present and both chat flags are on;
        // otherwise visible hides it.
        visible(gridWidgetChat, config != null && config.showMoreChat() && config.showMainChatIcon());

        // Spending, alerts and pre-5G are built only when their fields are still null, but stories
        // and promo banners re-read the config on each call.
        initSpending();
        initAlerts();
        initPre5G();
        initStories();
        initPromoBanner();
        initWidgetTariff();
        // Runs last: it replaces the ids of the scroll and grid widgets, so later findView calls
        // by their layout ids would no longer find them.
        initLocatorsViews();
    }

    /**
     * Column width becomes the widget height, which makes each cell square. Example: width 1080,
     * margin 48, gap 24 gives (1080 − 96 − 48) / 3 = 312; integer division drops any remainder.
     */
    private int getGridWidgetHeight() {
        int margins = getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
        int dividers = getResDimenPixels(R.dimen.uikit_grid_item_space) * GRID_WIDGET_DIVIDERS_AMOUNT;
        return (KitUtilDisplay.getDisplayWidth(activity) - 2 * margins - dividers) / GRID_WIDGET_COLUMNS_AMOUNT;
    }

    private void initGrid() {
        // Height is computed once from the display width and shared by every widget in the grid.
        int height = getGridWidgetHeight();
        gridWidgetRoaming = initGridWidget(R.id.grid_widget_roaming, height, navigation::roaming);
        gridWidgetServices = initGridWidget(R.id.grid_widget_services, height, navigation::myServices);
        gridWidgetChat = initGridWidget(R.id.grid_widget_chat, height, navigation::chat);
        // The MegaFamily shortcut is wired and shown only outside the B2B segment; otherwise its
        // field stays null and the view keeps its layout visibility.
        if (!profileApi.isSegmentB2b()) {
            gridWidgetMegaFamily = this.initGridWidget(R.id.grid_widget_megafamily, height, navigation::megaFamily);
            visible(gridWidgetMegaFamily);
        }
    }

    private View initGridWidget(int id, int height, KitClickListener onClickListener) {
        GridWidgetSmall widget = findView(id);
        // Sets the layout height only; the width comes from the layout itself.
        KitViewHelper.setLpHeight(widget, height);
        // Each tap is tracked by the widget's title before the navigation callback runs.
        widget.setOnClickListener(v -> {
            trackClick(widget.getTitle());
            onClickListener.click();
        });
        return widget;
    }

    private void initSpending() {
        if (spending == null) {
            // The container is looked up first by the locator id and then by the plain container
            // id.
            ViewGroup container = findView(locatorsSpending.idComponent());
            if (container == null) {
                container = findView(R.id.blockSpendingContainer);
            }

            spending = featureSpending.getBlockSpendingMobile(activity, container, getGroup())
                    .locators(locatorsSpending)
                    .listenerClick(() -> {
                        // The block itself decides whether the spending screen opens in
                        // personal-data mode.
                        navigation.spending(spending.isPersonalData());
                    }).build();
            // A balance that came first marks the block as its listener would have.
            if (mainBalance != null) spending.setMultiple(((BlockMainBalance) mainBalance).isMultiple());

            // Loads only if a balance has already arrived; otherwise the balance listener triggers
            // the first load.
            loadSpendingsWhenReady(false);
        }
    }

    private void initAlerts() {
        if (alerts == null) {
            // Built once, the alerts block limits the number of alerts it shows and sends URL taps
            // to navigation.
            alerts = new BlockMobileAlerts.Builder(activity, getView(), getGroup(), tracker)
                    .limitedCount(true)
                    .urlListener(navigation::openUrl)
                    .build();
        }
    }

    private void initPre5G() {
        if (pre5G == null) {
            // In the B2B segment the pre-5G view is removed and pre5G stays null, so later refresh
            // and reload calls skip it.
            if (!profileApi.isSegmentB2b()) {
                pre5G = new BlockMobilePre5G.Builder(activity, getView(), getGroup(), tracker)
                        .clickListener((() -> {
                            // An in-app URL action takes priority over a modal action; a banner
                            // with neither does nothing on tap.
                            if (pre5G.isActionInApp()) {
                                navigation.openUrl(pre5G.getActionInAppUrl());

                            } else if (pre5G.isActionModal()) {
                                showPre5gBannerModal(pre5G.getActionModal());
                            }
                        })).build();

                pre5G.load(false);
            } else {
                gone(findView(R.id.mobile_pre_5g));
            }
        }
    }

    private void loadSpendingsWhenReady(boolean isPTR) {
        // Both the block and a balance are required, so this is called from both places that may
        // come second: initSpending and the balance listener.
        if (spending != null && balance != null) {
            // Same rule as isB2bNotCorp: a B2B account that is not corporate loads personal
            // spending.
            boolean isPersonal = balance.hasB2b() && !balance.isCorporate();
            spending.load(isPersonal, isPTR);
        }
    }

    private void initStories() {
        // Stories are refreshed on every config load, even when the block already exists.
        storiesApi.get().updateStories(activity, getGroup());

        if (stories == null) {
            ViewGroup container = findView(R.id.block_stories_container);
            stories = storiesApi.get().getBlockStories(activity, container, getGroup());
        }
        // Story availability follows the config each time; a missing config counts as unavailable.
        stories.onAvailabilityChanged(config != null && config.showMainStories());

        // Config is now present, so a story that setStory kept waiting can open if overlays have
        // also finished.
        openStory();
    }

    private void initPromoBanner() {
        if (config != null && config.showMainPromoBanner()) {
            promoBannersAllowed = true;

            // The Gms update check runs only while hasAppUpdate is null; later config loads reuse
            // the answer and load at once.
            if (hasAppUpdate == null) {
                Gms.isUpdateAvailable(activity, hasUpdate -> {
                    Log.i(TAG, "loadPromoBanners after Gms.isUpdateAvailable");
                    hasAppUpdate = hasUpdate;
                    loadPromoBanners();
                });
            } else {
                loadPromoBanners();
            }
        } else {
            promoBannersAllowed = false;
            // When config turns banners off, the existing block is hidden; it is not released.
            if (blockPromoBanner != null) {
                blockPromoBanner.gone();
            }
        }
    }

    private void loadPromoBanners() {
        promoBannerDataApi.get()
                .loadPromoBannersForMain(hasAppUpdate, TAG, getDisposer(), promoBannerEntities -> {
                    // Each banner delivery reports success, which completes the promo banner entry
                    // counted by pull-to-refresh.
                    ptrSuccess();

                    ViewGroup container = findView(R.id.block_banner_container);

                    // The block is built on the first delivery only; later deliveries just replace
                    // its data.
                    if (blockPromoBanner == null) {
                        blockPromoBanner = promoBannerPresentationApi.get()
                                .getBlockPromoBannerBuilder(activity, container, getGroup())
                                .transparentTop()
                                .trackBannerType()
                                .locators(locatorsBanner)
                                .build();
                    }

                    blockPromoBanner.setData(promoBannerEntities);
                });
    }

    private void initWidgetShelf() {
        blockMobileWidgetShelf = new BlockMobileWidgetShelf.Builder(activity, getView(), getGroup(), tracker)
                .navigation(navigation)
                .refillTypeListener(refillType -> {
                    // The balance-conflict handler is created on the first refill-type event and
                    // reused afterwards; it gets only the refill type, with the other two
                    // arguments null.
                    if (featureBalanceConflicts == null) {
                        featureBalanceConflicts = new FeatureBalanceConflicts(activity, getGroup(), tracker, navigation);
                    }
                    featureBalanceConflicts.handleBalanceConflict(null, null, refillType);
                })
                .build();
    }

    private void initWidgetTariff() {
        // Built once on the first config load; later loads keep the same widget.
        if (blockWidgetTariffNewDesign == null) {
            blockWidgetTariffNewDesign = new BlockMobileWidgetTariffNewDesign.Builder(activity, getView(), getGroup(),
                    tracker, blockMobileWidgetTariffProvider.get())
                    .navigation(navigation)
                    .listener(navigation::myTariff)
                    .initFinishedListener(() -> {
                        isBlockWidgetTariffNewDesignInited = true;
                    })
                    .showSumDiscountsListener(entityTariff -> {
                        // The menu is rebuilt only once a balance exists, because the first menu
                        // build comes from the balance listener.
                        showSumDiscounts = entityTariff;
                        if (balance != null) {
                            initMenu();
                        }
                    })
                    .build();
        }
    }

    private void initMfoAssentForm() {
        // The loader is built once with alt-button support; each call starts it again, and the
        // result goes to showMfoAssentModal.
        if (loaderMfoAssentForm == null) {

            loaderMfoAssentForm = loaderMfoAssentFormProvider.get()
                    .isSupportAltButton(true);
        }
        loaderMfoAssentForm.start(getDisposer(), entityAssentForm -> {
            showMfoAssentModal(entityAssentForm);
        });
    }

    /**
     * Cancels any running onboarding first, then registers the "MAIN" preset. The key strings must
     * match those in checkDelayedOnboardings or the steps never become ready.
     */
    private void startOnboarding() {
        cancelOnboarding();
        getOnboardingNewDesignBlock()
                .setDescriptor(new EntityOnboardingsPreset("MAIN", scroll, this::showOnboardingStory)
                        .addOnboarding("showBalanceAndServicesOnboarding", createOnboardingIntro())
                        .addOnboarding("showUpdatedDevicesOnboarding", createOnboardingTariff()));
        checkDelayedOnboardings();
    }

    /**
     * Returns null when the tariff widget has not been built, so the preset then receives a null
     * onboarding for that key.
     */
    private EntityOnboarding createOnboardingTariff() {
        if (blockWidgetTariffNewDesign == null) {
            return null;
        }
        CardEmpty widgetTariffButton = blockWidgetTariffNewDesign.getWidgetTariffButton();
        // One step: jump to the top and highlight the tariff button with the grid corner radius.
        // Its button and close actions are tracked separately, and isDelayed holds it until
        // setDelayedOnboardingReady is called.
        return EntityOnboarding.Builder.anEntityOnboarding()
                .addStep(new EntityOnboardingStep(widgetTariffButton, EntityOnboardingStep.ScrollMode.JUMP_TO_TOP)
                        .addHighlight(widgetTariffButton, getResDimenPixels(R.dimen.uikit_grid_widget_corner_radius))
                        .setButtonAdditionalListener(type -> trackClick(type,
                                R.string.tracker_entity_id_onboarding_tariff_control,
                                R.string.tracker_entity_name_onboarding_tariff_control,
                                R.string.tracker_entity_type_onboarding))
                        .setCloseAdditionalListener(() -> trackClick(
                                R.string.tracker_entity_tariff_control_onboarding_close,
                                R.string.tracker_entity_id_onboarding_tariff_control,
                                R.string.tracker_entity_name_onboarding_tariff_control,
                                R.string.tracker_entity_type_onboarding)))
                .isDelayed(true)
                .build();
    }

    /**
     * Returns null without a balance block. Otherwise it builds three steps: jump to the top, then
     * the balance with all three balance views highlighted, then a smooth scroll to the grid with
     * the services, roaming and chat cells highlighted.
     */
    private EntityOnboarding createOnboardingIntro() {
        if (mainBalance == null) {
            return null;
        }
        int grid_radius = getResDimenPixels(R.dimen.uikit_grid_widget_corner_radius);
        int card_radius = getResDimenPixels(R.dimen.uikit_card_corner_radius);
        int padding = getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
        BlockMainBalance balance = ((BlockMainBalance) mainBalance);
        return EntityOnboarding.Builder.anEntityOnboarding()
                .addStep(new EntityOnboardingStep(EntityOnboardingStep.ScrollMode.JUMP_TO_TOP))
                .addStep(new EntityOnboardingStep(balance.getView())
                        .addHighlight(balance.getBalanceViewCommon(), card_radius)
                        .addHighlight(balance.getBalanceViewB2bSingle(), card_radius)
                        .addHighlight(balance.getBalanceViewB2bMultiple(), card_radius, padding))
                .addStep(new EntityOnboardingStep(findView(R.id.grid_widget_small_holder), EntityOnboardingStep.ScrollMode.SMOOTH_TO_VIEW)
                        .addHighlight(gridWidgetServices, grid_radius)
                        .addHighlight(gridWidgetRoaming, grid_radius)
                        .addHighlight(gridWidgetChat, grid_radius))
                .isDelayed(true)
                .build();
    }

    /**
     * Each delayed onboarding becomes ready only after its block reports data ready and the scroll
     * stops moving, so highlights are placed on views that are laid out and still.
     */
    private void checkDelayedOnboardings() {
        if (mainBalance != null) {
            mainBalance.setBalanceReadyListener(() -> {
                scroll.addScrollInactiveListener(() -> {
                    getOnboardingNewDesignBlock().setDelayedOnboardingReady("showBalanceAndServicesOnboarding");
                });
            });
        }
        if (blockWidgetTariffNewDesign != null) {
            blockWidgetTariffNewDesign.setTariffReadyListener(() -> {
                scroll.addScrollInactiveListener(() -> {
                    getOnboardingNewDesignBlock().setDelayedOnboardingReady("showUpdatedDevicesOnboarding");
                });
            });
        }
    }

    /**
     * A form means it is shown and onboarding runs after it completes; no form means the push
     * prompt runs instead.
     */
    private void showMfoAssentModal(EntityMfoAssentForm entityAssentForm) {
        if (entityAssentForm != null) {

            ModalMfoAssentForm.Locators locatorsMfoAssentForm =
                    new ModalMfoAssentForm.Locators(R.id.locator_politics_modal_assentview_button_close,
                            R.id.locator_politics_modal_assentview_offerterms,
                            R.id.locator_politics_modal_assentview_button_target,
                            R.id.locator_politics_modal_assenttext_button_close,
                            R.id.locator_politics_modal_assenttext_sign,
                            R.id.locator_politics_modal_assenttext_button_target);

            // Set before the modal opens, so a second onOverlaysFinished cannot request the form
            // again.
            assentFormShowed = true;

            new ModalMfoAssentForm(activity, tracker, getDisposer())
                    .setLocators(locatorsMfoAssentForm)
                    .setCompleteListener(this::startOnboarding)
                    .setData(entityAssentForm)
                    .show();
        } else {
            showPushOnboarding();
        }
    }

    private void showPushOnboarding() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
        new ActionPushOnboarding()
                .setNotificationManager(notificationManager)
                .execute(getDisposer(), enabled -> {
                    // A null or false result goes straight to the guided onboarding; only a true
                    // result shows the push modal.
                    if (enabled == null || !enabled) {
                        startOnboarding();
                    } else {
                        ModalMessage pushOnboarding = new ModalMessage(activity, getGroup(), tracker);
                        pushOnboarding.trackClicks(R.string.tracker_click_push_onboarding_close,
                                R.string.tracker_entity_id_onboarding_push,
                                R.string.tracker_entity_name_onboarding_push,
                                R.string.tracker_entity_type_onboarding_push)
                                .setIcon(R.drawable.ic_popup_push)
                                .setTitle(R.string.popup_push_title)
                                .setText(R.string.popup_push_description)
                                .setButtonRound(R.string.popup_push_on, () -> {
                                    // The turn-on button opens settings and hides the modal
                                    // without starting onboarding; not now, close and a true
                                    // cancel all start it.
                                    IntentSender.sendIntentSettings(activity);
                                    pushOnboarding.hide();
                                }).setButtonText(R.string.components_button_not_now, () -> {
                            pushOnboarding.hide();
                            startOnboarding();
                        }).showCloseButton(this::startOnboarding)
                                .setCancelListener(cancel -> {
                                    if (cancel) {
                                        startOnboarding();
                                    }
                                })
                                .show();
                        // The modal's display is tracked as an entity right after show.
                        trackEntity(R.string.tracker_entity_id_onboarding_push,
                                R.string.tracker_entity_name_onboarding_push,
                                R.string.tracker_entity_type_onboarding_push);
                    }
                });
    }

    /**
     * The first call finds the menu and fills it at once. Later calls fade it out, clear the rows,
     * refill and fade back in; without the clear, updateMenu would append duplicate rows.
     */
    private void initMenu() {
        initMenuBadges();

        if (menu == null) {
            menu = findView(R.id.row_group);
            updateMenu();
        } else {
            KitAnimations.alphaHide(menu, MENU_ANIMATION, true, () -> {
                menu.clear();
                updateMenu();
                // The fade-in is posted so it runs after the new rows have been added to the view.
                menu.post(() -> {
                    KitAnimations.alphaShow(menu, MENU_ANIMATION);
                });
            });
        }
    }

    /**
     * Each badge shows only when its flag is present and its value is true. The runnable reads the
     * badges field, so it runs only after a non-null result has been stored.
     */
    private void initMenuBadges() {
        Runnable updateBadges = () -> {
            if (familyBadge != null) {
                familyBadge.show(badges.hasFamily() && badges.getFamily());
            }
            if (corporateBadge != null) {
                corporateBadge.show(badges.hasSmallBusiness() && badges.getSmallBusiness());
            }
            if (blockWidgetTariffNewDesign != null) {
                blockWidgetTariffNewDesign.setButtonBadgeVisibility(badges.hasTariffWidget() && badges.getTariffWidget());
            }
        };
        // The loader is created and started once; later calls reapply the cached badges, or log
        // when none have arrived.
        if (loaderMenuBadges == null) {
            loaderMenuBadges = new LoaderMenuBadges();
            loaderMenuBadges.start(getDisposer(), menuBadges -> {
                if (menuBadges != null) {
                    ptrSuccess();
                    this.badges = menuBadges;
                    updateBadges.run();
                } else {
                    // A null result counts as a pull-to-refresh failure with the loader's error.
                    ptrError(loaderMenuBadges.getError());
                }
            });
        } else if (badges != null) {
            updateBadges.run();
        } else {
            Log.e(TAG, "Badges not loaded");
        }
    }

    private void initCorporateRequest() {
        // The loader is created once but started on every call; each result replaces
        // corporateRequest.
        if (loaderCorporateRequest == null) {
            loaderCorporateRequest = new LoaderCorporateRequest();
        }
        loaderCorporateRequest.start(getDisposer(), entity -> {
            ptrSuccess();
            this.corporateRequest = entity;

            if (menu != null) {
                // Before the menu exists the value is only stored; the first initMenu from the
                // balance listener will use it.
                initMenu();
            }
        });
    }

    private void initFamily() {
        // The family status result is stored and reported to pull-to-refresh; the menu is rebuilt
        // only if it already exists.
        loaderFamilyStatus.start(getDisposer(), entity -> {
            ptrSuccess();

            showFamily = entity;

            if (menu != null) {
                initMenu();
            }
        });
    }

    private void initPtr() {
        // The callback returns how many sources it refreshed. Example: with promo banners allowed
        // and all three loaders present it returns 4, and each of those four sources reports back
        // through ptrSuccess or ptrError from its own callback.
        ptrInit(findView(R.id.ptr),
                () -> {
                    int count = 0;

                    if (loaderCorporateRequest != null) {
                        loaderCorporateRequest.refresh();
                        count++;
                    }

                    if (promoBannersAllowed) {
                        promoBannerDataApi.get().refreshPromoBanners();
                        count++;
                    }

                    if (loaderMenuBadges != null) {
                        loaderMenuBadges.refresh();
                        count++;
                    }

                    if (loaderFamilyStatus != null) {
                        loaderFamilyStatus.refresh();
                        count++;
                    }

                    return count;
                }
        );
    }

    private void checkFamily() {
        // The flow does not read hasPermission: the family data is loaded whether or not the
        // contacts permission was granted.
        KitValueListener<Boolean> listener = (hasPermission) -> {
            // The screen is locked while loading and unlocked as soon as any result arrives.
            lockScreenNoDelay();
            LoaderFamilyGeneral loader = loaderFamilyGeneral.get().setIsMainScreen(true);
            loader.start(getDisposer(), entity -> {
                unlockScreen();
                if (entity != null && entity.entity != null) {
                    EntityFamilyGroup family = entity.entity.getFamilyGroup();
                    // No family group, or an invitation that can still be accepted or rejected,
                    // leads to the info screen; an existing group otherwise opens its details.
                    if (family == null
                            || family.canAcceptInvitation()
                            || family.canRejectInvitation()) {
                        navigation.familyInfo(entity.entity);
                    } else {
                        navigation.familyDetails(entity.entity);
                    }
                } else {
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            });
        };

        // When the check returns true the flow runs at once; otherwise it runs from the permission
        // request callback.
        if (KitUtilPermission.checkAndRequestPermission(activity,
                Manifest.permission.READ_CONTACTS,
                granted -> {
                    listener.value(granted);
                })) {
            listener.value(true);
        }
    }

    private void initLocatorsViews() {
        // Assigns locator ids to the already-found views; these fields must not be null, which
        // initGrid guarantees for the three grid widgets.
        scroll.setId(R.id.locator_cellular_screen_main_scroll);
        gridWidgetRoaming.setId(R.id.locator_cellular_screen_main_menu_navigation_item_roaming);
        gridWidgetServices.setId(R.id.locator_cellular_screen_main_menu_navigation_item_services);
        gridWidgetChat.setId(R.id.locator_main_button_chat);
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();

        // Hiding the screen also marks onboarding as cancelled, so a later overlays-finished event
        // skips the push prompt.
        onboardingCancelled = true;
        cancelOnboarding();
    }

    /**
     * The id is optional; the corporate row passes null and keeps its generated id. Each row click
     * is tracked by its title first.
     */
    private void addMenuRow(RowBase<?> row, RowEntityBase rowEntity, Integer viewId, KitEventListener onClickListener) {
        if (viewId != null) {
            row.setId(viewId);
        }
        menu.addRow(row, () -> {
            trackClick(rowEntity.getTitle().toString());
            onClickListener.event();
        });
    }

    /**
     * The row is returned so the caller can attach a badge notification to it.
     */
    private RowBadge addMenuRowBadge(String title, @DrawableRes int icon, Integer viewId, KitEventListener onClickListener) {
        RowEntityBadge rowEntity = new RowEntityBadge(title, icon);
        RowBadge row = new RowBadge(activity);
        row.setEntity(rowEntity);
        addMenuRow(row, rowEntity, viewId, onClickListener);
        return row;
    }

    private void addMenuRowSingle(@StringRes int label, @DrawableRes int icon, Integer viewId, KitEventListener onClickListener) {
        RowEntityArrow rowEntity = new RowEntityArrow(getString(label), icon);
        RowSimple row = new RowSimple(activity);
        row.setEntity(rowEntity);
        addMenuRow(row, rowEntity, viewId, onClickListener);
    }

    /**
     * Row order is remainders (unless sum discounts show), family (if enabled), SIM cards
     * (always), then the corporate request (if enabled). Badge fields are reassigned on each
     * rebuild so initMenuBadges updates the current rows.
     */
    private void updateMenu() {
        if (!showSumDiscounts) {
            addMenuRowSingle(R.string.menu_remainders,
                    R.drawable.uikit_ic_whats_left_32,
                    R.id.locator_cellular_screen_main_menu_navigation_item_packages,
                    navigation::remainders);
        }

        if (showFamily) {
            // Badges may not have loaded yet; the badge then stays hidden until initMenuBadges
            // applies them.
            boolean isFamilyBadgeVisible = badges != null && badges.hasFamily() && badges.getFamily();
            familyBadge = addMenuRowBadge(getString(R.string.menu_family),
                    R.drawable.uikit_ic_many_people_32,
                    R.id.locator_cellular_screen_main_menu_navigation_item_family,
                    this::checkFamily)
                    .addBadgeNotification(R.string.main_mobile_badge_new, 0, 0);
            familyBadge.show(isFamilyBadgeVisible);
        }

        addMenuRowSingle(R.string.menu_sim_cards,
                R.drawable.uikit_ic_sim_card_32,
                R.id.locator_cellular_screen_main_menu_navigation_item_ordersim,
                navigation::simCards);

        if (corporateRequest != null && corporateRequest.isEnabled()) {
            boolean isCorpRequestBadgeVisible = badges != null && badges.hasSmallBusiness() && badges.getSmallBusiness();
            corporateBadge = addMenuRowBadge(corporateRequest.getTitle(),
                    R.drawable.uikit_ic_pay_friend_32,
                    null,
                    () -> navigation.openUrl(corporateRequest.getUrl()))
                    .addBadgeNotification(R.string.main_mobile_badge_new, 0, 0);
            corporateBadge.show(isCorpRequestBadgeVisible);
        }
    }

    private void showBalancePopup(EntityBalance balance) {
        // Without details there is nothing to show, so the tap does nothing.
        if (balance != null && balance.hasDetails()) {

            EntityBalanceDetails details = balance.getDetails();

            // Corporate and personal balances use different modals, each built on first use and
            // reused on later taps.
            if (balance.isCorporate()) {
                if (popupBalanceCorp == null) {
                    popupBalanceCorp = new ModalBalanceCorporate(activity, tracker, new PopupBalanceCorporateLocatorsInjector());
                }
                popupBalanceCorp.setUrlListener(url -> {
                    navigation.openUrl(url);
                }).setData(details).show();

            } else {
                if (popupBalancePers == null) {
                    popupBalancePers = new ModalBalancePersonal(activity, tracker, new PopupBalancePersonalLocatorsInjector());
                }
                popupBalancePers.setData(details)
                        .setFaqListener(navigation::faq)
                        .show();
            }
        }
    }

    /**
     * Read and reset in init, so it has to be set before the screen initialises.
     */
    public ScreenMainMobile openNewCardScreen(boolean openNewCardScreen) {
        this.openNewCardScreen = openNewCardScreen;
        return this;
    }

    @Override
    public int getNavigationId() {
        return R.id.mobile;
    }

    @Override
    public ScreenMainMobile setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenMainMobile setDependencyProvider(ScreenMainMobileDependencyProvider provider) {
        this.dependencyProvider = provider;
        return this;
    }

    /**
     * After a number change every block reloads for the new number, the tariff widget updates with
     * all three flags set, spending shows a shimmer until the next balance delivery loads it, and
     * onboarding restarts.
     */
    @Override
    protected void handleNumberChanged() {
        if (mainBalance != null) {
            mainBalance.refresh(true);
        }
        if (blockWidgetTariffNewDesign != null) {
            blockWidgetTariffNewDesign.update(true, true, true);
        }
        if (alerts != null) {
            alerts.refresh();
        }
        if (pre5G != null) {
            pre5G.refresh();
        }
        if (blockMobileWidgetShelf != null) {
            blockMobileWidgetShelf.refresh();
        }
        if (loaderFamilyStatus != null) {
            loaderFamilyStatus.refresh();
        }
        if (spending != null) {
            spending.showShimmer();
        }
        startOnboarding();
    }

    @Override
    protected boolean shouldRefreshByNumberChanged() {
        return true;
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // Pausing marks onboarding as cancelled so that the push prompt is not offered when
        // overlays finish later.
        onboardingCancelled = true;
    }

    @Override
    public void onActivityStartFromBackground() {
        super.onActivityStartFromBackground();
        // Coming back from background reloads the blocks that exist; blocks never built stay null
        // and are skipped.
        if (mainBalance != null) {
            mainBalance.reload();
        }

        boolean isB2bNotCorp = (balance != null && balance.hasB2b() && !balance.isCorporate());

        // The tariff widget is not updated here for a B2B non-corporate account; its next refresh
        // then comes from a balance delivery instead.
        if (blockWidgetTariffNewDesign != null && !isB2bNotCorp) {
            blockWidgetTariffNewDesign.update(false, false, false);
        }
        if (spending != null) {
            spending.reload();
        }

        if (blockMobileWidgetShelf != null) {
            blockMobileWidgetShelf.reload();
        }
        if (loaderMenuBadges != null) {
            // Restarts the badge loader through its no-argument start, reusing the callback given
            // on the first start.
            loaderMenuBadges.start();
        }
        if (alerts != null) {
            alerts.reload();
        }
        if (pre5G != null) {
            pre5G.reload();
        }
    }

    /**
     * Opening a story cancels onboarding. The id is stored and opened now if possible, or later by
     * initStories or onOverlaysFinished.
     */
    public void setStory(String id) {
        onboardingCancelled = true;
        cancelOnboarding();
        targetStoryId = id;
        openStory();
    }

    private void openStory() {
        // Needs config, finished overlays and a non-empty id. The id is cleared even when stories
        // are off in config, so each request is tried only once.
        if (config != null && overlaysFinished && !TextUtils.isEmpty(targetStoryId)) {
            if (config.showMainStories()) {
                navigation.openStory(new String(targetStoryId));
            }
            targetStoryId = null;
        }
    }

    public ScreenMainMobile setOnboardingCancelled(boolean onboardingCancelled) {
        this.onboardingCancelled = onboardingCancelled;
        return this;
    }

    @Override
    public void onOverlaysFinished() {
        overlaysFinished = true;

        openStory();

        // The assent form runs only when config asks for it, it has not been shown yet and the
        // user is outside the B2B segment. That path ignores onboardingCancelled; the push prompt
        // does not.
        if (config != null && config.showMainMfoAssent() && !assentFormShowed && !profileApi.isSegmentB2b()) {
            initMfoAssentForm();
        } else if (!onboardingCancelled) {
            showPushOnboarding();
        }
    }

    private void showModalResult(String title, ModalResultOptions options) {
        // A single result modal is created once and reused; the title is set only when non-empty,
        // and the options are replaced on each show.
        if (modalResult == null) {
            modalResult = new ModalResult(activity);
        }

        if (!TextUtils.isEmpty(title)) {
            modalResult.setTitle(title);
        }

        modalResult.setOptions(options);
        modalResult.show();
    }

    private void showPre5gBannerModal(EntityBannerActionModalImpl modalData) {
        // A banner without modal data is ignored, and nothing is tracked for it.
        if (modalData == null) return;

        tracker.trackEntity(getString(R.string.tracker_entity_id_banner_pre_5g),
                getString(R.string.tracker_entity_name_banner_pre_5g),
                getString(R.string.tracker_entity_type_banner_pre_5g));

        // The banner's subtitle becomes the modal title, its description the modal subtitle and
        // its title the header passed to showModalResult; the button only hides the modal.
        ModalResultOptions options = new ModalResultOptions(ModalResult.Mode.SUCCESS);

        if (modalData.hasSubTitle()) {
            options.setTitle(modalData.getSubTitle());
        }
        if (modalData.hasDescription()) {
            options.setSubtitle(modalData.getDescription());
        }
        if (modalData.hasButtonTitle()) {
            options.setPrimaryButton(modalData.getButtonTitle(), () -> modalResult.hide(), false);
        }

        showModalResult(modalData.getTitle(), options);
    }

    @Override
    protected void showOnboardingStory() {
        // Called by the "MAIN" onboarding preset registered in startOnboarding.
        storiesApi.get().showOnboardingMainMobile(requireActivity(), getGroup());
    }

    @Override
    protected void cancelOnboarding() {
        super.cancelOnboarding();
        // Dropping the balance-ready listener stops a cancelled intro onboarding from being marked
        // ready later.
        if (mainBalance != null) {
            mainBalance.setBalanceReadyListener(null);
        }
    }

    /**
     * Callbacks the host implements for this screen. It extends the navigation interfaces of the
     * embedded blocks, so the same object is passed to each of them.
     */
    public interface Navigation extends ScreenMain.NavigationMain, BlockMobileWidgetShelf.Navigation, BlockMainBalance.Navigation, BalanceConflictsNavigation, BlockMobileWidgetTariffNewDesign.Navigation, BlockMobilePackagesNewDesign.Navigation {

        void myServices();

        void spending(boolean isPersonalData);

        void newCard();

        void simCards();

        void familyInfo(EntityFamilyGeneral familyGeneral);

        void captcha(EntityCaptcha captcha);

        void familyDetails(EntityFamilyGeneral familyGeneral);

        void megaFamily();

        void remainders();

        void openStory(String entityId);

        void autopayments();

        void moneyBox();

        @Override
        void chat();

        @Override
        void topUp();

        void myTariff();

        void faq(int faqId);

        void roaming();

        @Override
        void openUrl(String url);

        void identification();
    }
}
