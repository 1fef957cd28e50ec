/*
 * Registers the OTP confirmation screen with the tracker.
 */
package ru.quararo.otp.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.otp.ui.screens.ScreenConfirmCode;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class OtpTrackerScreens implements FeatureTrackerScreens {

	@Override
	public List<TrackerScreenParams> getScreens(TrackerConfigProvider trackerConfigProvider) {
		// A new list is built on each call and holds just one entry: ScreenConfirmCode under the
		// new-design type, with its tracker name and a Russian description meaning "OTP
		// confirmation screen".
		List<TrackerScreenParams> screens = new ArrayList<>();

		screens.add(new TrackerScreenParams(trackerConfigProvider.dsTypeNewDesign(), ScreenConfirmCode.class, "screen_confirm_code", "экран подтверждения otp"));

		return screens;
	}
}
