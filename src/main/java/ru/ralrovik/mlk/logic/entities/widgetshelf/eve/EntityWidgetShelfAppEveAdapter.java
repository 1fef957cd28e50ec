/*
 * Builds the display entity for the shelf's "Eve" widget from its stored record. It delegates the
 * navigation URL and the stub to their own adapters and fills the call-history and permission
 * blocks with two private helpers. Each optional block is null-checked in adapt before its helper
 * is called, because both helpers read from their argument directly.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.eve;

import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfAppEve;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfAppEveCallHistory;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfAppEveInfo;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppStubAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppUrlAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEveInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;

public class EntityWidgetShelfAppEveAdapter extends EntityAdapter<IWidgetShelfEvePersistenceEntity, EntityWidgetShelfAppEve.Builder> {

    /**
     * Copies the six call-history fields one-to-one into a new entity. The caller must pass a
     * non-null record.
     */
    private EntityWidgetShelfAppEveCallHistory prepareCallHistory(IWidgetShelfEveCallHistoryPersistenceEntity call) {
        EntityWidgetShelfAppEveCallHistory result = new EntityWidgetShelfAppEveCallHistory();
        result.setTitle(call.getTitle());
        result.setCaption(call.getCaption());
        result.setImageUrl(call.getImageUrl());
        result.setInAppUrl(call.getInAppUrl());
        result.setNewCallsCount(call.getNewCallsCount());
        result.setBannerUrl(call.getBannerUrl());
        return result;
    }

    /**
     * Returns only the first info item whose type is "PERMISSIONS_REQUIRED_ON_WIDGET", and later
     * matches are ignored. It returns null when there is no match, so an info list with only other
     * types leaves permissionInfo null.
     */
    private EntityWidgetShelfAppEveInfo preparePermissionType(List<IWidgetShelfEveInfoPersistenceEntity> info) {
        for (IWidgetShelfEveInfoPersistenceEntity infoItem : info) {
            if ("PERMISSIONS_REQUIRED_ON_WIDGET".equals(infoItem.getInfoType())) {
                EntityWidgetShelfAppEveInfo result = new EntityWidgetShelfAppEveInfo();
                result.setInfoType(infoItem.getInfoType());
                // A null or empty permission list leaves the schemes unset instead of storing an
                // empty array.
                if (infoItem.getShowOnMissingPermissions() != null && !infoItem.getShowOnMissingPermissions().isEmpty()) {
                    result.setPermissionsSchemes(infoItem.getShowOnMissingPermissions().toArray(new String[0]));
                }
                result.setTitle(infoItem.getTitle());
                result.setImageUrl(infoItem.getImageUrl());
                result.setCaption(infoItem.getCaption());
                result.setButtonName(infoItem.getButtonName());
                return result;
            }
        }
        return null;
    }

    /**
     * Returns null for a null record. Otherwise the enabled flag and all four blocks come from the
     * same source, and new URL and stub adapters are created on each call.
     */
    public EntityWidgetShelfAppEve adapt(IWidgetShelfEvePersistenceEntity source) {
        if (source == null) {
            return null;
        }

        return EntityWidgetShelfAppEve.Builder.anEntityWidgetShelfAppEve()
                .enabled(source.isEnabled())
                .navButton(new EntityWidgetShelfAppUrlAdapter().adapt(source.getUrl()))
                .stub(new EntityWidgetShelfAppStubAdapter().adapt(source.getStub()))
                .callIncomingInfo(source.getCallHistory() == null ? null : prepareCallHistory(source.getCallHistory()))
                .permissionInfo(source.getInfo() == null ? null : preparePermissionType(source.getInfo()))
                .build();
    }
}
