/*
 * Supplies the tracker with the fixed set of spending screens, pairing each screen class with a
 * tracker name and a human-readable description. ScreenSpendingTransactions is registered twice. A
 * level string tells the two entries apart, so its income and debit views report under separate
 * names.
 */
package ru.quararo.spending.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class SpendingTrackerScreens implements FeatureTrackerScreens {

    /**
     * Level values that separate the two ScreenSpendingTransactions entries; they are public
     * constants alongside the screen list.
     */
    public static final String LEVEL_SPENDINGS = "spendings";
    public static final String LEVEL_SPENDINGS_INCOME = "income";

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider configProvider) {
        // A new list is built on each call, and configProvider is never read, so every call
        // returns the same six entries in the same order.
        List<TrackerScreenParams> screens = new ArrayList<>();

        screens.add(new TrackerScreenParams(ScreenSpending.class, "screen_reports", "экран с круговой диаграммой"));
        screens.add(new TrackerScreenParams(ScreenSpendingCategory.class, "screen_reports_category", "экран детализации по категории"));
        screens.add(new TrackerScreenParams(ScreenSpendingOrderForm.class, "screen_reports_detailization", "заказ детализации"));
        // The four-argument form carries a level; here the income level goes with the top-up name,
        // and the next line pairs the spendings level with the cash-flow name.
        screens.add(new TrackerScreenParams(ScreenSpendingTransactions.class, LEVEL_SPENDINGS_INCOME, "screen_reports_topup", "пополнения"));
        screens.add(new TrackerScreenParams(ScreenSpendingTransactions.class, LEVEL_SPENDINGS, "screen_reports_cashflow", "списания"));
        screens.add(new TrackerScreenParams(ScreenSpendingOrderBill.class, "screen_bill", "заказ счета"));

        return screens;
    }
}
