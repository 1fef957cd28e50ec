/*
 * Registers this feature's screens with the tracker. getScreens builds a fresh list on each call
 * and fills it with ten entries. Each entry links a screen class to the stable id used in tracking
 * events and a human-readable Russian label. The entries are added in a fixed order, and the
 * config argument is not read.
 */
package ru.quararo.services.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.services.ui.screens.ScreenServiceIncluded;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.quararo.services.ui.screens.ScreenServicesRouterCategory;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class ServicesTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        // A new list per call, so a caller may change it without affecting later calls.
        List<TrackerScreenParams> list = new ArrayList<>();

        list.add(new TrackerScreenParams(ScreenServicesCategoryCommon.class, "screen_services_available", "доступные услуги"));
        list.add(new TrackerScreenParams(ScreenServicesCategoryDigitalShelf.class, "screen_services_partners", "партнерские офферы"));
        list.add(new TrackerScreenParams(ScreenServicesCurrent.class, "screen_services_connected", "подключенные услуги"));
        // The two router screens are intermediate screens for deep links, one for a category and
        // one for a detail page, as their ids and labels say.
        list.add(new TrackerScreenParams(ScreenServicesRouterCategory.class, "screen_services_interlayer_category", "прослойка для диплинка категории"));
        list.add(new TrackerScreenParams(ScreenServicesRouterDetails.class, "screen_services_interlayer_detail", "прослойка для диплинка деталки"));
        list.add(new TrackerScreenParams(ScreenServicesDetails.class, "screen_services_detail", "детальный экран услуги"));
        list.add(new TrackerScreenParams(ScreenServicesOfferDetails.class, "screen_services_offer_details", "детальный экран оффера"));
        list.add(new TrackerScreenParams(ScreenServicesDetailsCurrent.class, "screen_services_connected_detail", "детальный экран подключенной услуги"));
        // Screen ids share the screen_services_ prefix; the bundle-products id extends the
        // connected-detail id.
        list.add(new TrackerScreenParams(ScreenServiceIncluded.class, "screen_services_connected_detail_bundle_products", "детальный экран состав услуги"));
        list.add(new TrackerScreenParams(ScreenServicesSocialInternetGosuslugi.class, "screen_services_gosuslugisocialinternet", "Госуслуги социальный интернет"));

        return list;
    }
}
