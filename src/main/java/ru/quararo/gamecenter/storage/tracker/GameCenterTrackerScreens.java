/*
 * Lists the game center feature's screens for the tracker. Each TrackerScreenParams pairs a screen
 * class with a string key and a display label.
 */
package ru.quararo.gamecenter.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class GameCenterTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        // A new mutable list is built on each call and the config argument is not read, so the
        // result is the same two entries every time, with the partner game screen first.
        List<TrackerScreenParams> params = new ArrayList<>();
        params.add(new TrackerScreenParams(ScreenPartnerGameMain.class, "gamecenter_inapp", "игра gamecenter (inapp)"));
        params.add(new TrackerScreenParams(ScreenGameCenter.class, "screen_gamecenter", "гейм центр"));
        return params;
    }
}
