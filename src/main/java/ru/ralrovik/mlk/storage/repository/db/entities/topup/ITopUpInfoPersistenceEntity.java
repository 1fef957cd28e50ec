/*
 * Read-only contract for top-up settings: a list of category entities, a disabled flag and the
 * user agreement text, on top of IPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.TopUpInfoCategoriesPersistenceEntity;

public interface ITopUpInfoPersistenceEntity extends IPersistenceEntity {
    List<TopUpInfoCategoriesPersistenceEntity> categories();

    boolean disabled();

    String userAgreement();
}
