/*
 * Registers the roaming feature's five screens with the tracker. Each entry pairs a screen class
 * with a tracking name and a Russian display label. ScreenRoamingOptionDetailed is registered
 * twice, told apart by the level constants "available" and "connected", so it gets a separate
 * tracking name for each state. The config argument is not read, so every call returns a new list
 * with the same five entries.
 */
package ru.quararo.roaming.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class RoamingTrackerScreens implements FeatureTrackerScreens {

    /**
     * Level values passed to the four-argument TrackerScreenParams form, so one screen class can
     * carry two tracker names.
     */
    public static final String LEVEL_ROAMING_OPTION_CONNECTED = "connected";
    public static final String LEVEL_ROAMING_OPTION_AVAILABLE = "available";

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        List<TrackerScreenParams> screens = new ArrayList<>();
        screens.add(new TrackerScreenParams(ScreenRoaming.class, "screen_roaming", "роуминг"));
        screens.add(new TrackerScreenParams(ScreenRoamingCountryDetailed.class, "screen_roaming_detail", "детальный экран страны"));
        screens.add(new TrackerScreenParams(ScreenRoamingOptionDetailed.class, RoamingTrackerScreens.LEVEL_ROAMING_OPTION_AVAILABLE, "screen_roaming_service_detail", "детальный экран роуминговой опции"));
        screens.add(new TrackerScreenParams(ScreenRoamingOptionDetailed.class, RoamingTrackerScreens.LEVEL_ROAMING_OPTION_CONNECTED, "screen_roaming_service_connected_detail", "детальный экран подключенной роуминговой опции"));
        screens.add(new TrackerScreenParams(ScreenRoamingSavings.class, "screen_settings_internetrouming", "экономия в поездках"));

        return screens;
    }
}
