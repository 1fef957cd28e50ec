/*
 * Declares access to a common section and a per-session profile section, and removal of profiles.
 */
package ru.quararo.components.storage.sp;

import ru.zenbeno.utils.sp.SpSection;

public interface SpStorageApi {
    SpSection common();
    SpSection profile();
    void setProfileSection(String sessionId);
    String getSessionId();
    void removeProfiles();
}
