/*
 * Contract for the stored user profile, an optional slave profile, master numbers, the widget key,
 * the JWT token, and the PIN, biometry and autologin flags. In the implementation, init must run
 * first, because it registers the callback that setProfile and switchToSlave use to report whether
 * a profile change completed.
 */
package ru.quararo.profile.storage.repository;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.profile.api.logic.entities.EntityProfile;

public interface ProfileRepository {

    void clearBiometry();
    void clearJwtToken();
    void clearPin();
    void deleteBiometryToken();
    boolean getAutologin();
    boolean getBiometryDisabled();
    boolean hasBiometry();
    boolean hasPin();
    String getBiometryToken();
    List<EntityMsisdn> getMasters();
    EntityProfile getActiveProfile();
    EntityProfile getProfile();
    EntityProfile getSlave();
    String getWidgetKey();
    String getWidgetMsisdn();
    void init(ProfileRepositoryImpl.IChangeProfileComplete changeProfileComplete);
    EntityProfile prepareProfileEntity(EntityProfile entity);
    void removeProfile();
    void removeWidgetKey();
    void saveProfile(EntityProfile entity);
    void setAutologin(boolean isEnabled);
    void setBiometryDisabled(boolean disabled);
    void setBiometryToken(String token);
    void setMasters(List<EntityMsisdn> masters);
    void setPinExist();
    /**
     * Returns what the change callback returns, with isDownsize passed straight through to it.
     */
    boolean setProfile(EntityProfile entityProfile, boolean isDownsize);
    void setWidgetKey(String widgetKey, String widgetMsisdn);
    boolean switchToSlave(EntityProfile slave);
    void updateJwtToken(String jwtToken);
    boolean updateProfileActive(EntityProfile entity);
}
