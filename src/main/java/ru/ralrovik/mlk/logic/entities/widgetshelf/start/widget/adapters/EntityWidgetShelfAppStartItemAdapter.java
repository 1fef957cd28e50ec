/*
 * Copies every field of a stored start-widget item one-to-one into an
 * EntityWidgetShelfAppStartItem through its builder, with no conversion.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStartItem;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartItemPersistenceEntity;

public class EntityWidgetShelfAppStartItemAdapter extends EntityAdapter<IWidgetShelfAppStartItemPersistenceEntity, EntityWidgetShelfAppStartItem.Builder> {

    /**
     * Has no null check, so a null source throws NullPointerException on the first getter. The
     * start adapter passes it only the elements of its list.
     */
    public EntityWidgetShelfAppStartItem adapt(IWidgetShelfAppStartItemPersistenceEntity source) {
        return EntityWidgetShelfAppStartItem.Builder
                .anEntityWidgetShelfAppStartItem()
                .id(source.getId())
                .title(source.getTitle())
                .subtitle(source.getSubtitle())
                .actionUrl(source.getActionUrl())
                .bannerUrl(source.getBannerUrl())
                .ratingBadge(source.getRatingBadge())
                .watchProgress(source.getWatchProgress())
                .build();
    }
}
