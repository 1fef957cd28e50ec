/*
 * Read-only view of a promo-pay block: a visibility flag plus its element entities, typed by the
 * shared element interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.base.IElementMethodBasePersistenceEntity;

public interface IPromoPayPersistenceEntity extends IPersistenceEntity {

    boolean show();

    List<IElementMethodBasePersistenceEntity> elements();
}
