/*
 * Builds a screen that shows the user's current services in two tabs, paid and free, and each tab
 * is a separate BlockServicesCurrent. setDependencyProvider must run first, because it injects the
 * fields and keeps the provider that createTab reads. init then builds the locators, the views and
 * tabs, and the stories header, and then starts the loader. The loader's callback either fills
 * both blocks or shows an error view. forceTabFree and forceTabPaid set a shared tab position that
 * initViews applies and that stops showData from picking a tab itself.
 */
package ru.quararo.services.ui.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.locators.BlockServicesCurrentStubLocatorsInjector;
import ru.quararo.services.di.ui.locators.ScreenServicesCurrentErrorViewLocatorsInjector;
import ru.quararo.services.di.ui.locators.ScreenServicesCurrentTabsLocatorsInjector;
import ru.quararo.services.di.ui.locators.ScreenServicesCurrentTooltipLocatorsInjector;
import ru.quararo.services.di.ui.screens.current.ScreenServicesCurrentComponent;
import ru.quararo.services.di.ui.screens.current.ScreenServicesCurrentDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesCurrent;
import ru.quararo.services.logic.loaders.LoaderServicesCurrent;
import ru.quararo.services.logic.loaders.LoaderServicesCurrentTooltipShown;
import ru.quararo.services.ui.blocks.BlockServicesCurrent;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.stories.api.ui.BlockStories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.tabs.Tabs;
import ru.zenbeno.uikit_2_0.tooltip.TooltipBig;

public class ScreenServicesCurrent extends ScreenFeature<ScreenServicesCurrent.Navigation> {

    /**
     * detail receives the clicked entity's id and name from a block's item click, and services is
     * called from a block's empty-state click.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void detail(String codeValue, String serviceName);
        void services();
    }

    private final static String TAG = ScreenServicesCurrent.class.getSimpleName();

    /**
     * These values are tab indices and match the order in which initViews adds the tabs: paid
     * first, free second.
     */
    private final static int TAB_POSITION_PAID = 0;
    private final static int TAB_POSITION_FREE = 1;

    @Inject
    protected LoaderServicesCurrent loader;
    @Inject
    protected LoaderServicesCurrentTooltipShown tooltipLoader;
    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;
    @Inject
    protected AppConfigApi appConfigApi;
    @Inject
    protected FeatureTrackerDataApi tracker;

    /**
     * This is set by setDependencyProvider and read by createTab, so it must be set before init
     * runs.
     */
    private ScreenServicesCurrentDependencyProvider provider;

    private BlockServicesCurrent blockPaid;
    private BlockServicesCurrent blockFree;
    /**
     * Both blocks share this one instance, and it must exist before createTab runs, which is why
     * initLocatorsBlocks runs first in init.
     */
    private BlockServicesCurrent.Locators locatorsServicesCurrent;

    private Tabs tabs;
    /**
     * Null means no tab was forced, so showData chooses the tab from the loaded data.
     */
    private Integer forcedTabPosition;

    /**
     * Each call inflates a new layout, so the paid and free blocks get separate views built from
     * the same dependencies and locators.
     */
    private BlockServicesCurrent createTab() {
        View view = inflate(R.layout.services_block_current, null);

        return new BlockServicesCurrent
                .Builder(activity, view, getGroup(), provider.blockServicesCurrentDependencyProvider())
                .emptyClickListener(navigation::services)
                .itemClickListener(entity -> navigation.detail(entity.getId(), entity.getName()))
                .locators(locatorsServicesCurrent)
                .build();
    }

    private void initData() {
        blockPaid.setStateLoading();
        blockFree.setStateLoading();

        // A null result is treated as a failed load and shows the error view instead of the lists.
        loader.setSubscriber(TAG).start(getDisposer(), result -> {
            if (result != null) showData(result);
            else showError();
        });
    }

    private void initLocatorsBlocks() {
        locatorsServicesCurrent = new BlockServicesCurrent.Locators(
                new BlockServicesCurrentStubLocatorsInjector(),
                R.id.locator_services_screen_connected_list_services
        );
    }

    private void initLocatorsViews() {
        tabs.setLocators(new ScreenServicesCurrentTabsLocatorsInjector());
    }

    /**
     * The stories block is placed in the tabs' scrollable header, and its availability follows the
     * app config callback. The block calls showStoriesTooltip with a parent view, which becomes
     * the tooltip's anchor.
     */
    private void initStories(ViewGroup header) {
        BlockStories blockStories = storiesApi.get().getBlockConnectedStories(activity, header, getGroup(), this::showStoriesTooltip);

        appConfigApi.showConnectedStories(getScreenTag(), getDisposer(), blockStories::onAvailabilityChanged);
    }

