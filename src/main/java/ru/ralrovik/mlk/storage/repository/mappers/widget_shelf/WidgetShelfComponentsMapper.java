/*
 * Turns a received widget shelf into a flat list of component entities for storage, one per app,
 * copying icon, flat icon, name, id and order.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_shelf;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelf;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfApp;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.WidgetShelfComponentPersistenceEntity;

public class WidgetShelfComponentsMapper extends DataSourceMapper<List<WidgetShelfComponentPersistenceEntity>, DataEntityWidgetShelf, LoadDataRequest> {

    @Inject
    public WidgetShelfComponentsMapper() {
        // empty
    }

    @Override
    public List<WidgetShelfComponentPersistenceEntity> mapNetworkToDb(DataEntityWidgetShelf networkData) {
        // A null shelf maps to null, whereas a shelf without apps maps to an empty list.
        if (networkData == null) return null;

        List<WidgetShelfComponentPersistenceEntity> entities = new ArrayList<>();

        // The loop runs only when hasApps reports apps; otherwise the empty list is returned.
        if (networkData.hasApps()) {
            // Entities follow the order getApps returns; appOrder is copied as a value and the
            // list is not sorted by it.
            for(DataEntityWidgetShelfApp app : networkData.getApps()) {
                entities.add(
                        WidgetShelfComponentPersistenceEntity.Builder.aWidgetShelfComponentPersistenceEntity()
                        .appIcon(app.getAppIcon())
                        .flatAppIcon(app.getFlatAppIcon())
                        .appName(app.getAppName())
                        .appId(app.getAppId())
                        .appOrder(app.getAppOrder())
                        .build()
                );
            }
        }

        return entities;
    }
}
