/*
 * Read-only view of one remainder value: an optional type code limited by lint to the remainder
 * value type constants, a unit string and a numeric value.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.Nullable;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMobilePackageRemainderValuePersistenceEntity extends IPersistenceEntity {

    @Nullable
    @EnumMobilePackagesRemaindersValueType
    String getRemainderValueType();

    String getUnit();

    /**
     * Returns a boxed Float, so code that unboxes it must first check for a null reference.
     */
    Float getValue();
}
