/*
 * Lets the user order a bill. It shows a loading view while LoaderSpendingBillInfo fetches bill
 * info, with option labels taken from string resources, and then builds the tabs. A one-time month
 * tab is always built. A monthly tab is added only when the profile is not in the B2B segment, and
 * the tab strip and its separator are shown only when that second tab exists. If the load fails, a
 * full-size error offers a retry that runs initData again on the same loader.
 */
package ru.ralrovik.mlk.ui.screens.spending;

import android.view.View;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntitySpendingBill;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingBillInfo;
import ru.ralrovik.mlk.ui.blocks.common.BlockTabs;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingBillMonth;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingBillMonthly;
import ru.ralrovik.mlk.ui.blocks.spending.BlockSpendingBillTab;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSpendingOrderBill<T extends ScreenSpendingOrderBill.Navigation> extends Screen<T> {

    private LoaderSpendingBillInfo loaderInfo;
    private BlockSpendingBillTab.Locators locatorsMonth;
    /**
     * Differs from locatorsMonth only in the format selector id, so the two tabs' format views can
     * be told apart.
     */
    private BlockSpendingBillTab.Locators locatorsMonthly;
    private BlockTabs.Locators locatorsTabs;
    private View loaderView;

    @Override
    protected void init() {
        initLocatorsBlocks();

        initNavBar(R.string.screen_title_bill_order);

        // Makes the loading view visible before the request starts so it covers the wait.
        initLoaderView();
        initData();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_expenses_screen_billorder_button_back);
        locatorsMonth = new BlockSpendingBillTab.Locators(
                R.id.locator_expenses_screen_billorder_view_selectmonth,
                R.id.locator_expenses_screen_billorder_view_selectformatonce,
                R.id.locator_expenses_screen_billorder_edit_email,
                R.id.locator_expenses_screen_billorder_button_target,
                R.id.locator_expenses_screen_billorder_button_extra,
                new DialogList.Locators(
                        R.id.locator_expenses_screen_billorder_popup_choice_list_months,
                        R.id.locator_expenses_screen_billorder_popup_choice_button_close
                )
        );
        locatorsMonthly = new BlockSpendingBillTab.Locators(
                R.id.locator_expenses_screen_billorder_view_selectmonth,
                R.id.locator_expenses_screen_billorder_view_selectformat,
                R.id.locator_expenses_screen_billorder_edit_email,
                R.id.locator_expenses_screen_billorder_button_target,
                R.id.locator_expenses_screen_billorder_button_extra,
                new DialogList.Locators(
                        R.id.locator_expenses_screen_billorder_popup_choice_list_months,
                        R.id.locator_expenses_screen_billorder_popup_choice_button_close
                )
        );
    }

    private void initLoaderView() {
        loaderView = findView(R.id.loader);
        visible(loaderView);
    }

    private void initData() {
        // Built once with the option labels. A retry from the error view starts the same instance
        // again.
        if (loaderInfo == null) {
            loaderInfo = new LoaderSpendingBillInfo()
                    .setAmount(getString(R.string.spending_order_bill_option_connect))
                    .setMonthlyAmount(getString(R.string.spending_order_bill_option_payment), getString(R.string.spending_order_bill_option_monthly_period));
        }

        loaderInfo.start(getDisposer(), bill -> {
            // The loading view is hidden on both success and failure.
            gone(loaderView);
            if (bill != null) {
                hideErrorFullsize();
                initTabs(bill);
            } else {
                // The retry calls initData, which restarts the existing loader.
                showErrorFullsize(R.id.container, this::initData);
            }
        });
    }

    private void initTabs(EntitySpendingBill bill) {
        // Stays null for B2B profiles, which leaves only the one-time month tab.
        BlockSpendingBillTab tabMonthly = null;
        BlockSpendingBillTab tabOnceMonth = new BlockSpendingBillMonth.Builder(activity, getView(), getGroup(), tracker)
                .billInfo(bill)
                .monthSelector(true)
                .navigation(navigation)
                .locators(locatorsMonth)
                .build();
        if (!ControllerProfile.isSegmentB2b()) {
            tabMonthly = new BlockSpendingBillMonthly.Builder(activity, getView(), getGroup(), tracker)
                    .billInfo(bill)
                    .monthSelector(false)
                    .navigation(navigation)
                    .locators(locatorsMonthly)
                    .build();
        }
        // The tab container only tracks user taps. Switching content between the tabs is left to
        // BlockTabs.
        BlockTabs tabs = new BlockTabs.Builder(activity, getView(), getGroup(), tracker)
                .selectedListener((tabId, tag, userAction) -> {
                    if (userAction) {
                        trackClick(tag);
                    }
                })
                .build();
        tabs.addTab(tabOnceMonth, new BlockTabs.Locators(R.id.locator_expenses_screen_billorder_tab_onceamonth));
        if (tabMonthly != null) {
            tabs.addTab(tabMonthly, new BlockTabs.Locators(R.id.locator_expenses_screen_billorder_tab_everymonth));
        }

        // With a single tab the strip and its separator stay hidden, so the one-time tab is shown
        // without any tab chrome.
        visible(findView(R.id.tablayout), tabMonthly != null);
        visible(findView(R.id.tabs).findViewById(R.id.separator), tabMonthly != null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_spending_order_bill;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void finish(boolean good, String status, String message);
    }
}
