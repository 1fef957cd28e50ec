/*
 * Carries monitoring settings delivered as an API response: two on/off switches, a time value, a
 * batch size and three periods. Every value is boxed, so null marks a setting the response did not
 * include. Every setter takes a primitive, so it can never store null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMonitoringConfig extends DataEntityApiResponse {

    private Boolean enabled;
    private Boolean enabledSysLogs;
    private Long currentTime;
    private Integer batchSize;
    private Integer sendPeriod;
    private Integer activeSendPeriod;
    private Integer configRequestPeriod;

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Despite the String in its name, this sets the enabled flag, and its argument is a boolean.
     */
    public void setEnabledString(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Presence of a Boolean is a null check only, so an explicit false still counts as set.
     */
    public boolean hasEnabled() {
        return enabled != null;
    }

    public Boolean getEnabledSysLogs() {
        return enabledSysLogs;
    }

    public void setEnabledSysLogs(boolean enabledSysLogs) {
        this.enabledSysLogs = enabledSysLogs;
    }

    public boolean hasEnabledSysLogs() {
        return enabledSysLogs != null;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Numeric presence also demands a positive value: a currentTime of 0 or -5 makes this return
     * false, the same as null.
     */
    public boolean hasCurrentTime() {
        return currentTime != null && currentTime > 0;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    /**
     * The same positive-value rule applies: batchSize 0 gives false, and 1 gives true.
     */
    public boolean hasBatchSize() {
        return batchSize != null && batchSize > 0;
    }

    public Integer getSendPeriod() {
        return sendPeriod;
    }

    public void setSendPeriod(int sendPeriod) {
        this.sendPeriod = sendPeriod;
    }

    public boolean hasSendPeriod() {
        return sendPeriod != null && sendPeriod > 0;
    }

    public Integer getActiveSendPeriod() {
        return activeSendPeriod;
    }

    public void setActiveSendPeriod(int activeSendPeriod) {
        this.activeSendPeriod = activeSendPeriod;
    }

    public boolean hasActiveSendPeriod() {
        return activeSendPeriod != null && activeSendPeriod > 0;
    }

    public Integer getConfigRequestPeriod() {
        return configRequestPeriod;
    }

    public void setConfigRequestPeriod(int configRequestPeriod) {
        this.configRequestPeriod = configRequestPeriod;
    }

    public boolean hasConfigRequestPeriod() {
        return configRequestPeriod != null && configRequestPeriod > 0;
    }
}
