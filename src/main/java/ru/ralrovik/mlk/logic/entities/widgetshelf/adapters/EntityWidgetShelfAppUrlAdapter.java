/*
 * Converts a stored shelf URL record into a navigation button entity, or into nothing when the
 * record is incomplete.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfNavButton;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.content.IWidgetShelfAppUrlPersistenceEntity;

public class EntityWidgetShelfAppUrlAdapter extends EntityAdapter<IWidgetShelfAppUrlPersistenceEntity, EntityWidgetShelfNavButton.Builder> {

    public EntityWidgetShelfNavButton adapt(IWidgetShelfAppUrlPersistenceEntity source) {
        if (source == null) return null;
        // TextUtils.isEmpty treats null and empty strings alike, so a button is built only when
        // icon, url and name are all non-empty; a single missing field drops the whole button.
        if (TextUtils.isEmpty(source.getIcon()) ||
                TextUtils.isEmpty(source.getUrl()) ||
                TextUtils.isEmpty(source.getName()))
            return null;
        return EntityWidgetShelfNavButton.Builder.anWidgetShelfNavButton()
                .name(source.getName())
                .url(source.getUrl())
                .icon(source.getIcon())
                .build();
    }
}
