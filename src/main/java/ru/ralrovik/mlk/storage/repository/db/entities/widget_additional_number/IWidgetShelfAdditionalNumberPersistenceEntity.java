/*
 * Top-level read contract for the additional-number widget, which joins an enabled flag, stub, URL
 * and numbers data.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAdditionalNumberPersistenceEntity extends IPersistenceEntity {

    boolean isEnabled();

    IWidgetShelfAdditionalNumberStubPersistenceEntity getStub();

    IWidgetShelfAdditionalNumberUrlPersistenceEntity getUrl();

    IWidgetShelfAdditionalNumberNumbersPersistenceEntity getAdditionalNumbers();
}
