/*
 * Turns a network country list into short country entities for storage, keeping only each
 * country's id and name, in the network order.
 */
package ru.quararo.roaming.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountry;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryList;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryShortPersistenceEntity;

public class RoamingCountryMapper extends DataSourceMapper<List<RoamingCountryShortPersistenceEntity>, DataEntityRoamingCountryList, LoadDataRequest> {

    @Inject
    public RoamingCountryMapper() {
    }

    @Override
    public List<RoamingCountryShortPersistenceEntity> mapNetworkToDb(DataEntityRoamingCountryList networkData) {
        List<RoamingCountryShortPersistenceEntity> shortCountryDbEntity = new ArrayList<>();

        // A null payload, or one whose hasCountryList() is false, gives an empty list rather than
        // null, so callers can iterate the result without a check.
        if (networkData != null && networkData.hasCountryList()) {
            for (DataEntityRoamingCountry item : networkData.getCountryList()) {
                RoamingCountryShortPersistenceEntity.Builder builder =
                        RoamingCountryShortPersistenceEntity.Builder.aRoamingCountryShortPersistenceEntity();

                // Only countryId and countryName are set; every other field of the short entity
                // keeps the Builder's default.
                builder.countryId(item.getCountryId()).countryName(item.getCountryName());

                shortCountryDbEntity.add(builder.build());
            }
        }

        return shortCountryDbEntity;
    }
}
