/*
 * Declares the contract for the stored main profile, an optional slave profile that overrides it
 * while set, and the list of master phones, plus flags for a PIN, a biometry token and autologin.
 * init must run first, because the implementation's profile-switching calls use the completion
 * callback passed to it.
 */
package ru.quararo.profile.impl.storage.repository;

import java.util.List;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.profile.api.logic.entities.EntityProfile;

public interface ProfileRepository {
    void init(ProfileRepositoryImpl.IChangeProfileComplete IChangeProfileComplete);

    EntityProfile getProfile();
    EntityProfile getSlave();
    EntityProfile getActiveProfile(); // либо профиль, либо слейв, если он есть

    List<EntityPhone> getMasters();
    void setMasters(List<EntityPhone> masters);

    void saveProfile(EntityProfile entityProfile);

    EntityProfile prepareProfileEntity(EntityProfile entityProfile);
    boolean updateProfileActive(EntityProfile profile);
    boolean setProfile(EntityProfile profile, boolean backOnError);

    /** @noinspection UnusedReturnValue*/ boolean switchToSlave(EntityProfile slave);
    void removeProfile();

    boolean hasPin();
    void setPinExist();
    void clearPin();

    boolean hasBiometry();
    void setBiometryToken(String biometricToken);
    void deleteBiometryToken();
    String getBiometryToken();
    void clearBiometry();

    void setAutologin(boolean login);
    boolean getAutologin();
}
