/*
 * Shows spending on tabs. A corporate tab is added at creation. A personal tab is added only when
 * the corporate tab's first report says a personal account has data, and the hidden tab strip is
 * shown at that point. A config loader started in init pushes app config into whichever tabs exist
 * when it arrives. It also stores the config so that a personal tab created later still gets it.
 * The tab set through selectTab matters only once the personal tab is added, because that is when
 * it gets selected.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.ui.blocks.common.BlockTabs;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingFooter;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingMonth;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingPager;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingTab;
import ru.ralrovik.mlk.ui.screens.common.ScreenTabs;

public class ScreenSpending<T extends ScreenSpending.Navigation> extends ScreenTabs<T> {

    private static final String TAG = ScreenSpending.class.getSimpleName();

    public static final int TAB_PERSONAL = 0;
    public static final int TAB_CORPORATE = 1;

    /**
     * Starts as corporate. It is applied only by initTabPersonal, so while the corporate tab is
     * the only one, the selection this value asks for is not yet used.
     */
    private int tab = TAB_CORPORATE;
    private BlockSpendingTab tabPersonal;
    private BlockSpendingTab tabCorporate;

    private BlockSpendingTab.Locators locatorsSpending;
    private LoaderConfig loader;
    /**
     * Tells initTabPersonal whether the config callback has already run, so a tab built after the
     * config arrives is not left without it.
     */
    private boolean configLoaded;
    private DataEntityAppConfig config;

    /**
     * Returns this so the call can be chained. The value has no visible effect until the personal
     * tab is added.
     */
    public ScreenSpending<T> selectTab(int tab) {
        this.tab = tab;
        return this;
    }

    @Override
    protected void createTabs() {

        // The tab strip stays hidden while only the corporate tab exists. The data listener below
        // makes it visible once a second tab is added.
        gone(findView(R.id.tablayout));

        addTab(tabCorporate = new BlockSpendingTab.Builder(activity, getView(), getGroup(), tracker)
                        .navigation(navigation)
                        .isPersonal(false)
                        .dataListener(spendingReport -> {

                            // The personal tab exists only when the report has personal-account
                            // data. With no such data the screen keeps the single corporate tab
                            // and no visible strip.
                            if (spendingReport.hasDataPersonalAccount()) {
                                initTabPersonal();

                                visible(findView(R.id.tablayout));
                            }

                            // Clears the listener after the first report so that later reports,
                            // for example after a refresh, cannot add the personal tab a second
                            // time.
                            tabCorporate.setDataListener(null);
                        })
                        .locators(locatorsSpending)
                        .build(),
                new BlockTabs.Locators(R.id.locator_expenses_screen_main_tab_corporativeb2b)
        );
    }

    /**
     * Builds the locators before super.init so that locatorsNavBar, locatorsTabs and
     * locatorsSpending are already set when the base class's init runs. Then it starts the config
     * load.
     */
    @Override
    protected void init() {
        initLocatorsBlocks();

        super.init();

        getView().setBackgroundColor(getResColor(R.color.gray_bg));

        // Keeps one loader across repeated init calls instead of creating a new one each time.
        if (loader == null) {
            loader = (LoaderConfig) new LoaderConfig().setSubscriber(TAG);
        }

        // The config may arrive before or after the personal tab exists. This callback covers tabs
        // that already exist, and the configLoaded and config fields cover a tab created
        // afterward.
        loader.start(getDisposer(), config -> {
            configLoaded = true;
            this.config = config;
            if (tabCorporate != null) {
                tabCorporate.setConfig(config);
            }
            if (tabPersonal != null) {
                tabPersonal.setConfig(config);
            }
        });
    }

    @Override
    protected void onTabSelected(int tabId, String tag, boolean userAction) {
        // Only taps made by the user are tracked. Programmatic selection, such as the one in
        // initTabPersonal, is not tracked.
        if (userAction) {
            trackClick(tag);
        }
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_expenses_screen_main_button_back);
        locatorsTabs = new BlockTabs.Locators(null, R.id.locator_expenses_screen_main_scroll);
        // Both spending tabs share this one locator set, which covers the list, the month pager
        // with its refresh button, and the footer menu items.
        locatorsSpending = new BlockSpendingTab.Locators(
                R.id.locator_expenses_screen_main_list_expensesdata,
                new BlockSpendingPager.Locators(
                        R.id.locator_expenses_screen_main_button_calendar,
                        R.id.locator_expenses_screen_main_button_reset,
                        R.id.locator_expenses_screen_main_button_previous,
                        R.id.locator_expenses_screen_main_button_next,
                        new BlockSpendingMonth.Locators(R.id.locator_expenses_screen_main_list_expensesdata_button_refresh)
                ),
                new BlockSpendingFooter.Locators(
                        R.id.locator_expenses_screen_main_menu_details_item_writeoffs,
                        R.id.locator_expenses_screen_main_menu_details_item_deposits,
                        R.id.locator_expenses_screen_main_menu_details_item_detalization,
                        R.id.locator_expenses_screen_main_menu_details_item_billorder,
                        R.id.locator_expenses_screen_main_menu_details_item_mytariff
                )
        );
    }

    /**
     * Runs from the corporate tab's first data callback. It builds the personal tab with the same
     * navigation and locators as the corporate tab.
     */
    private void initTabPersonal() {
        tabPersonal = new BlockSpendingTab.Builder(activity, getView(), getGroup(), tracker)
                .navigation(navigation)
                .isPersonal(true)
                .locators(locatorsSpending)
                .build();

        // Covers the case where the config callback ran before this tab existed and therefore
        // could not reach it.
        if (configLoaded) {
            tabPersonal.setConfig(config);
        }

        addTab(tabPersonal,
                TAB_PERSONAL,
                new BlockTabs.Locators(R.id.locator_expenses_screen_main_tab_personalb2b)
        );

        // Selects the tab requested through selectTab now that both tabs exist. With the default
        // TAB_CORPORATE the corporate tab stays selected.
        setSelectedTab(tab, false);
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_spending;
    }

    /**
     * Callbacks the screen's blocks use. category opens a spending group and says whether it came
     * from the personal or the corporate report.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockSpendingFooter.Navigation {

        void category(EntitySpendingGroup category, boolean isPersonal);
    }
}
