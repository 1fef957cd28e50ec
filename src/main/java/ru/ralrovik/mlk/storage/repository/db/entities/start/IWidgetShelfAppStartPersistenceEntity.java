/*
 * Read-only view of the whole start shelf: an enabled flag, the app URL, a stub, a subscription
 * block and the item list, each exposed through its own interface type.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppStartPersistenceEntity extends IPersistenceEntity {

    IWidgetShelfAppStartAppUrlPersistenceEntity getAppUrl();

    boolean getEnabled();

    List<IWidgetShelfAppStartItemPersistenceEntity> getItems();

    IWidgetShelfAppStartStubPersistenceEntity getStub();

    IWidgetShelfAppStartSubscriptionPersistenceEntity getSubscription();
}
