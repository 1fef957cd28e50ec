/*
 * Declares the profile tracking calls: segment tracking from a profile, trackMultiacc, and setting
 * slave and user identifiers by msisdn.
 */
package ru.quararo.profile.impl.storage.tracker;

import ru.quararo.profile.api.logic.entities.EntityProfile;

public interface TrackerProfileApi {

    void setSegmentTracking(EntityProfile profile);

    void trackMultiacc();

    void setSlaveId(boolean isSlave, String masterMsisdn);

    void setUserId(String msisdn);
}
