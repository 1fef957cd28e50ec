/*
 * Converts a stored shelf stub into EntityWidgetShelfStub, copying the app-link flag and the five
 * app-content fields.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfStub;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppStubPersistenceEntity;

public class EntityWidgetShelfAppStubAdapter extends EntityAdapter<IWidgetShelfAppStubPersistenceEntity, EntityWidgetShelfStub.Builder> {

    /**
     * A null source gives null; otherwise the fields are passed through as they are, with no
     * emptiness checks.
     */
    public EntityWidgetShelfStub adapt(IWidgetShelfAppStubPersistenceEntity source) {
        if (source == null) return null;
        return EntityWidgetShelfStub.Builder.anWidgetShelfStub()
                .appLinkEnable(source.isAppLinkEnable())
                .appContent(source.getAppContentIconUrl(), source.getAppContentTitle(), source.getAppContentText(), source.getAppContentButtonText(), source.getAppContentButtonLink())
                .build();
    }
}
