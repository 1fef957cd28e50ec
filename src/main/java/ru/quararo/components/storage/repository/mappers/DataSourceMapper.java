package ru.quararo.components.storage.repository.mappers;

import java.util.Calendar;
import java.util.List;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Используется для маппинга данных между сетью (сетевые модели) и дб для последующего добавления в
 * db модели время истечения кеша в БД
 * <p>
 * * DB_TYPE - db model to fetch
 * * DATA_ENTITY_TYPE - network model fetched from api
 * * REQUEST_TYPE - request model that was used to fetch data from api
 */
public abstract class DataSourceMapper<DB_TYPE, DATA_ENTITY_TYPE, REQUEST_TYPE extends LoadDataRequest> {

    public abstract DB_TYPE mapNetworkToDb(DATA_ENTITY_TYPE networkData);

    @SuppressWarnings("unchecked")
    public DB_TYPE mapNetworkToDbWithExpirable(DataBoundary<DATA_ENTITY_TYPE, REQUEST_TYPE> boundary) {
        DB_TYPE dbData = mapNetworkToDb(boundary.value);
        if (dbData == null) {
            return null;
        }

        if (dbData instanceof List) {
            addExpirableToList((List<?>) dbData, boundary);
        } else {
            addExpirable((BaseDbEntity) dbData, boundary);
        }
        return dbData;
    }

    protected <T extends BaseDbEntity> void addExpirable(T data, DataBoundary<DATA_ENTITY_TYPE, REQUEST_TYPE> boundary) {
        data.maxAge = boundary.response.getMaxAge();
        data.revalidate = boundary.response.getRevalidate();
        // Every entity from one response gets the same ages and msisdn. cachedAt is read per
        // entity, so list items can differ by a few milliseconds.
        data.cachedAt = Calendar.getInstance().getTimeInMillis();
        data.msisdn = boundary.request.getMsisdn();
    }

    /**
     * An empty list is returned untouched.
     */
    protected void addExpirableToList(List<?> dataList, DataBoundary<DATA_ENTITY_TYPE, REQUEST_TYPE> boundary) {
        List<BaseDbEntity> baseDataList = (List<BaseDbEntity>) dataList;
        for (BaseDbEntity data : baseDataList) {
            addExpirable(data, boundary);
        }
    }
}
