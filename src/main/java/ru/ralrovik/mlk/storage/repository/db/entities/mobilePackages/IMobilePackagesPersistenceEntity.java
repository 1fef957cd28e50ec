/*
 * Read-only view of a whole package set: cache time, separate lists for regular and
 * personal-account packages, a money box, an optional devices status, and optional button, action
 * and text values for each of the two lists.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobilePackagesPersistenceEntity extends IPersistenceEntity {

    /**
     * Cache time is a primitive long, so it is never null; a record that was never given a value
     * reads as zero.
     */
    long getCacheTime();

    List<IMobilePackagePersistenceEntity> getRemainders();

    List<IMobilePackagePersistenceEntity> getPersonalAccountRemainders();

    IMobilePackageMoneyBoxPersistenceEntity getMoneyBox();

    @Nullable
    IMobilePackagesDevicesStatusPersistenceEntity getDevicesStatus();

    @Nullable
    String getButtonText();

    @Nullable
    String getAction();

    @Nullable
    String getAdditionalText();

    /**
     * Flag for showing a summed discount total; the three personal-account getters after it mirror
     * the three optional getters above.
     */
    boolean showSumDiscounts();
    @Nullable
    String getPersonalAccountButtonText();

    @Nullable
    String getPersonalAccountAction();

    @Nullable
    String getPersonalAccountAdditionalText();
}
