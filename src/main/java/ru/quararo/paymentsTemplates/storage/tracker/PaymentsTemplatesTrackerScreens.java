/*
 * Registers the payment template screens with the tracker. Each screen class is mapped to a
 * tracking name and a readable title. The old and new design variants of a screen share one name
 * and one title, so both report under the same tracker entry.
 */
package ru.quararo.paymentsTemplates.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class PaymentsTemplatesTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        List<TrackerScreenParams> list = new ArrayList<>();

        list.add(new TrackerScreenParams(ScreenPaymentTemplates.class, "screen_templates", "избранное"));
        list.add(new TrackerScreenParams(ScreenPaymentTemplatesNewDesign.class, "screen_templates", "избранное"));

        // The create screen pair follows the same scheme under its own name and title.
        list.add(new TrackerScreenParams(ScreenPaymentTemplatesCreate.class, "screen_newtemplate", "новый шаблон"));
        list.add(new TrackerScreenParams(ScreenPaymentTemplatesCreateNewDesign.class, "screen_newtemplate", "новый шаблон"));

        return list;
    }
}
