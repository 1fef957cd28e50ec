/*
 * Converts the loyalty interests network entity into its persistence entity. It copies the header
 * fields and turns the interest list into persistence entities numbered by their position in the
 * response.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterests;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestsPersistenceEntity;

public class InterestsMapper extends DataSourceMapper<InterestsPersistenceEntity, DataEntityLoyaltyInterests, LoadDataRequest> {

    @Inject
    public InterestsMapper() {

    }

    @Override
    public InterestsPersistenceEntity mapNetworkToDb(DataEntityLoyaltyInterests entityData) {

        if (entityData == null){
            return null;
        }

        // getSubTitle feeds the builder's subtitle field. The interests list passed in is never
        // null, because mapInterests returns an empty list when there are none.
        return InterestsPersistenceEntity.Builder.aInterestsPersistenceEntity()
                .title(entityData.getTitle())
                .subtitle(entityData.getSubTitle())
                .storyId(entityData.getStoryId())
                .interests(mapInterests(entityData.getInterests()))
                .build();
    }

    /**
     * Builds a new list in input order; a null input list gives an empty list, not null.
     */
    private List<InterestPersistenceEntity> mapInterests(List<DataEntityLoyaltyInterest> list) {

        List<InterestPersistenceEntity> result = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The loop index becomes orderNumber, so the first interest gets 0 and the third
                // gets 2, recording response order in each entity.
                result.add(mapInterest(i, list.get(i)));
            }
        }

        return result;
    }

    /**
     * Expects a non-null element; id, name, image and the selection flag are read from data
     * directly.
     */
    private InterestPersistenceEntity mapInterest(int orderNumber, DataEntityLoyaltyInterest data) {

        return  InterestPersistenceEntity.Builder.aInterestPersistenceEntity()
                .orderNumber(orderNumber)
                .interestId(data.getId())
                .name(data.getName())
                .image(data.getImage())
                .selectedInterest(data.isSelectedInterest())
                .build();
    }
}