    private void initViews() {
        initNavBar((NavBar) findView(R.id.navbar), getString(R.string.services_screen_title_current), null, R.id.locator_common_button_back, null);

        FrameLayout scrollableHeader = new FrameLayout(activity);
        // The header starts hidden.
        gone(scrollableHeader);

        blockPaid = createTab();
        blockFree = createTab();
        tabs = ((Tabs) findView(R.id.tabs))
                .setScrollableHeader(scrollableHeader)
                .addTab(blockPaid.getView(), R.string.services_paid)
                .addTab(blockFree.getView(), R.string.services_free)
                .setSelectedListener((index, tag, isUserAction) -> {
                    // Only selections reported as user actions are tracked, using the tab's tag.
                    if (isUserAction)
                        tracker.trackClick(tag);

                    // Both blocks return to the top on every tab change, not just the block that
                    // was selected.
                    blockPaid.resetScroll();
                    blockFree.resetScroll();
                });

        // The forced tab is applied before any data arrives, and showData then leaves the
        // selection alone.
        if (forcedTabPosition != null) {
            tabs.setSelectedTab(forcedTabPosition);
        }

        initStories(scrollableHeader);
    }

    private void showData(EntityServicesCurrent entity) {
        hideErrorView();

        blockPaid.setStateReady(entity.getPaid());
        blockFree.setStateReady(entity.getFree());

        if (forcedTabPosition == null) {
            // If the data has free items but no paid ones, the free tab (index 1) is chosen. Every
            // other case, including both lists empty, selects paid (index 0).
            tabs.setSelectedTab(entity.hasFree() && !entity.hasPaid() ? TAB_POSITION_FREE : TAB_POSITION_PAID);
        }

        // When neither list has items, the tab strip is hidden and swiping between tabs is turned
        // off.
        boolean isSwipable = entity.hasPaid() || entity.hasFree();
        tabs.showTabs(isSwipable).setSwipable(isSwipable);
    }

    private void showError() {
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.services_current_error_title)
                .setSubtitle(R.string.services_current_error_text);

        showErrorView(R.id.container, options, new ScreenServicesCurrentErrorViewLocatorsInjector());

        tracker.trackEntity(getString(R.string.services_tracker_entity_id_current_error_stub),
                getString(R.string.services_tracker_entity_name_error_stub),
                getString(R.string.services_tracker_entity_type_stub));
    }

    private void showStoriesTooltip(View parent) {
        tooltipLoader.start(getDisposer(), isShown -> {
            // The tooltip appears only when the loader reports false, and a null result is treated
            // like "already shown".
            if (isShown != null && !isShown) {
                TooltipBig tooltip = new TooltipBig(activity, getView())
                        .setTitle(getString(R.string.services_stories_tooltip_title))
                        .setText(getString(R.string.services_stories_tooltip_text))
                        .setCloseButtonListener(() -> tracker.trackClick(getString(R.string.services_tracker_click_stories_tooltip_close)))
                        .showButton(false);

                tooltip.setLocators(new ScreenServicesCurrentTooltipLocatorsInjector());
                tooltip.setStyle(1);

                tooltip.show(parent);
            }
        });
    }

    /**
     * This takes effect at init, when initViews selects the tab. A call after init but before the
     * data arrives only stops the automatic choice and does not switch tabs.
     */
    public void forceTabFree() {
        forcedTabPosition = TAB_POSITION_FREE;
    }

    public void forceTabPaid() {
        forcedTabPosition = TAB_POSITION_PAID;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_current;
    }

    @Override
    protected void init() {
        // The order matters: createTab needs the locators, initData needs both blocks, and
        // initLocatorsViews needs tabs, which is assigned in initViews.
        initLocatorsBlocks();
        initViews();
        initData();
        initLocatorsViews();
    }

    public ScreenServicesCurrent setDependencyProvider(ScreenServicesCurrentDependencyProvider provider) {
        // This fills the @Inject fields before init can use them, and the provider is kept for the
        // blocks' dependencies.
        ScreenServicesCurrentComponent.create(provider).inject(this);
        this.provider = provider;

        return this;
    }

    @Override
    public ScreenServicesCurrent setScreenNavigation(Navigation screenNavigation) {
        // The override narrows the return type so that calls can be chained with
        // setDependencyProvider.
        super.setScreenNavigation(screenNavigation);
        return this;
    }
}
