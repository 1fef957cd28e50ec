/*
 * Declares which payments screens the tracker knows about: getScreens returns a new list that
 * pairs each screen class with a tracking key and a readable description. Each classic screen and
 * its new-design counterpart carry the same key, so events from either design are grouped under
 * one screen name. The config argument is not read, so every call gives the same entries.
 */
package ru.quararo.payments.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class PaymentsTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        // A fresh mutable list is built on each call, so a caller that adds or removes entries
        // changes only its own copy.
        List<TrackerScreenParams> items = new ArrayList<>();

        items.add(new TrackerScreenParams(ScreenPaymentCategories.class, "screen_category_payments", "экран платежей по категориям"));
        items.add(new TrackerScreenParams(ScreenPaymentCategoriesNewDesign.class, "screen_category_payments", "платежи по категориям"));
        items.add(new TrackerScreenParams(ScreenPaymentCategory.class, "screen_category", "экран со списком контрагентов"));
        items.add(new TrackerScreenParams(ScreenPaymentCategoryNewDesign.class, "screen_category", "список контрагентов"));
        items.add(new TrackerScreenParams(ScreenPaymentsForm.class, "screen_category_form", "экран заполнения формы платежа"));
        items.add(new TrackerScreenParams(ScreenPaymentsFormNewDesign.class, "screen_category_form", "экран заполнения формы платежа"));

        return items;
    }
}
