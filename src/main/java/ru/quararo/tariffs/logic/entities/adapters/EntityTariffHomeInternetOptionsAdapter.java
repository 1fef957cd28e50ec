/*
 * Maps a stored home-internet options block into domain entities. adaptOptions copies the
 * description and passes the stored option list to prepareOptions. prepareOptions builds one
 * option per stored item and, for each one, calls prepareBadges for its badges and preparePrice
 * for its price. The helpers keep no state between calls. The lists they return are never null, so
 * screens can iterate them without checks, while a missing price stays null.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetBadge;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetOption;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetOptions;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetPrice;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetPricePersistenceEntity;

public class EntityTariffHomeInternetOptionsAdapter {

    /**
     * Returns a new list with one badge (text and icon URL) per stored badge, in order. A null or
     * empty input gives an empty list rather than null.
     */
    private List<EntityTariffHomeInternetBadge> prepareBadges(List<ITariffHomeInternetBadgePersistenceEntity> badgesPersistence) {
        List<EntityTariffHomeInternetBadge> badges = new ArrayList<>();
        if (badgesPersistence != null && !badgesPersistence.isEmpty()) {
            for (ITariffHomeInternetBadgePersistenceEntity badgePersistence : badgesPersistence) {
                badges.add(EntityTariffHomeInternetBadge.Builder.anEntityHomeInternetBadge()
                        .text(badgePersistence.getText())
                        .iconUrl(badgePersistence.getIconUrl())
                        .build());
            }
        }
        return badges;
    }

    /**
     * Builds one option per stored item, in the same order, copying the id, title, footnote and
     * link and nesting the converted badges and price. A null or empty input gives an empty list.
     */
    private List<EntityTariffHomeInternetOption> prepareOptions(List<ITariffHomeInternetOptionPersistenceEntity> optionsPersistence) {
        List<EntityTariffHomeInternetOption> options = new ArrayList<>();
        if (optionsPersistence != null && !optionsPersistence.isEmpty()) {
            for (ITariffHomeInternetOptionPersistenceEntity optionPersistence : optionsPersistence) {
                options.add(EntityTariffHomeInternetOption.Builder.anEntityHomeInternetOption()
                        .optionId(optionPersistence.getOptionId())
                        .title(optionPersistence.getTitle())
                        .badges(prepareBadges(optionPersistence.getBadges()))
                        .footnote(optionPersistence.getFootnote())
                        .link(optionPersistence.getLink())
                        .price(preparePrice(optionPersistence.getPrice()))
                        .build());
            }
        }
        return options;
    }

    private EntityTariffHomeInternetPrice preparePrice(ITariffHomeInternetPricePersistenceEntity pricePersistence) {
        // A missing price stays null; otherwise the unit, period, value, original value and
        // footnote are copied unchanged.
        if (pricePersistence == null) return null;
        return EntityTariffHomeInternetPrice.Builder.anEntityHomeInternetPrice()
                .unit(pricePersistence.getUnit())
                .unitPeriod(pricePersistence.getUnitPeriod())
                .value(pricePersistence.getValue())
                .originalValue(pricePersistence.getOriginalValue())
                .footnote(pricePersistence.getFootnote())
                .build();
    }

    public EntityTariffHomeInternetOptions adaptOptions(ITariffHomeInternetOptionsPersistenceEntity data) {
        return EntityTariffHomeInternetOptions.Builder.anEntityHomeInternetOptions()
                .description(data.getDescription())
                .options(prepareOptions(data.getOptions()))
                .build();
    }
}
