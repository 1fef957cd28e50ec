/*
 * Turns a network payload into database entities and stamps each one with cache metadata.
 * Subclasses implement only mapNetworkToDb. mapNetworkToDbWithExpirable calls it with the
 * boundary's payload, then copies maxAge, revalidate, the current time and the request's msisdn
 * either onto the single returned entity or onto every element of a returned list.
 */
package ru.ralrovik.mlk.storage.repository.mappers;

import java.util.Calendar;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.BaseDbEntity;
import ru.ralrovik.mlk.storage.repository.remote.base.LoadDataRequest;

public abstract class DataSourceMapper<DB_TYPE, DATA_ENTITY_TYPE, REQUEST_TYPE extends LoadDataRequest> {

    public abstract DB_TYPE mapNetworkToDb(DATA_ENTITY_TYPE rawData);

    public DB_TYPE mapNetworkToDbWithExpirable(DataBoundary<DATA_ENTITY_TYPE, REQUEST_TYPE> dataBoundary) {
        DB_TYPE persistenceEntity = mapNetworkToDb(dataBoundary.value);

        // A null mapping is passed back as is, with nothing stamped.
        if (persistenceEntity == null) {
            return null;
        }
        if (persistenceEntity instanceof List) {
            addExpirableToList((List<?>) persistenceEntity, dataBoundary);
        } else {
            // Any result that is not a List must extend BaseDbEntity, or this cast throws
            // ClassCastException.
            addExpirable((BaseDbEntity) persistenceEntity, dataBoundary);
        }
        return persistenceEntity;
    }

    protected <T extends BaseDbEntity> void addExpirable(T baseDbEntity, DataBoundary<DATA_ENTITY_TYPE, REQUEST_TYPE> dataBoundary) {
        baseDbEntity.maxAge = dataBoundary.response.getMaxAge();
        baseDbEntity.revalidate = dataBoundary.response.getRevalidate();
        // cachedAt is the local clock time in milliseconds, not the server date carried in the
        // response.
        baseDbEntity.cachedAt = Calendar.getInstance().getTimeInMillis();
        baseDbEntity.msisdn = dataBoundary.request.getMsisdn();
    }

    protected void addExpirableToList(List<?> persistenceEntities, DataBoundary<DATA_ENTITY_TYPE, REQUEST_TYPE> dataBoundary) {
        for (BaseDbEntity persistenceEntity : (List<BaseDbEntity>) persistenceEntities) {
            addExpirable(persistenceEntity, dataBoundary);
        }
    }
}
