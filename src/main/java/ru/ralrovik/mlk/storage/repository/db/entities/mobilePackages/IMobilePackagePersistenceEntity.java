/*
 * Read-only view of one stored package: its remainder type and list of remainder values, display
 * name, colour, flags, optional texts and action, and an optional auto-prolongation setting.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobilePackagePersistenceEntity extends IPersistenceEntity {

    String getRemainderType();

    List<IMobilePackageRemainderValuePersistenceEntity> getRemainderValues();

    boolean isPersonalAccount();

    @ColorRes
    int getColorRes();

    String getName();

    boolean unlim();

    boolean sumEnabled();

    @Nullable
    String getAdditionalText();

    @Nullable
    String getButtonText();

    @Nullable
    String getAction();

    @Nullable
    String getLinkButton();

    @Nullable
    IMobilePackageAutoProlongationPersistenceEntity getAutoProlongation();
}
