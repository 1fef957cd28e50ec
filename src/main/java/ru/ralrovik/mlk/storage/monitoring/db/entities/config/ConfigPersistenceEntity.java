/*
 * Holds monitoring configuration as a persistable entity with public mutable fields and defaults,
 * read back through the IConfigPersistenceEntity getters. The partial constructor fills only the
 * values it is given, and equals and hashCode compare the seven values the getters expose.
 */
package ru.ralrovik.mlk.storage.monitoring.db.entities.config;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ConfigPersistenceEntity extends BaseDbEntity implements IConfigPersistenceEntity {

    public boolean enabled = false;

    public boolean enabledSysLogs = false;

    /**
     * Stays null unless the constructor argument supplies a value; the getter returns the boxed
     * value unchanged.
     */
    public Long currentTime = null;

    public int batchSize = 100;

    public int sendPeriod = 3600;

    public int activeSendPeriod = 10;

    public int configRequestPeriod = 3600;

    /**
     * Neither constructor sets this field, and it is left out of equals and hashCode, so two
     * entities that differ only here compare equal.
     */
    public Long lastRequestTime = null;

    public ConfigPersistenceEntity() {
    }

    /**
     * A null argument keeps the field's default, except currentTime, which is always overwritten.
     * Example: (null, true, null, 50, null, null, null) gives enabled false, enabledSysLogs true,
     * currentTime null, batchSize 50, sendPeriod 3600, activeSendPeriod 10 and configRequestPeriod
     * 3600.
     */
    public ConfigPersistenceEntity(
        Boolean enabled,
        Boolean enabledSysLogs,
        Long currentTime,
        Integer batchSize,
        Integer sendPeriod,
        Integer activeSendPeriod,
        Integer configRequestPeriod
    ) {
        if (enabled != null)
            this.enabled = enabled;

        if (enabledSysLogs != null)
            this.enabledSysLogs = enabledSysLogs;

        this.currentTime = currentTime;

        if (batchSize != null)
            this.batchSize = batchSize;

        if (sendPeriod != null)
            this.sendPeriod = sendPeriod;

        if (activeSendPeriod != null)
            this.activeSendPeriod = activeSendPeriod;

        if (configRequestPeriod != null)
            this.configRequestPeriod = configRequestPeriod;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isEnabledSysLogs() {
        return enabledSysLogs;
    }

    @Override
    public Long getCurrentTime() {
        return currentTime;
    }

    @Override
    public int getBatchSize() {
        return batchSize;
    }

    @Override
    public int getSendPeriod() {
        return sendPeriod;
    }

    @Override
    public int getActiveSendPeriod() {
        return activeSendPeriod;
    }

    @Override
    public int getConfigRequestPeriod() {
        return configRequestPeriod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (o == null || getClass() != o.getClass())
            return false;

        ConfigPersistenceEntity that = (ConfigPersistenceEntity) o;
        return enabled == that.enabled
                && enabledSysLogs == that.enabledSysLogs
                && Objects.equals(currentTime, that.currentTime)
                && batchSize == that.batchSize
                && sendPeriod == that.sendPeriod
                && activeSendPeriod == that.activeSendPeriod
                && configRequestPeriod == that.configRequestPeriod;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in, through the inherited hash helper, the same seven fields that
        // equals compares, in the same order.
        int result = 17;
        result = hash(result, enabled);
        result = hash(result, enabledSysLogs);
        result = hash(result, currentTime);
        result = hash(result, batchSize);
        result = hash(result, sendPeriod);
        result = hash(result, activeSendPeriod);
        result = hash(result, configRequestPeriod);
        return result;
    }
}
