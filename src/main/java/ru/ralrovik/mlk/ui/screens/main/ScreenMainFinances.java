/*
 * Builds the finances tab of the main screen from separate blocks: finance alerts, a balance
 * header, payment categories, payments history, promo banners, payment templates and, when
 * enabled, microfinance credits. init() builds the blocks that do not depend on config, while
 * loading config leads to onConfigLoaded(), which sets up banners and templates. Pull-to-refresh
 * reloads each part that currently exists and reports how many parts it started. A
 * payment-templates onboarding waits for three things in any order: the onboarding content
 * (requested once overlays finish), the balance being ready and the templates being loaded. User
 * choices are forwarded to the Navigation interface declared at the bottom.
 */
package ru.ralrovik.mlk.ui.screens.main;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.view.View;
import android.view.ViewGroup;

import dagger.Lazy;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityOnboardingContent;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsHistory.api.ui.BlockPaymentsHistory;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.api.ui.blocks.BlockPaymentTemplates;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.main.finances.ScreenMainFinancesComponent;
import ru.ralrovik.mlk.di.ui.screens.main.finances.ScreenMainFinancesDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.main.finances.ScreenMainFinancesDiContainer;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.logic.interactors.InteractorOnboardingImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo;
import ru.ralrovik.mlk.ui.blocks.finances.BlockFinanceAlerts;
import ru.ralrovik.mlk.ui.blocks.finances.BlockMfoCredits;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalanceOld;

public class ScreenMainFinances extends ScreenMain<ScreenMainFinances.Navigation> {

    /**
     * Used as the log tag and as the subscriber tag when loading promo banners.
     */
    private final static String TAG = ScreenMainFinances.class.getSimpleName();

    /**
     * Both banner APIs are Lazy, so they are resolved on the first get(), which only happens in
     * initPromoBanner() when config allows banners.
     */
    @Inject
    protected Lazy<FeaturePromoBannerDataApi> promoBannerDataApi;
    @Inject
    protected Lazy<FeaturePromoBannerPresentationApi> promoBannerPresentationApi;

    @Inject
    protected FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi;
    @Inject
    protected FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi;

    @Inject
    protected FeaturePaymentsHistoryPresentationApi featurePaymentsHistoryPresentationApi;
    @Inject
    protected FeaturePaymentsDataApi featurePaymentsDataApi;
    @Inject
    protected FeaturePaymentsPresentationApi featurePaymentsPresentationApi;

    /**
     * Filled in initLocatorsBlocks() and passed to the balance builder in initBalance().
     */
    protected BlockMainBalanceOld.Locators locatorsBalance;
    private BlockPromoBanner.Locators locatorsBanner;

    private BlockSkeleton categorySkeleton;
    private AdapterLinear<EntityPaymentCategory> adapter;

    private BlockPromoBanner blockPromoBanner;
    /**
     * Set by initPromoBanner(); pull-to-refresh reads it to decide whether banners are refreshed
     * and counted as a part.
     */
    private boolean promoBannersAllowed;

    private BlockPaymentTemplates blockTemplates;

    private BlockPaymentsHistory blockPaymentsHistory;

    private BlockMfoCredits blockMfoCredits;
    private LoaderMfoCreditsInfo loaderMfoCreditsInfo;

    private BlockFinanceAlerts alerts;

    private InteractorOnboardingImpl interactorOnboarding;
    private EntityOnboardingContent templatesOnboardingData;

    private ScreenMainFinancesDependencyProvider dependencyProvider;

    /**
     * balanceReady and templatesReady are two of the three gates for the templates onboarding;
     * this class only ever sets them to true.
     */
    private boolean balanceReady;
    private boolean templatesReady;

    @Override
    public int getNavigationId() {
        return R.id.finances;
    }

    @Override
    protected int getScreenLayoutId() {
        return R.layout.screen_main_finances;
    }

    @Override
    protected void init() {
        super.init();
        initAlerts();
        initCategories();
        initPaymentHistory();
        initPtr();
        // Scroll state goes to the banner only once it exists, because the banner is built after
        // config and banner data arrive.
        scroll.setStateListener(state -> {
            if (nonNull(blockPromoBanner)) blockPromoBanner.scrollStateChanged(state);
        });
        initLocatorsViews();

        // The credits loader and block are only created when config is present, has a finance
        // section and that section enables the credits block.
        if (nonNull(config) && config.hasFinance() && config.getFinance().isShowMfo()) {
            initMfoData();
        }
    }

