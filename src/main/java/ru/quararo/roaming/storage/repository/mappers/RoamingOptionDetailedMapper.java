/*
 * Converts the network data for one detailed roaming option into its persistence entity, copying
 * the scalar fields unchanged and turning the parameter list into numbered parameter entities.
 * mapNetworkToDb is the only entry point, and its private helpers record each parameter's position
 * as its order number. No state is kept between calls.
 */
package ru.quararo.roaming.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionParam;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRequest;

/**
 * The third type argument is RoamingOptionDetailedRequest, the same request type the
 * detailed-option repository takes.
 */
public class RoamingOptionDetailedMapper extends DataSourceMapper<RoamingOptionDetailedPersistenceEntity, DataEntityRoamingOptionDetailed, RoamingOptionDetailedRequest> {

    @Inject
    public RoamingOptionDetailedMapper() {

    }

    /**
     * networkData must not be null; all five display fields are copied without change, and
     * orderNumber is the parameter's index in the source list.
     */
    private RoamingCountryOptionParamPersistenceEntity mapParam(int orderNumber, DataEntityRoamingCountryOptionParam networkData) {

        return RoamingCountryOptionParamPersistenceEntity.Builder.aRoamingCountryOptionParamPersistenceEntity()
                .orderNumber(orderNumber)
                .iconUrl(networkData.getIconUrl())
                .title(networkData.getTitle())
                .value(networkData.getValue())
                .unit(networkData.getUnit())
                .unitPeriod(networkData.getUnitPeriod())
                .build();
    }

    /**
     * A null list gives an empty list, never null; parameters [a, b] become entities numbered 0
     * and 1, in that order.
     */
    private List<RoamingCountryOptionParamPersistenceEntity> mapParams(List<DataEntityRoamingCountryOptionParam> networkData) {

        List<RoamingCountryOptionParamPersistenceEntity> dbData = new ArrayList<>();

        if (networkData != null) {
            for (int i = 0; i < networkData.size(); i++) {
                dbData.add(mapParam(i, networkData.get(i)));
            }
        }

        return dbData;
    }

    @Override
    public RoamingOptionDetailedPersistenceEntity mapNetworkToDb(DataEntityRoamingOptionDetailed networkData) {

        // A null payload maps to null, not to an entity with empty fields.
        if (networkData == null) return null;

        return RoamingOptionDetailedPersistenceEntity.Builder.aRoamingOptionDetailedPersistenceEntity()
                .optionId(networkData.getOptionId())
                .optionName(networkData.getOptionName())
                .description(networkData.getDescription())
                .isActive(networkData.isActive())
                .operDate(networkData.getOperDate())
                .detailUrl(networkData.getDetailUrl())
                .freeRoamingDays(networkData.getFreeRoamingDays())
                .params(mapParams(networkData.getParams()))
                .build();
    }
}
