/*
 * Converts one roaming option's detailed response into a persistence entity. Scalar fields such as
 * id, name, description, the active flag, operDate and the detail URL are copied directly. The
 * params list is mapped to the same param entity type used for country details. A null response
 * yields null, and a null params list yields an empty list.
 */
package ru.ralrovik.mlk.storage.repository.mappers.roaming;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionParam;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingOptionDetailed;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRequest;

public class RoamingOptionDetailedMapper extends DataSourceMapper<RoamingOptionDetailedPersistenceEntity, DataEntityRoamingOptionDetailed, RoamingOptionDetailedRequest> {

    @Inject
    public RoamingOptionDetailedMapper() {
    }

    @Override
    public RoamingOptionDetailedPersistenceEntity mapNetworkToDb(DataEntityRoamingOptionDetailed data) {
        // A missing response maps to null, so callers must be ready for a null entity.
        if (data == null) return null;

        List<RoamingCountryOptionParamPersistenceEntity> params = mapParams(data.getParams());

        // isActive and operDate are stored exactly as the response gives them, with no conversion
        // or defaulting.
        return RoamingOptionDetailedPersistenceEntity.Builder.aRoamingOptionDetailedPersistenceEntity()
                .optionId(data.getOptionId())
                .optionName(data.getOptionName())
                .description(data.getDescription())
                .isActive(data.isActive())
                .operDate(data.getOperDate())
                .detailUrl(data.getDetailUrl())
                .params(params)
                .build();
    }

    /**
     * Each param gets its list index as orderNumber, starting at 0; two params become 0 and 1,
     * which keeps the response's order.
     */
    private List<RoamingCountryOptionParamPersistenceEntity> mapParams(List<DataEntityRoamingCountryOptionParam> params) {
        List<RoamingCountryOptionParamPersistenceEntity> list = new ArrayList<>();

        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                list.add(mapParam(i, params.get(i)));
            }
        }

        return list;
    }

    /**
     * Duplicates mapParam in RoamingCountryDetailedMapper field for field, so the two must be kept
     * in step whenever the param entity changes.
     */
    private RoamingCountryOptionParamPersistenceEntity mapParam(int orderNumber, DataEntityRoamingCountryOptionParam param) {
        return RoamingCountryOptionParamPersistenceEntity.Builder.aRoamingCountryOptionParamPersistenceEntity()
                .orderNumber(orderNumber)
                .iconUrl(param.getIconUrl())
                .title(param.getTitle())
                .value(param.getValue())
                .unit(param.getUnit())
                .unitPeriod(param.getUnitPeriod())
                .build();
    }
}
