/*
 * Converts a network home-internet options response into a persistence entity. mapNetworkToDb
 * copies the description and passes the option list to prepareOptions. prepareOptions builds one
 * entity per option and calls prepareBadges and preparePrice for its nested parts. The list
 * helpers return an empty list for null or empty input, while the price helper returns null for a
 * missing price.
 */
package ru.quararo.tariffs.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetOptions;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetPrice;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRequest;

/**
 * The type parameters are the persistence entity, the network data type and the request type.
 */
public class TariffHomeInternetOptionsMapper extends DataSourceMapper<TariffHomeInternetOptionsPersistenceEntity,
        DataEntityTariffHomeInternetOptions, TariffHomeInternetOptionsRequest> {

    @Inject
    public TariffHomeInternetOptionsMapper() {
    }

    /**
     * networkData must be non-null: it is dereferenced at once, with no guard like the
     * personal-offer mapper's.
     */
    @Override
    public TariffHomeInternetOptionsPersistenceEntity mapNetworkToDb(DataEntityTariffHomeInternetOptions networkData) {
        // The options list on the result is never null, because prepareOptions always returns a
        // list.
        return TariffHomeInternetOptionsPersistenceEntity.Builder.aTariffHomeInternetOptionsPersistenceEntity()
                .description(networkData.getDescription())
                .options(prepareOptions(networkData.getOptions()))
                .build();
    }

    /**
     * Builds one option entity per source option, preserving order. For example, a response with
     * two options gives a two-element list, and a null or empty one gives an empty list.
     */
    private List<TariffHomeInternetOptionPersistenceEntity> prepareOptions(List<DataEntityTariffHomeInternetOption> options) {

        List<TariffHomeInternetOptionPersistenceEntity> list = new ArrayList<>();

        // Written as a negated null-or-empty check, so the loop is skipped for both null and empty
        // input.
        if (!(options == null || options.isEmpty())) {
            for (DataEntityTariffHomeInternetOption option : options) {
                // Badges and price are mapped per option. An option with no badges and no price
                // becomes an entity with an empty badge list and a null price.
                list.add(TariffHomeInternetOptionPersistenceEntity.Builder.aTariffHomeInternetOptionPersistenceEntity()
                        .optionId(option.getOptionId())
                        .title(option.getTitle())
                        .badges(prepareBadges(option.getBadges()))
                        .footnote(option.getFootnote())
                        .link(option.getLink())
                        .price(preparePrice(option.getPrice()))
                        .build());
            }
        }

        return list;
    }

    /**
     * Same pattern as prepareOptions: copies the text and icon URL of each badge, and returns an
     * empty list when there are no badges.
     */
    private List<TariffHomeInternetBadgePersistenceEntity> prepareBadges(List<DataEntityTariffHomeInternetBadge> badges) {

        List<TariffHomeInternetBadgePersistenceEntity> list = new ArrayList<>();

        if (!(badges == null || badges.isEmpty())) {
            for (DataEntityTariffHomeInternetBadge badge : badges) {
                list.add(TariffHomeInternetBadgePersistenceEntity.Builder.aTariffHomeInternetBadgePersistenceEntity()
                        .text(badge.getText())
                        .iconUrl(badge.getIconUrl())
                        .build());
            }
        }

        return list;
    }

    /**
     * Returns null when the option has no price, so the option entity's price can be null while
     * its badge list never is.
     */
    private TariffHomeInternetPricePersistenceEntity preparePrice(DataEntityTariffHomeInternetPrice price) {

        if (price == null) {
            return null;
        }

        // Copies the current value and the original value side by side, along with unit, period
        // and footnote.
        return TariffHomeInternetPricePersistenceEntity.Builder.aTariffHomeInternetPricePersistenceEntity()
                .unit(price.getUnit())
                .unitPeriod(price.getUnitPeriod())
                .value(price.getValue())
                .originalValue(price.getOriginalValue())
                .footnote(price.getFootnote())
                .build();
    }
}
