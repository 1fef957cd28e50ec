/*
 * Registers the payment history screens with the tracker. It returns a new list holding one entry
 * for the original screen class and one for the new-design screen class. Both entries use the same
 * key and the same label, so the two designs share one tracker identity.
 */
package ru.quararo.paymentsHistory.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class PaymentsHistoryTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider configProvider) {
        // A fresh list is built on every call, so callers can change the result without affecting
        // later calls.
        List<TrackerScreenParams> params = new ArrayList<>();
        params.add(new TrackerScreenParams(ScreenPaymentsHistory.class, "screen_finhistory", "история финансовых операций"));
        params.add(new TrackerScreenParams(ScreenPaymentsHistoryNewDesign.class, "screen_finhistory", "история финансовых операций"));

        return params;
    }
}
