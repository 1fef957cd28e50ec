/*
 * Aggregates a widget's state: the enabled flag, its url, stub, call history and list of info
 * entries. Each is held as a concrete entity and returned through its interface type. getInfo
 * turns the stored list into the interface-typed list that the contract asks for. equals and
 * hashCode cascade into the children's own equals, which ignore parentId, so equality here depends
 * only on content. The Builder sets all five fields by reference.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfEvePersistenceEntity extends BaseDbEntity implements IWidgetShelfEvePersistenceEntity {

    /**
     * Primitive, so it is false unless set; the builder's copy also starts false.
     */
    public boolean enabled;

    public WidgetShelfEveUrlPersistenceEntity url;

    public WidgetShelfEveStubPersistenceEntity stub;

    /**
     * May be null. equals compares this raw field, so a null list and an empty list differ here,
     * even though getInfo returns an empty list for both.
     */
    public List<WidgetShelfEveInfoPersistenceEntity> info;

    public WidgetShelfEveCallHistoryPersistenceEntity callHistory;

    @Override
    public IWidgetShelfEveCallHistoryPersistenceEntity getCallHistory() {
        return callHistory;
    }

    @Override
    public List<IWidgetShelfEveInfoPersistenceEntity> getInfo() {
        // Copying into a new ArrayList widens the element type, because a List of the concrete
        // class is not a List of the interface. A null field yields the immutable
        // Collections.emptyList, where adding throws UnsupportedOperationException. A non-null
        // field yields a fresh mutable copy whose changes never reach the field.
        return info != null ? new ArrayList<>(info) : Collections.emptyList();
    }

    @Override
    public IWidgetShelfEveStubPersistenceEntity getStub() {
        return stub;
    }

    @Override
    public IWidgetShelfEveUrlPersistenceEntity getUrl() {
        return url;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        WidgetShelfEvePersistenceEntity that = (WidgetShelfEvePersistenceEntity) object;
        // List equality keeps order, so info [a, b] and [b, a] make two entities unequal.
        return enabled == that.enabled && Objects.equals(url, that.url) && Objects.equals(stub, that.stub) && Objects.equals(info, that.info) && Objects.equals(callHistory, that.callHistory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, url, stub, info, callHistory);
    }

    @Override
    public String toString() {
        // Prints url under the key appUrl and info under items, matching the builder's appUrl
        // method rather than the field names.
        return "WidgetShelfEvePersistenceEntity{" +
                "enabled=" + enabled +
                ", appUrl=" + url +
                ", stub=" + stub +
                ", items=" + info +
                ", callHistory=" + callHistory +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static final class Builder {
        private boolean enabled;
        private WidgetShelfEveUrlPersistenceEntity url;
        private WidgetShelfEveStubPersistenceEntity stub;
        private List<WidgetShelfEveInfoPersistenceEntity> info;
        private WidgetShelfEveCallHistoryPersistenceEntity callHistory;

        private Builder() {
        }

        public static Builder aWidgetShelfEvePersistenceEntity() {
            return new Builder();
        }

        /**
         * Named appUrl but fills the url field; this builder has no url method.
         */
        public Builder appUrl(WidgetShelfEveUrlPersistenceEntity appUrl) {
            this.url = appUrl;
            return this;
        }

        public WidgetShelfEvePersistenceEntity build() {
            WidgetShelfEvePersistenceEntity widgetShelfEvePersistenceEntity = new WidgetShelfEvePersistenceEntity();
            widgetShelfEvePersistenceEntity.enabled = enabled;
            widgetShelfEvePersistenceEntity.url = url;
            widgetShelfEvePersistenceEntity.stub = stub;
            widgetShelfEvePersistenceEntity.info = info;
            widgetShelfEvePersistenceEntity.callHistory = callHistory;
            return widgetShelfEvePersistenceEntity;
        }

        public Builder callHistory(WidgetShelfEveCallHistoryPersistenceEntity callHistory) {
            this.callHistory = callHistory;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder info(List<WidgetShelfEveInfoPersistenceEntity> info) {
            this.info = info;
            return this;
        }

        public Builder stub(WidgetShelfEveStubPersistenceEntity stub) {
            this.stub = stub;
            return this;
        }
    }
}
