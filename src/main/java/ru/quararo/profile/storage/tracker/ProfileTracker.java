/*
 * Forwards profile events and user identity to the feature tracker API: a profile-change entrance,
 * the segment, the slave id and the user id. Each method is a single direct call, and the class
 * keeps no state besides the injected tracker.
 */
package ru.quararo.profile.storage.tracker;

import javax.inject.Inject;

import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityProfileSegment;
import ru.quararo.profile.storage.tracker.ProfileTrackerConfig.Values;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ProfileTracker {

    private final FeatureTrackerDataApi trackerApi;

    @Inject
    public ProfileTracker(FeatureTrackerDataApi trackerApi) {
        this.trackerApi = trackerApi;
    }

    public void profileChanged() {
        trackerApi.trackEntrance(Values.ENTRANCE_PROFILE_CHANGE);
    }

    public void setSegmentTracking(EntityProfile entityProfile) {
        // A profile without a segment passes null for both type and ff instead of throwing; a null
        // entityProfile itself would still throw here.
        EntityProfileSegment segment = entityProfile.getSegment();
        trackerApi.setSegment(segment == null? null : segment.getType(), segment == null? null : segment.getFf());
    }

    public void setSlaveId(boolean isAuth, String msisdn) {
        trackerApi.setSlaveId(isAuth, msisdn);
    }

    public void setUserId(String msisdn) {
        trackerApi.setUserId(msisdn);
    }
}
