/*
 * Spending screen with a corporate tab and, only when the account has personal data, a personal
 * tab. The corporate tab is always built in createTabs, and the tab strip starts hidden. When the
 * corporate tab's first data says a personal account exists, its one-shot listener builds the
 * personal tab, shows the strip and applies the tab chosen through selectTab.
 * setDependencyProvider must run before init, because the tab builders read the injected tracker
 * and provider.
 */
package ru.quararo.spending.ui.screens;

import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockTabs;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.screens.common.ScreenTabs;
import ru.quararo.spending.R;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;
import ru.quararo.spending.di.ui.screens.spending.ScreenSpendingComponent;
import ru.quararo.spending.di.ui.screens.spending.ScreenSpendingDependencyProvider;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.quararo.spending.ui.blocks.BlockSpendingFooter;
import ru.quararo.spending.ui.blocks.BlockSpendingMonth;
import ru.quararo.spending.ui.blocks.BlockSpendingPager;
import ru.quararo.spending.ui.blocks.BlockSpendingTab;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public class ScreenSpending extends ScreenTabs<ScreenSpending.Navigation> {

    /**
     * Tab indexes; addTab places the personal tab at TAB_PERSONAL, so once it exists it comes
     * before the corporate one.
     */
    public static final int TAB_PERSONAL = 0;
    public static final int TAB_CORPORATE = 1;

    private static final String TAG = "ScreenSpending";

    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected BlockSpendingPagerDependencyProvider provider;

    private BlockSpendingTab tabPersonal;
    private BlockSpendingTab tabCorporate;
    private BlockSpendingTab.Locators locatorsSpending;

    /**
     * Requested tab, stored by selectTab and applied only in initTabPersonal; with no personal tab
     * the corporate tab is the only one.
     */
    private int tab = TAB_CORPORATE;

// OVERRIDE

    @Override
    protected BlockNavBar.Locators getBlockNavBarLocators() {
        return new BlockNavBar.Locators(R.id.locator_expenses_screen_main_button_back);
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.spending_screen_title_main;
    }

    @Override
    protected void init() {
        // Locators are assigned before super.init() so locatorsTabs and locatorsSpending are set
        // before any tab is built from them.
        initLocatorsBlocks();

        super.init();
        getView().setBackgroundColor(getResColor(R.color.uikit_old_gray_bg));

        // Null checks cover tabs that do not exist yet; tabPersonal is normally still null here
        // because it is created later and loads its own details in initTabPersonal.
        if (tabCorporate != null) tabCorporate.loadDetails();
        if (tabPersonal != null) tabPersonal.loadDetails();
    }

    @Override
    protected void onTabSelected(int position, String title, boolean isUserClick) {
        // Only clicks made by the user are tracked, not programmatic selections.
        if (isUserClick) tracker.trackClick(title);
    }

    @Override
    protected void createTabs() {
        View vTabs = findView(R.id.tablayout);
        // The strip stays hidden while the corporate tab is the only one, so a single tab shows no
        // tab bar.
        gone(vTabs);

        tabCorporate = new BlockSpendingTab.Builder(activity, getView(), getGroup())
                .navigation(navigation)
                .isPersonal(false)
                .dataListener(entity -> {
                    if (entity.hasDataPersonalAccount()) {
                        initTabPersonal();
                        visible(vTabs);
                    }
                    // The listener clears itself after the first data, so later reloads cannot add
                    // a second personal tab or show the strip again.
                    tabCorporate.setDataListener(null);
                })
                .locators(locatorsSpending)
                .tracker(tracker)
                .provider(provider)
                .build();
        addTab(tabCorporate, new BlockTabs.Locators(R.id.locator_expenses_screen_main_tab_corporativeb2b));
    }

    private void initTabPersonal() {
        tabPersonal = new BlockSpendingTab.Builder(activity, getView(), getGroup())
                .navigation(navigation)
                .isPersonal(true)
                .locators(locatorsSpending)
                .tracker(tracker)
                .provider(provider)
                .build();
        tabPersonal.loadDetails();
        addTab(tabPersonal, TAB_PERSONAL, new BlockTabs.Locators(R.id.locator_expenses_screen_main_tab_personalb2b));
        // Selection is applied here because only now do both indexes exist. For example,
        // selectTab(TAB_PERSONAL) before init makes position 0 selected here.
        setSelectedTab(this.tab, false);
    }

// PRIVATE

    private void initLocatorsBlocks() {
        locatorsTabs = new BlockTabs.Locators(null, R.id.locator_expenses_screen_main_scroll);

        locatorsSpending = new BlockSpendingTab.Locators(R.id.locator_expenses_screen_main_list_expensesdata,
                new BlockSpendingPager.Locators(
                        R.id.locator_expenses_screen_main_button_calendar,
                        R.id.locator_expenses_screen_main_button_reset,
                        R.id.locator_expenses_screen_main_button_previous,
                        R.id.locator_expenses_screen_main_button_next,
                        new BlockSpendingMonth.Locators(
                                R.id.locator_expenses_screen_main_list_expensesdata_button_refresh
                        )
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

// APIs

    public ScreenSpending selectTab(int tab) {
        this.tab = tab;
        return this;
    }

    /**
     * Builds the screen's component from the provider and injects tracker and provider; call it
     * before the screen initialises.
     */
    public ScreenSpending setDependencyProvider(ScreenSpendingDependencyProvider provider) {
        ScreenSpendingComponent.create(provider).inject(this);
        return this;
    }

    /**
     * category(group, isPersonal) takes the same values ScreenSpendingCategory accepts through
     * setCategory and setIsPersonal.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, BlockSpendingFooter.Navigation {
        void category(EntitySpendingGroup group, boolean isPersonal);
    }

    @Override
    public ScreenSpending setScreenNavigation(Navigation navigation) {
        // Overridden only to return ScreenSpending, so calls can be chained.
        super.setScreenNavigation(navigation);
        return this;
    }
}
