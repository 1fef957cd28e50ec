/*
 * Converts stored app-guide items into EntityAppGuideItem objects, copying title, subtitle and
 * in-app link, and asking the stories data API to derive a story id from that same link.
 */
package ru.ralrovik.mlk.logic.entities.app_guide.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.app_guide.EntityAppGuideItem;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.IAppGuideItemPersistenceEntity;

public class AppGuideItemAdapter extends EntityAdapter<IAppGuideItemPersistenceEntity, EntityAppGuideItem> {

    private final FeatureStoriesDataApi storiesDataApi;

    public AppGuideItemAdapter(FeatureStoriesDataApi storiesDataApi) {

        this.storiesDataApi = storiesDataApi;
    }


    /**
     * A null list gives null rather than an empty list; otherwise the output holds exactly one
     * item per input, in input order.
     */
    public List<EntityAppGuideItem> adapt(List<IAppGuideItemPersistenceEntity> inputList) {

        if (inputList == null) {
            return null;
        }

        List<EntityAppGuideItem> result = new ArrayList<>();
        for (IAppGuideItemPersistenceEntity source : inputList) {
            // The stories id comes from storiesDataApi, which is called once per item with that
            // item's in-app URL.
            result.add(EntityAppGuideItem.Builder.anEntityAppGuideItem()
                    .title(source.getTitle())
                    .subtitle(source.getSubtitle())
                    .inAppUrl(source.getInAppUrl())
                    .storiesId(storiesDataApi.getStoryIdFromLink(source.getInAppUrl()))
                    .build());
        }

        return result;
    }

}
