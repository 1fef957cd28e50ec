/*
 * Getters for the whole widget: an enabled flag plus call history, a list of info entries, stub
 * and url, each typed by its interface.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfEvePersistenceEntity extends IPersistenceEntity {

    IWidgetShelfEveCallHistoryPersistenceEntity getCallHistory();

    List<IWidgetShelfEveInfoPersistenceEntity> getInfo();

    IWidgetShelfEveStubPersistenceEntity getStub();

    IWidgetShelfEveUrlPersistenceEntity getUrl();

    boolean isEnabled();
}
