package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;

/**
 * Builds the profile feature's data API the way the app's components bind it (ProfileModule over
 * the app's profile data and tracker), for ControllerProfile, which is used before any component
 * exists.
 */
public class ActionFeatureProfileDataInit extends Action<FeatureProfileDataApi> {

    @Override
    protected void run(ITaskResult<FeatureProfileDataApi> result) {
        ProfileTracker tracker = new ProfileTracker(new FeatureTrackerDataApiImpl());
        FeatureProfileDataApi api = ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(
                new ProfileModule(), tracker, new ProfileDataApiImpl());
        // Loads the stored profile and opens the active phone's subject; a profile set later goes to the tracker.
        api.init(profile -> tracker.setUserId(profile.getProfileId()));
        result.result(api);
    }

    /**
     * Runs at once on the calling thread; the result is handed over before this returns.
     */
    public void executeSync(ITaskResult<FeatureProfileDataApi> result) {
        run(result);
    }
}