    private void initAlerts() {
        // limitedCount(false) is passed to the alerts builder, and any URL tapped in an alert is
        // opened through navigation.openUrl.
        alerts = new BlockFinanceAlerts.Builder(activity, getView(), getGroup(), tracker)
                .limitedCount(false)
                .urlListener(navigation::openUrl)
                .build();
    }

    private void initCategories() {
        categorySkeleton = new BlockSkeleton(activity, findView(R.id.skeleton_finances_category), getGroup());

        // The skeleton is hidden on every result. With data, categories are shown and the refresh
        // is reported as successful. Without data, a toast appears only if ptrError() returns
        // false for the loader error; the toast uses errorUnavailable() as its alternative text.
        featurePaymentsDataApi.getCategories(getScreenTag(), getDisposer(), categories -> {
            categorySkeleton.hide();

            if (nonNull(categories) && nonNull(categories.categories())) {
                showCategories(categories.categories(), categories.cacheTime());
                ptrSuccess();
            } else if (!ptrError(featurePaymentsDataApi.getLoaderError())) {
                toastNoEmpty(featurePaymentsDataApi.getLoaderError(), errorUnavailable());
            }
        });
    }

    @Override
    protected void initBalance(boolean showAdditionalInfo) {
        View balanceView = BlockMainBalanceOld.findBlockView(getView());
        // The balance header is built only if the layout contains its view; otherwise balanceReady
        // stays false and the templates onboarding cannot start.
        if (balanceView != null) {
            mainBalance = new BlockMainBalanceOld.Builder(activity, balanceView, getGroup(), tracker)
                    .isMainInfo(false)
                    .screenContentView(content)
                    .navigation(navigation)
                    .listener(balance -> {
                        // Tapping the balance navigates only for a non-null, non-corporate
                        // balance.
                        if (nonNull(balance) && !balance.isCorporate()) {
                            navigation.balanceButton();
                        }
                    })
                    .locators(locatorsBalance)
                    .build();

            mainBalance.showOnlyPersonal(true);
            mainBalance.hideMoreButton();

            View mbView = mainBalance.getView();
            if (mbView != null)
                KitViewHelper.setPaddingBottom(mbView, getResDimenPixels(R.dimen.main_screen_finances_balance_padding_bottom));

            // Marks the balance as ready and retries the onboarding in case the other two
            // conditions already hold.
            mainBalance.setBalanceReadyListener(() -> {
                balanceReady = true;
                showOnboardingPaymentTemplates();
            });

            if (nonNull(scroll)) {
                // Fade the balance block out as it scrolls away
                scroll.setOnScrollListener(i -> {
                    float height = balanceView.getHeight();
                    // The zero-height check avoids dividing by zero before layout. Example: height
                    // 200 and scroll offset 50 give progress 0.75 and alpha 0.5625; offset 0 gives
                    // alpha 1, and offset 200 gives alpha 0.
                    if (height != 0) {
                        float progress = (height - (float) i) / height;
                        mainBalance.setAlpha(progress * progress);
                    }
                });
            }
        }
    }

    @Override
    protected void initConfig() {
        new LoaderConfig().setSubscriber(getScreenTag()).start(getDisposer(), config -> {
            // A null config keeps the previous one, but onConfigLoaded() still runs so banners and
            // templates are set up either way.
            if (nonNull(config)) this.config = config;
            onConfigLoaded();
        });
    }

    private void initMfoData() {
        // The loader is created once from the DI container and reused on later calls.
        if (isNull(loaderMfoCreditsInfo)) {
            loaderMfoCreditsInfo = new ScreenMainFinancesDiContainer(requireActivity()).getLoader()
                    .setResources(getResources());
        }
        loaderMfoCreditsInfo.start(getDisposer(), creditsInfo -> {
            // The block is built from the first result. The credit button captures that first
            // creditsInfo, and later results do not rebuild the block.
            if (isNull(blockMfoCredits)) {
                blockMfoCredits = new BlockMfoCredits.Builder(activity, findView(R.id.credits_mfo), getGroup(), tracker)
                        .credits(creditsInfo)
                        .creditButtonListener(() -> navigation.creditInfo(creditsInfo))
                        .valueListener(entity -> {
                            // Opens the payment form for the credit's item id without replacing
                            // the current screen, passing its fields and four tracker conversion
                            // string resources.
                            navigation.paymentForm(entity.getItemId(), false, entity.getFields(), R.string.tracker_conversion_action_mig, R.string.tracker_conversion_type_mig, R.string.tracker_conversion_id_mig, R.string.tracker_conversion_name_mig);
                        })
                        .build();
            }
        });
    }

