/*
 * Read-only view of the whole mobile TV shelf widget: an enabled flag plus its app link, stub,
 * promo card and item list. Each part is exposed through its own interface, so callers never touch
 * the concrete entities.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAppMobileTvPersistenceEntity extends IPersistenceEntity {

    IWidgetShelfAppMobileTvAppUrlPersistenceEntity getAppUrl();

    List<IWidgetShelfAppMobileTvItemPersistenceEntity> getItems();

    IWidgetShelfAppMobileTvPromoCardPersistenceEntity getPromoCard();

    IWidgetShelfAppMobileTvStubPersistenceEntity getStub();

    boolean isEnabled();

}
