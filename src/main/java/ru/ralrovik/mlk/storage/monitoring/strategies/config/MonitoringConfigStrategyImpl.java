/*
 * Returns the monitoring config from the database copy until its request period runs out, then
 * asks the remote service for a new one. load runs fetch, needRefresh, request when needed, and
 * then save. fetch and request swallow exceptions and return null, so load still returns a
 * non-null entity, falling back to the cached copy or a default ConfigPersistenceEntity. Refresh
 * state is stored on the entity itself: lastRequestTime records each refresh attempt, and cachedAt
 * records each successful remote fetch.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.config;

import java.util.Calendar;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringConfig;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.ConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.mappers.config.ConfigMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.config.ConfigRemoteService;

public class MonitoringConfigStrategyImpl implements MonitoringConfigStrategy {

    public static final String TAG = "MonitoringConfigStrategyImpl";

    private final ConfigDao dao;
    private final ConfigRemoteService service;
    private final ConfigMapper mapper;

    @Inject
    public MonitoringConfigStrategyImpl(ConfigDao dao, ConfigRemoteService service, ConfigMapper mapper) {
        this.dao = dao;
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public IConfigPersistenceEntity load() {

        ConfigPersistenceEntity config = null;
        ConfigPersistenceEntity result;

        ConfigPersistenceEntity fetched = fetch();

        // A missing cached config or an elapsed period triggers a remote request. Otherwise the
        // cached entity is returned with no network call and no database write.
        boolean needRefresh = needRefresh(fetched);
        if (needRefresh) {
            config = request();
        }

        // Priority order: first the fresh remote config, then the cached config, then the
        // defaults.
        if (config != null) {

            result = config;

        } else if (fetched != null) {

            result = fetched;

        } else {
            result = new ConfigPersistenceEntity();
        }

        // The attempt time is stamped even when the request failed. After a failed request, the
        // next one therefore waits a full configRequestPeriod instead of running on every load.
        // cachedAt moves only when remote data actually arrived.
        if (needRefresh) {
            long now = Calendar.getInstance().getTimeInMillis();
            result.lastRequestTime = now;
            if (config != null) {
                result.cachedAt = now;
            }
            save(result);
        }

        return result;
    }

    private ConfigPersistenceEntity fetch() {

        ConfigPersistenceEntity config = null;

        // Database errors are logged and treated as having no cached config, which forces a remote
        // request.
        try {
            config = dao.loadConfig();
        } catch (Exception ex) {
            Log.e(TAG, "Fetch error", ex);
        }

        if (config == null) {
            Log.d(TAG, "Fetched config is null");
        }

        return config;
    }

    private boolean needRefresh(ConfigPersistenceEntity config) {

        if (config == null) {
            return true;
        }

        long now = Calendar.getInstance().getTimeInMillis();
        // The period is in seconds and the timestamps are in milliseconds. Example:
        // lastRequestTime 1000000 with configRequestPeriod 60 gives expire 1060000. A load at
        // 1060001 refreshes, while a load at exactly 1060000 does not.
        long expire = config.lastRequestTime + config.getConfigRequestPeriod() * 1000L;

        return now > expire;
    }

    private ConfigPersistenceEntity request() {

        ConfigPersistenceEntity entity = null;
        DataResult<DataEntityMonitoringConfig> result = null;

        Log.d(TAG, "Request new config from remote");

        // An exception from the service is logged and leaves result null, so load falls back to
        // the cached or default config.
        try {
            result = service.loadConfig();
        } catch (Exception ex) {
            Log.e(TAG, "Request error", ex);
        }

        // Only a result that has no error and has a value is mapped; any other result makes
        // request return null.
        if (result != null && !result.hasError() && result.hasValue()) {

            if (result.hasError()) {
                Log.e(TAG, "Loading failed: " + result.getErrorMessage());
            } else {
                try {
                    // The mapper returns null when hasEnabled is false; that null is then logged
                    // as a mapping error.
                    entity = mapper.mapNetworkToDb(result.value);
                } catch (Exception ex) {
                    Log.e(TAG, "Mapping error", ex);
                }

                if (entity == null) {
                    Log.e(TAG, "Mapping error");
                }
            }
        }
        return entity;
    }

    private void save(ConfigPersistenceEntity result) {
        // Save failures are only logged. The entity is still returned for this call, but the next
        // load will not see its updated timestamps and will refresh again.
        if (result != null) {
            try {
                dao.saveConfig(result);
                Log.d(TAG, "Save config to database");
            } catch (Exception ex) {
                Log.e(TAG, "Save error", ex);
            }
        }
    }
}