    private void initPaymentHistory() {
        // Created once; later calls keep the existing block.
        if (isNull(blockPaymentsHistory)) {
            blockPaymentsHistory = featurePaymentsHistoryPresentationApi.getBlockPaymentHistory(requireActivity(), findView(R.id.container_payments_history), getGroup());
        }
    }

    private void initPromoBanner() {
        // Banners require a non-null config with the main-banner flag. When they are disallowed,
        // an already built banner block is hidden.
        if (isNull(config) || !config.showMainPromoBanner()) {
            promoBannersAllowed = false;

            if (nonNull(blockPromoBanner)) blockPromoBanner.gone();
        } else {
            promoBannersAllowed = true;

            // Each banner result reports refresh success. The block is built lazily on the first
            // result, and every result replaces its data.
            promoBannerDataApi.get().loadPromoBannersForFinances(TAG, getDisposer(), list -> {
                ptrSuccess();

                ViewGroup container = findView(R.id.block_banner_container);
                if (isNull(blockPromoBanner)) {
                    blockPromoBanner = promoBannerPresentationApi.get()
                            .getBlockPromoBannerBuilder(activity, container, getGroup())
                            .transparentTop()
                            .locators(locatorsBanner)
                            .build();
                }

                blockPromoBanner.setData(list);
            });
        }
    }

    private void initPaymentTemplates() {
        // For an active slave profile no templates block is created, so refresh does not count
        // templates and templatesReady never becomes true.
        if (profileApi.isActiveSlave()) return;

        if (isNull(blockTemplates)) {
            blockTemplates = featurePaymentsTemplatesPresentationApi
                    .getBlockPaymentsTemplates(requireActivity(), findView(R.id.block_payment_templates), getGroup(), navigation);
        }

        featurePaymentsTemplatesDataApi.getTemplates(getDisposer(), templates -> {
            // The container is visible only for non-null templates with the show flag set. A
            // non-null result still fills the block and marks templates as ready even when the
            // container is hidden.
            visible(findView(R.id.block_payment_templates), nonNull(templates) && templates.isShowPaymentTemplates());

            if (nonNull(templates)) {
                ptrSuccess();
                blockTemplates.setTemplates(templates.getTemplates());

                templatesReady = true;
                showOnboardingPaymentTemplates();
            }
        });
    }

    private void initPtr() {
        // Returns the number of parts being refreshed
        ptrInit(findView(R.id.ptr), () -> {
            // Categories are always refreshed, so counting starts at 1. Example: with banners
            // allowed, a templates block and a history block, the count is 4.
            int parts = 1;
            featurePaymentsDataApi.refreshLoaderCategories();

            if (promoBannersAllowed) {
                parts++;
                promoBannerDataApi.get().refreshPromoBanners();
            }
            if (nonNull(blockTemplates)) {
                parts++;
                featurePaymentsTemplatesDataApi.refreshTemplates();
            }
            if (nonNull(blockPaymentsHistory)) {
                parts++;
                blockPaymentsHistory.refreshData();
            }

            return parts;
        });
    }

    private void initLocatorsViews() {
        scroll.setId(R.id.locator_finance_screen_main_scroll);
    }

    private void selectAll(EntityPaymentCategory category) {
        // Records the "all payments" click, then opens the list of the category's children.
        trackClick(R.string.tracker_click_payments_all);
        navigation.payments(category.getChildren());
    }

    private void selectItem(EntityPaymentCategory category) {
        // A leaf item opens its payment form; any other category opens its subcategories.
        if (category.isItem()) {
            navigation.paymentForm(category);
        } else {
            navigation.paymentCategories(category);
        }
    }

    private void showCategories(List<EntityPaymentCategory> data, Date cacheTime) {
        // The adapter is built on the first result with refresh and selection callbacks. Later
        // results only refresh the data, so cacheTime is used only on creation.
        if (isNull(adapter)) {
            adapter = featurePaymentsPresentationApi.getPaymentsAdapter(activity, findView(R.id.container_finances_categories), getGroup(), data, cacheTime,
                    () -> featurePaymentsDataApi.refreshLoaderCategories(), this::selectItem, this::selectAll);
        } else {
            adapter.refresh(data);
        }
    }

