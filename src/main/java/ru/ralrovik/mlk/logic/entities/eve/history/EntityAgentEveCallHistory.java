/*
 * Holds the state of one call history as a mutable entity: a title, four flags, lists of call
 * items, settings and filters, a separate widget call item, a timeDate and an msisdn. Callers fill
 * it field by field through setters, or in one step through the nested Builder, whose build
 * assigns the builder's fields straight into a new instance. The has* methods let callers test for
 * content before reading a getter. The list and string checks are delegated to the BaseEntity
 * helpers hasListValue and hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.eve.history;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveCallSetting;

public class EntityAgentEveCallHistory extends BaseEntity {

    private String title;
    private boolean isZkzActive;
    private boolean isVaActive;
    private boolean isSecurityActive;
    private boolean isZkzError;
    private List<EntityAgentEveCallHistoryCallItem> calls;
    private List<EntityAgentEveCallSetting> settings;
    private List<EntityAgentEveCallHistoryFilterItem> filters;
    /**
     * This single call item is kept apart from the calls list. The Builder has no method for it,
     * so it can only be set through setWidgetCalItem.
     */
    private EntityAgentEveCallHistoryCallItem widgetCalItem;
    /**
     * The value is a raw long and stays 0 unless it is set through the builder or setTimeDate.
     */
    private long timeDate;
    /**
     * The value is kept as a long, whereas each call item keeps callerMsisdn as a String. It has
     * no builder method, so it stays 0 until setMsisdn is called.
     */
    private long msisdn;

    public long getMsisdn() {
        return msisdn;
    }

    public List<EntityAgentEveCallHistoryCallItem> getCalls() {
        return calls;
    }

    public List<EntityAgentEveCallHistoryFilterItem> getFilters() {
        return filters;
    }

    public List<EntityAgentEveCallSetting> getSettings() {
        return settings;
    }

    public long getTimeDate() {
        return timeDate;
    }

    public String getTitle() {
        return title;
    }

    public EntityAgentEveCallHistoryCallItem getWidgetCalItem() {
        return widgetCalItem;
    }

    /**
     * getCalls returns the field as stored, which is null if it was never set. Callers should
     * check this before iterating.
     */
    public boolean hasCalls() {
        return hasListValue(calls);
    }

    public boolean hasFilters() {
        return hasListValue(filters);
    }

    public boolean hasSettings() {
        return hasListValue(settings);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * This is a plain null check, and the item's own contents are not inspected.
     */
    public boolean hasWidgetCalItem() {
        return widgetCalItem != null;
    }

    public boolean isSecurityActive() {
        return isSecurityActive;
    }

    public boolean isVaActive() {
        return isVaActive;
    }

    public void setCalls(List<EntityAgentEveCallHistoryCallItem> calls) {
        this.calls = calls;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * The setter is named setSFilters, but it writes the same field that getFilters and hasFilters
     * read.
     */
    public void setSFilters(List<EntityAgentEveCallHistoryFilterItem> filters) {
        this.filters = filters;
    }

    public void setSecurityActive(boolean securityActive) {
        isSecurityActive = securityActive;
    }

    public void setSettings(List<EntityAgentEveCallSetting> settings) {
        this.settings = settings;
    }

    public void setTimeDate(long timeDate) {
        this.timeDate = timeDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVaActive(boolean vaActive) {
        isVaActive = vaActive;
    }

    public void setWidgetCalItem(EntityAgentEveCallHistoryCallItem widgetCalItem) {
        this.widgetCalItem = widgetCalItem;
    }

    public boolean isZkzActive() {
        return isZkzActive;
    }

    public void setZkzActive(boolean zkzActive) {
        isZkzActive = zkzActive;
    }

    public boolean isZkzError() {
        return isZkzError;
    }

    public void setZkzError(boolean zkzError) {
        isZkzError = zkzError;
    }

    /**
     * The constructor is private, so a Builder is obtained only through
     * anEntityAgentEveCallHistory. Fields that are never called stay at Java defaults: false for
     * the flags, 0 for timeDate and null for the references.
     */
    public static class Builder {
        private String title;
        private boolean isZkzActive;
        private boolean isVaActive;
        private boolean isSecurityActive;
        private boolean isZkzError;
        private List<EntityAgentEveCallHistoryCallItem> calls;
        private List<EntityAgentEveCallSetting> settings;
        private List<EntityAgentEveCallHistoryFilterItem> filters;
        private long timeDate;

        private Builder() {
        }

        public static Builder anEntityAgentEveCallHistory() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder isZkzActive(boolean isZkzActive) {
            this.isZkzActive = isZkzActive;
            return this;
        }

        public Builder isVaActive(boolean isVaActive) {
            this.isVaActive = isVaActive;
            return this;
        }

        public Builder isSecurityActive(boolean isSecurityActive) {
            this.isSecurityActive = isSecurityActive;
            return this;
        }

        public Builder isZkzError(boolean isZkzError) {
            this.isZkzError = isZkzError;
            return this;
        }

        public Builder calls(List<EntityAgentEveCallHistoryCallItem> calls) {
            this.calls = calls;
            return this;
        }

        public Builder settings(List<EntityAgentEveCallSetting> settings) {
            this.settings = settings;
            return this;
        }

        public Builder filters(List<EntityAgentEveCallHistoryFilterItem> filters) {
            this.filters = filters;
            return this;
        }

        public Builder timeDate(long timeDate) {
            this.timeDate = timeDate;
            return this;
        }

        /**
         * Each call creates a new entity, but the lists are assigned by reference. Later changes
         * to a list passed to the builder therefore show up in every entity built from it. msisdn
         * and widgetCalItem are not copied, so they remain 0 and null until their setters are
         * called.
         */
        public EntityAgentEveCallHistory build() {
            EntityAgentEveCallHistory entityAgentEveCallHistory = new EntityAgentEveCallHistory();
            entityAgentEveCallHistory.isSecurityActive = this.isSecurityActive;
            entityAgentEveCallHistory.isVaActive = this.isVaActive;
            entityAgentEveCallHistory.isZkzActive = this.isZkzActive;
            entityAgentEveCallHistory.isZkzError = this.isZkzError;
            entityAgentEveCallHistory.calls = this.calls;
            entityAgentEveCallHistory.timeDate = this.timeDate;
            entityAgentEveCallHistory.title = this.title;
            entityAgentEveCallHistory.settings = this.settings;
            entityAgentEveCallHistory.filters = this.filters;
            return entityAgentEveCallHistory;
        }
    }
}
