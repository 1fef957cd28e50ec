/*
 * Registers the three FAQ screen classes with the tracker, pairing each with a screen id and a
 * readable name. ScreenFaq and ScreenFaqCategory are given the same id and name, so the tracker
 * records both under one screen. The config argument is not read.
 */
package ru.quararo.faq.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class FaqTrackerScreens implements FeatureTrackerScreens {

    private static final String SCREEN_ID_FAQ = "screen_faq_category";
    private static final String SCREEN_NAME_FAQ = "faq категория";

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        // A new list is built on each call, so callers may modify the result.
        List<TrackerScreenParams> screens = new ArrayList<>();

        screens.add(new TrackerScreenParams(ScreenFaq.class, SCREEN_ID_FAQ, SCREEN_NAME_FAQ));
        screens.add(new TrackerScreenParams(ScreenFaqCategory.class, SCREEN_ID_FAQ, SCREEN_NAME_FAQ));
        screens.add(new TrackerScreenParams(ScreenFaqDetailed.class, "screen_faq_answer", "faq ответ на вопрос"));

        return screens;
    }
}