    private void showOnboardingPaymentTemplates() {
        // Whichever of the three conditions is met last triggers the display. post() defers the
        // work until the view has been laid out, after the scroll is reset.
        if (nonNull(templatesOnboardingData) && balanceReady && templatesReady) {
            getView().post(() -> {
                resetScroll();
                View view = getOnboardingView();
                if (canShowOnboardingForViews(view)) {
                    showOnboarding(featurePaymentsTemplatesPresentationApi
                            .getBlockOnboardingTemplates(activity, view, getGroup(), tracker, interactorOnboarding, this::showOnboardingStory, findView(R.id.block_payment_templates), templatesOnboardingData));
                }
                // The content is cleared whether or not the onboarding was shown, so each loaded
                // content is used at most once.
                templatesOnboardingData = null;
            });
        }
    }

    private void startOnboarding() {
        // Any running onboarding is cancelled before loading again. The interactor is created once
        // with the finances screen id and a single "showTemplateOnboarding" listener; on an
        // exception or an empty result, the onboarding story is shown instead.
        cancelOnboarding();
        if (interactorOnboarding == null) {
            interactorOnboarding = new InteractorOnboardingImpl(getDisposer(), new InteractorOnboardingImpl.Callback() {
                @Override
                public void exception() {
                    showOnboardingStory();
                    Log.e(TAG, "onboarding exception");
                }

                @Override
                public void onEmpty() {
                    showOnboardingStory();
                }
            }).setScreenIdFinances().addListenerSingle("showTemplateOnboarding", onboarding -> {
                templatesOnboardingData = onboarding;
                showOnboardingPaymentTemplates();
            });
        }
        interactorOnboarding.load();
    }

    @Override
    protected void initDi() {
        // Needs setDependencyProvider() to have been called before DI runs, because the provider
        // is passed into the component here.
        ScreenMainFinancesComponent.create(activity, dependencyProvider).inject(this);
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // The locator slots are positional; null means that balance element gets no locator id on
        // this screen.
        locatorsBalance = new BlockMainBalanceOld.Locators(
                R.id.locator_finance_screen_main_view_balance_button_topup,
                null,
                R.id.locator_finance_screen_main_view_balance_button_info,
                R.id.locator_finance_screen_main_view_balance_popup_tooltip_button_close,
                R.id.locator_finance_screen_main_view_balance_button_refill,
                null,
                null,
                null,
                null,
                null,
                null,
                R.id.locator_finance_screen_main_view_balance_button_refresh
        );
        // Gives the banner's open area and close button fixed locator ids for this screen.
        locatorsBanner = new BlockPromoBanner.Locators() {
            @Override
            public Integer idBannerOpen() {
                return R.id.locator_finance_screen_main_list_data_view_promobanner;
            }

            @Override
            public int idButtonClose() {
                return R.id.locator_finance_screen_main_list_data_view_promobanner_button_close;
            }
        };
    }

    @Override
    protected void onConfigLoaded() {
        // Banners and templates are set up only after the base class has handled the config, since
        // both read it.
        super.onConfigLoaded();
        initPromoBanner();
        initPaymentTemplates();
    }

    @Override
    public void onOverlaysFinished() {
        // Onboarding content is requested only after the screen's overlays have finished.
        startOnboarding();
    }

    public ScreenMainFinances setDependencyProvider(ScreenMainFinancesDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    @Override
    public ScreenMainFinances setScreenNavigation(Navigation navigation) {
        // Overridden only to return this screen's own type, so calls can be chained.
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected void showOnboardingStory() {
        // Shown on its own when onboarding loading fails or returns nothing; also passed to the
        // templates onboarding block.
        storiesApi.get().showOnboardingMainFinances(requireActivity(), getGroup());
    }

    /**
     * Combines the main-screen navigation with the templates block's navigation, adding the
     * destinations used by categories, alerts and credits.
     */
    public interface Navigation extends NavigationMain, BlockPaymentTemplates.Navigation {

        void payments(List<EntityPaymentCategory> items);

        void paymentCategories(EntityPaymentCategory category);

        void paymentForm(EntityPaymentCategory category);

        @Override
        void paymentForm(EntityPaymentTemplate template);

        /**
         * Used by the credits block with the item id, a replace flag, prefilled amount fields and
         * four tracker conversion string resources.
         */
        void paymentForm(String itemId, boolean isNavigateReplace, List<EntityPaymentAmountInfo> customFields, Integer conversionTag1, Integer conversionTag2, int conversionTag3, int conversionTag4);

        void paymentHistory();

        void openUrl(String url);

        void creditInfo(EntityMfoCreditsInfo info);
    }
}
