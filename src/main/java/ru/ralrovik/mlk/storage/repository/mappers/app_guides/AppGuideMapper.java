/*
 * Turns the network app guide payload into a list of persistence items carrying each guide's
 * title, subtitle and in-app URL, in source order.
 */
package ru.ralrovik.mlk.storage.repository.mappers.app_guides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppGuide;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppGuideItem;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.AppGuideItemPersistenceEntity;

public class AppGuideMapper extends DataSourceMapper<List<AppGuideItemPersistenceEntity>, DataEntityAppGuide, LoadDataRequest> {

    @Inject
    public AppGuideMapper() {
    }

    @Override
    public List<AppGuideItemPersistenceEntity> mapNetworkToDb(DataEntityAppGuide networkData) {
        // A null payload returns null, while a payload without guides returns an empty list, so
        // callers must handle both results.
        if (networkData == null) return null;

        List<AppGuideItemPersistenceEntity> appGuides = new ArrayList<>();

        // The hasGuides guard keeps getGuides from being iterated when the payload reports no
        // guide list.
        if (networkData.hasGuides()) {
            for (DataEntityAppGuideItem guide : networkData.getGuides()) {
                appGuides.add(AppGuideItemPersistenceEntity.Builder.anAppGuideItemPersistenceEntity()
                        .title(guide.getTitle())
                        .subtitle(guide.getSubtitle())
                        .inAppUrl(guide.getInAppUrl())
                        .build());
            }
        }

        return appGuides;
    }
}
