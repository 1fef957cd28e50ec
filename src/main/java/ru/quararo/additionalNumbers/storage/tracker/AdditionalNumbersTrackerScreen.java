/*
 * Supplies the tracker with the additional-numbers screens it should know about. getScreens builds
 * a list of five TrackerScreenParams, each pairing a screen class with a key string and a display
 * label.
 */
package ru.quararo.additionalNumbers.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class AdditionalNumbersTrackerScreen implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        // A new list is built on every call, so a caller may change it without affecting later
        // calls; the config argument is not read.
        List<TrackerScreenParams> list = new ArrayList<>();

        list.add(new TrackerScreenParams(ScreenAdditionalNumbersType.class, "screen_typenumber", "тип номера"));
        list.add(new TrackerScreenParams(ScreenAdditionalNumbersSelection.class, "screen_numbers", "выбор номера"));
        // The connect screen is registered under the "screen_numberdetail" key, which is separate
        // from the "screen_mydetails" key used by the details screen.
        list.add(new TrackerScreenParams(ScreenAdditionalNumbersConnect.class, "screen_numberdetail", "подключение"));
        list.add(new TrackerScreenParams(ScreenAdditionalNumbers.class, "screen_mynumbers", "дополнительные номера"));
        list.add(new TrackerScreenParams(ScreenAdditionalNumbersDetails.class, "screen_mydetails", "детальный экран номера"));

        return list;
    }
}
