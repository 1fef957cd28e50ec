/*
 * Read-only view of one service category, with nullable id, type, name, description, image URL, a
 * boxed count that may be null, and two background colors.
 */
package ru.quararo.services.storage.repository.db.entities.available;

import androidx.annotation.Nullable;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IServicesCategoryPersistenceEntity extends IPersistenceEntity {

    @Nullable
    String categoryId();

    @Nullable
    String categoryType();

    @Nullable
    String categoryName();

    @Nullable
    String categoryDescription();

    @Nullable
    String categoryImageUrl();

    @Nullable
    Integer count();

    @Nullable
    String firstBackgroundColor();

    @Nullable
    String secondBackgroundColor();
}
