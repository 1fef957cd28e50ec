/*
 * Profile tracker that gives its ProfileTracker base a new feature tracker, while sending the user
 * id, slave id and segment to the app's static Tracker. A missing segment sends both segment
 * fields as null. trackMultiacc delegates to TrackerAuth.
 */
package ru.ralrovik.mlk.storage.tracker.adapters;

import javax.inject.Inject;

import ru.quararo.profile.api.logic.entities.EntityProfile;
import ru.quararo.profile.api.logic.entities.EntityProfileSegment;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.storage.tracker.gateways.Tracker;

public class TrackerProfileApiImpl extends ProfileTracker {

    @Inject
    public TrackerProfileApiImpl() {
        super(new FeatureTrackerDataApiImpl());
    }

    public void trackMultiacc() {
        TrackerAuth.multiacc();
    }

    @Override
    public void setUserId(String accountId) {
        Tracker.setUserId(accountId);
    }

    @Override
    public void setSlaveId(boolean isSlave, String id) {
        Tracker.setSlaveId(isSlave, id);
    }

    @Override
    public void setSegmentTracking(EntityProfile profile) {
        EntityProfileSegment segment = profile.getSegment();
        // Example: a profile without a segment gives Tracker.setSegment(null, null); otherwise the
        // segment's type and ff are sent.
        Tracker.setSegment(segment == null ? null : segment.getType(), segment == null ? null : segment.getFf());
    }
}
