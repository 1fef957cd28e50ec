/*
 * Converts the main roaming-screen response into a persistence entity holding two titles, a list
 * of popular countries and a list of banners. It also converts a full countries response into a
 * bare list of country entities. Both paths share mapCountries, which walks the list by index and
 * stores each index as orderNumber, so stored order matches the response. Null lists become empty
 * lists, and only a null root response maps to null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.roaming;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingBanner;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountry;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingPersistenceEntity;

public class RoamingMapper extends DataSourceMapper<RoamingPersistenceEntity, DataEntityRoaming, LoadDataRequest> {

    @Inject
    public RoamingMapper() {
    }

    @Override
    public RoamingPersistenceEntity mapNetworkToDb(DataEntityRoaming data) {
        // A missing response maps to null. A response whose lists are missing still maps to an
        // entity, with empty lists in their place.
        if (data == null) return null;

        List<RoamingCountryPersistenceEntity> popularCountries = mapCountries(data.getPopularCountries());
        List<RoamingBannerPersistenceEntity> banners = mapBanners(data.getBanners());

        return RoamingPersistenceEntity.Builder.aRoamingPersistenceEntity()
                .titleMain(data.getTitleMain())
                .titleAdditional(data.getTitleAdditional())
                .popularCountries(popularCountries)
                .banners(banners)
                .build();
    }

    /**
     * A null wrapper and a null inner list both end up as an empty list, so this method never
     * returns null. A response with four countries yields orderNumbers 0 through 3.
     */
    public List<RoamingCountryPersistenceEntity> mapNetworkCountriesToDb(DataEntityRoamingCountries countries) {
        return mapCountries(countries != null ? countries.getCountries() : null);
    }

    /**
     * Numbering starts at 0 on every call, so popular countries and the full country list are
     * numbered independently of each other.
     */
    private List<RoamingCountryPersistenceEntity> mapCountries(List<DataEntityRoamingCountry> countries) {
        List<RoamingCountryPersistenceEntity> list = new ArrayList<>();

        if (countries != null) {
            for (int i = 0; i < countries.size(); i++) {
                list.add(mapCountry(i, countries.get(i)));
            }
        }

        return list;
    }

    private List<RoamingBannerPersistenceEntity> mapBanners(List<DataEntityRoamingBanner> banners) {
        List<RoamingBannerPersistenceEntity> list = new ArrayList<>();

        if (banners != null) {
            for (int i = 0; i < banners.size(); i++) {
                list.add(mapBanner(i, banners.get(i)));
            }
        }

        return list;
    }

    /**
     * Only id, name, flag and keyWord are copied, alongside the list position.
     */
    private RoamingCountryPersistenceEntity mapCountry(int orderNumber, DataEntityRoamingCountry country) {
        return RoamingCountryPersistenceEntity.Builder.aRoamingCountryPersistenceEntity()
                .orderNumber(orderNumber)
                .countryId(country.getCountryId())
                .countryName(country.getCountryName())
                .countryFlag(country.getCountryFlag())
                .keyWord(country.getKeyWord())
                .build();
    }

    /**
     * Matches the banner mapping in RoamingCountryDetailedMapper, and both write the same banner
     * entity type.
     */
    private RoamingBannerPersistenceEntity mapBanner(int orderNumber, DataEntityRoamingBanner banner) {
        return RoamingBannerPersistenceEntity.Builder.aRoamingBannerPersistenceEntity()
                .orderNumber(orderNumber)
                .imageUrl(banner.getImageUrl())
                .siteUrl(banner.getSiteUrl())
                .inAppUrl(banner.getInAppUrl())
                .build();
    }
}
