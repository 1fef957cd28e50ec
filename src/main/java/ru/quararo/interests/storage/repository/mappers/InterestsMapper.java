/*
 * Turns interests data received from the network into Room entities ready to store. mapNetworkToDb
 * copies the header fields and hands the list to mapInterests. mapInterests builds one child
 * entity per element through mapInterest and records each element's position as its order number.
 * Neither msisdn nor parentId is set here.
 */
package ru.quararo.interests.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.interests.storage.entities.DataEntityInterest;
import ru.quararo.interests.storage.entities.DataEntityInterests;
import ru.quararo.interests.storage.repository.db.entities.InterestPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestsPersistenceEntity;

public class InterestsMapper extends DataSourceMapper<InterestsPersistenceEntity, DataEntityInterests, LoadDataRequest> {

    @Inject
    public InterestsMapper() {
    }

    @Override
    public InterestsPersistenceEntity mapNetworkToDb(DataEntityInterests networkData) {
        // A null input maps to null rather than to an empty entity.
        if (networkData == null) {
            return null;
        }
        return InterestsPersistenceEntity.Builder.aInterestsPersistenceEntity()
                .title(networkData.getTitle())
                .subtitle(networkData.getSubTitle())
                .storyId(networkData.getStoryId())
                .interests(mapInterests(networkData.getInterests()))
                .build();
    }

    /**
     * i is the element's index in the source list. It is stored as orderNumber so the source order
     * can be kept.
     */
    private InterestPersistenceEntity mapInterest(int i, DataEntityInterest interest) {
        return InterestPersistenceEntity.Builder.aInterestPersistenceEntity()
                .orderNumber(i)
                .interestId(interest.getId())
                .name(interest.getName())
                .image(interest.getImage())
                .selectedInterest(interest.isSelectedInterest())
                .build();
    }

    private List<InterestPersistenceEntity> mapInterests(List<DataEntityInterest> data) {
        List<InterestPersistenceEntity> interests = new ArrayList<>();
        // A null list yields an empty list, never null, so the built entity's interests are never
        // null.
        if (data != null) {
            // An indexed loop gives each element its position: for a list of three, the order
            // numbers are 0, 1 and 2.
            for (int i = 0; i < data.size(); i++) {
                DataEntityInterest dataEntityInterest = data.get(i);
                interests.add(mapInterest(i, dataEntityInterest));
            }
        }
        return interests;
    }
}
