/*
 * Read-only view of a refill-pay block: a block name and hint, a visibility flag and its element
 * entities, typed by the shared element interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.base.IElementMethodBasePersistenceEntity;

public interface IRefillPayPersistenceEntity extends IPersistenceEntity {

    String blockName();

    String blockHint();

    boolean show();

    List<IElementMethodBasePersistenceEntity> elements();
}
