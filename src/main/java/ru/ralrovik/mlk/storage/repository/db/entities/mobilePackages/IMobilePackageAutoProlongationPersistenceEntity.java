/*
 * Read-only view of a stored auto-prolongation setting for a package: two flags and an optional
 * title and subtitle, both of which may be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.Nullable;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobilePackageAutoProlongationPersistenceEntity extends IPersistenceEntity {

    boolean unlim();

    boolean active();

    @Nullable
    String getTitle();

    @Nullable
    String getSubTitle();
}
