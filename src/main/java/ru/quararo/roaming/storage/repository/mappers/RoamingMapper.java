/*
 * Converts network roaming payloads into persistence entities: mapNetworkToDb builds the main
 * entity from its two titles plus the mapped popular countries and banners, and
 * mapNetworkCountriesToDb maps a separate countries payload to a list. Both paths use list helpers
 * that number each item by its position in the source list, so each entity records the source
 * order. The mapper keeps no state, so one instance can serve any number of calls.
 */
package ru.quararo.roaming.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingBanner;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountries;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountry;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingPersistenceEntity;

public class RoamingMapper extends DataSourceMapper<RoamingPersistenceEntity, DataEntityRoaming, LoadDataRequest> {

    @Inject
    public RoamingMapper() {

    }

    /**
     * Copies the three link fields of one banner unchanged; networkData must not be null, since
     * calling its getters on null throws NullPointerException.
     */
    private RoamingBannerPersistenceEntity mapBanner(int orderNumber, DataEntityRoamingBanner networkData) {

        return RoamingBannerPersistenceEntity.Builder.aRoamingBannerPersistenceEntity()
                .orderNumber(orderNumber)
                .imageUrl(networkData.getImageUrl())
                .siteUrl(networkData.getSiteUrl())
                .inAppUrl(networkData.getInAppUrl())
                .build();
    }

    /**
     * A null input list gives an empty list, never null, so the builder always receives a list;
     * three banners come out numbered 0, 1 and 2.
     */
    private List<RoamingBannerPersistenceEntity> mapBanners(List<DataEntityRoamingBanner> networkData) {

        List<RoamingBannerPersistenceEntity> dbData = new ArrayList<>();

        if (networkData != null) {
            for (int i = 0; i < networkData.size(); i++) {
                dbData.add(mapBanner(i, networkData.get(i)));
            }
        }

        return dbData;
    }

    private List<RoamingCountryPersistenceEntity> mapCountries(List<DataEntityRoamingCountry> networkData) {

        List<RoamingCountryPersistenceEntity> dbData = new ArrayList<>();

        if (networkData != null) {
            for (int i = 0; i < networkData.size(); i++) {
                dbData.add(mapCountry(i, networkData.get(i)));
            }
        }

        return dbData;
    }

    /**
     * orderNumber is the country's index in the source list, and each country field is copied as
     * is; networkData must not be null.
     */
    private RoamingCountryPersistenceEntity mapCountry(int orderNumber, DataEntityRoamingCountry networkData) {

        return RoamingCountryPersistenceEntity.Builder.aRoamingCountryPersistenceEntity()
                .orderNumber(orderNumber)
                .countryId(networkData.getCountryId())
                .countryName(networkData.getCountryName())
                .countryFlag(networkData.getCountryFlag())
                .keyWord(networkData.getKeyWord())
                .build();
    }

    /**
     * A null payload is passed on as a null list, which mapCountries turns into an empty list, so
     * callers get an empty list rather than null.
     */
    public List<RoamingCountryPersistenceEntity> mapNetworkCountriesToDb(DataEntityRoamingCountries networkData) {
        return mapCountries(networkData != null ? networkData.getCountries() : null);
    }

    @Override
    public RoamingPersistenceEntity mapNetworkToDb(DataEntityRoaming networkData) {

        // Unlike the list helpers, a null payload yields null here rather than an entity with
        // empty fields.
        if (networkData == null) return null;

        return RoamingPersistenceEntity.Builder.aRoamingPersistenceEntity()
                .titleMain(networkData.getTitleMain())
                .titleAdditional(networkData.getTitleAdditional())
                .popularCountries(mapCountries(networkData.getPopularCountries()))
                .banners(mapBanners(networkData.getBanners()))
                .build();
    }
}
