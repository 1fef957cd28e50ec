/*
 * Runs the bill-ordering screen. init resolves locator ids, sets up the nav bar and finds the
 * preloader, then asks LoaderSpendingBillInfo for bill info using three option strings. The loader
 * callback hides the preloader and then either builds the tab blocks or shows an error view whose
 * refresh button reruns the load. Both tab blocks share the injected dependency provider, the
 * loaded bill info and this screen's navigation. For B2B profiles only the single-month block is
 * shown, with no tab strip.
 */
package ru.quararo.spending.ui.screens;

import android.widget.FrameLayout;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.spending.di.ui.locators.ModalSelectSpendingBillFormatLocatorsInjector;
import ru.quararo.spending.di.ui.locators.ModalSelectSpendingBillMonthLocatorsInjector;
import ru.quararo.spending.di.ui.locators.PopupCustomSpendingBillDisableLocatorsInjector;
import ru.quararo.spending.di.ui.screens.orderBill.ScreenSpendingOrderBillComponent;
import ru.quararo.spending.di.ui.screens.orderBill.ScreenSpendingOrderBillDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingBill;
import ru.quararo.spending.logic.loaders.LoaderSpendingBillInfo;
import ru.quararo.spending.ui.blocks.BlockSpendingBillMonth;
import ru.quararo.spending.ui.blocks.BlockSpendingBillMonthly;
import ru.quararo.spending.ui.blocks.BlockSpendingBillTab;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.tabs.Tabs;

public class ScreenSpendingOrderBill extends ScreenFeature<ScreenSpendingOrderBill.Navigation> {

    @Inject
    protected BlockSpendingBillTabDependencyProvider blockDependencyProvider;
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected LoaderSpendingBillInfo loaderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.spending_screen_order_bill;
    }

    @Override
    protected void init() {
        // Locators are built first because initTabs reads them. The preloader is looked up before
        // initData because the load callback hides it.
        initLocatorsBlocks();
        initNavBar(findView(R.id.navbar), getString(R.string.spending_screen_title_bill_order), null, R.id.locator_expenses_screen_billorder_button_back, null);
        initPreloader();
        initData();
    }

    /**
     * The two locator sets differ only in the format selector id: selectformatonce for the
     * single-month tab and selectformat for the monthly tab. Every other id and injector matches.
     */
    private BlockSpendingBillTab.Locators locatorsMonth;
    private BlockSpendingBillTab.Locators locatorsMonthly;

    private void initLocatorsBlocks() {
        // Fills the nav bar locators held by the base class with the same back-button id that is
        // passed to initNavBar below.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_expenses_screen_billorder_button_back);
        locatorsMonth = new BlockSpendingBillTab.Locators(R.id.locator_expenses_screen_billorder_view_selectmonth, R.id.locator_expenses_screen_billorder_view_selectformatonce, R.id.locator_expenses_screen_billorder_edit_email,
                R.id.locator_expenses_screen_billorder_button_target, R.id.locator_expenses_screen_billorder_button_extra, new ModalSelectSpendingBillMonthLocatorsInjector(), new ModalSelectSpendingBillFormatLocatorsInjector(),
                new PopupCustomSpendingBillDisableLocatorsInjector());
        locatorsMonthly = new BlockSpendingBillTab.Locators(R.id.locator_expenses_screen_billorder_view_selectmonth, R.id.locator_expenses_screen_billorder_view_selectformat, R.id.locator_expenses_screen_billorder_edit_email,
                R.id.locator_expenses_screen_billorder_button_target, R.id.locator_expenses_screen_billorder_button_extra, new ModalSelectSpendingBillMonthLocatorsInjector(), new ModalSelectSpendingBillFormatLocatorsInjector(),
                new PopupCustomSpendingBillDisableLocatorsInjector());
    }

    private Preloader preloader;

    private void initPreloader() {
        preloader = findView(R.id.preloaderBill);
    }

    /**
     * The three resource strings are handed to the loader before start. The result arrives in the
     * callback tied to the screen's disposer, and a null billInfo is treated as the failure case.
     * The refresh button calls this again.
     */
    private void initData() {
        loaderInfo.setAmount(getString(R.string.spending_order_bill_option_connect))
                .setMonthlyAmount(getString(R.string.spending_order_bill_option_payment), getString(R.string.spending_order_bill_option_monthly_period))
                .start(getDisposer(), billInfo -> {
                    gone(preloader);
                    if (billInfo != null) {
                        hideErrorView();
                        initTabs(billInfo);
                    } else showErrorView(R.id.container, prepareOptions());
                });
    }

    private void initTabs(EntitySpendingBill billInfo) {
        Tabs tabs = findView(R.id.tabs);
        visible(tabs);

        // The single-month block is built for every profile, and it is the only one with
        // monthSelector set to true.
        BlockSpendingBillTab month = new BlockSpendingBillMonth.Builder(activity, inflate(R.layout.spending_block_bill_tab), getGroup(), blockDependencyProvider)
                .billInfo(billInfo)
                .monthSelector(true)
                .navigation(navigation)
                .locators(locatorsMonth)
                .build();

        // For non-B2B profiles both blocks become tabs at positions 0 and 1, each with its own
        // locator id for its tab button.
        if (!profileDataApi.isSegmentB2b()) {
            BlockSpendingBillTab monthly = new BlockSpendingBillMonthly.Builder(activity, inflate(R.layout.spending_block_bill_tab), getGroup(), blockDependencyProvider)
                    .billInfo(billInfo)
                    .monthSelector(false)
                    .navigation(navigation)
                    .locators(locatorsMonthly)
                    .build();

            tabs.addTab(month.getView(), month.tabTitle(), 0, R.id.locator_expenses_screen_billorder_button_onceamonth);
            tabs.addTab(monthly.getView(), monthly.tabTitle(), 1, R.id.locator_expenses_screen_billorder_button_everymonth);
            // Only user-made selections are tracked, under the tab title, so programmatic
            // selection sends nothing.
            tabs.setSelectedListener((selectedId, selectedTitle, isFromUser) -> {
                if (isFromUser) tracker.trackClick(selectedTitle);
            });
        } else {
            // For B2B the tab strip is hidden and the month block's view goes straight into the
            // container frame, so no monthly block is built.
            gone(tabs);
            FrameLayout container = findView(R.id.container);
            container.addView(month.getView());
        }
    }

    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        // One resource id serves as both the button label and the tracked click text, which keeps
        // the two strings identical.
        int components_button_refresh = R.string.components_button_refresh;

        options
                .setImage(R.drawable.uikit_error)
                .setTitle(R.string.spending_order_bill_error_title)
                .setSubtitle(R.string.spending_order_bill_error_text)
                .setPrimaryButton(components_button_refresh, () -> {
                    tracker.trackClick(getString(components_button_refresh));
                    // Reruns the whole load, so a successful retry passes through the same
                    // callback and builds the tabs.
                    initData();
                }, true);

        return options;
    }

    public ScreenSpendingOrderBill setDependencyProvider(ScreenSpendingOrderBillDependencyProvider dependencyProvider) {
        // Builds the Dagger component from the given provider and fills the @Inject fields.
        // Returning this allows chaining with setScreenNavigation.
        ScreenSpendingOrderBillComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenSpendingOrderBill setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * This instance is handed to each tab block builder; nothing in this class calls either finish
     * overload.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(boolean result, String results, String amount, String date);
        void finish(boolean result, boolean send, String results, String amount, String date);
    }
}
