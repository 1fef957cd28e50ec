/*
 * Supplies the tracker with the personal-data screens it should recognise: getScreens ignores the
 * config provider and returns a list pairing each of four screen classes with a snake_case key and
 * a Russian description.
 */
package ru.quararo.personalData.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class PersonalDataTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider configProvider) {
        // A new list is built on every call, so a caller that changes the result does not affect
        // later calls.
        List<TrackerScreenParams> params = new ArrayList<>();

        // Entries keep the order of these add calls; each pairs a screen class with its key and
        // description.
        params.add(new TrackerScreenParams(ScreenPersonalDataDetails.class, "personal_data", "персональные данные"));
        params.add(new TrackerScreenParams(ScreenPersonalDataUpdate.class, "screen_settings_profile_update", "изменение данных"));
        params.add(new TrackerScreenParams(ScreenPersonalDataUpdateGosuslugi.class, "screen_gosuslugi", "госуслуги"));
        params.add(new TrackerScreenParams(ScreenPersonalDataInputDocument.class, "personal_data_input", "внесение персональных данных"));

        return params;
    }
}
