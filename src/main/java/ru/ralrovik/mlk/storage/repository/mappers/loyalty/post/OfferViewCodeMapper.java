/*
 * Maps a promocode data entity to its persistence entity by copying the value and its format.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.post;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.OfferViewCodePersistenceEntity;

public class OfferViewCodeMapper extends DataSourceMapper<OfferViewCodePersistenceEntity, DataEntityLoyaltyOfferPromocode, LoadDataRequest> {

    @Inject
    public OfferViewCodeMapper() {
    }

    @Override
    public OfferViewCodePersistenceEntity mapNetworkToDb(DataEntityLoyaltyOfferPromocode networkData) {
        // Null input returns null; otherwise both fields are copied as is with no empty-string
        // normalization, so null or empty values reach the builder unchanged.
        if (networkData == null) return null;

        return OfferViewCodePersistenceEntity.Builder.anOfferViewCodePersistenceEntity()
                .valueFormat(networkData.getValueFormat())
                .value(networkData.getValue())
                .build();
    }

}
