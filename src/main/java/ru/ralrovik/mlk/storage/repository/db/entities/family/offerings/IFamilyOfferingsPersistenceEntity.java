/*
 * Read-only view of a family offering row, exposing just its nullable product offering id.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.offerings;

import androidx.annotation.Nullable;

public interface IFamilyOfferingsPersistenceEntity {

    @Nullable
    Long getProductOfferingId();
}
