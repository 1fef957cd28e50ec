/*
 * Entity grouping the alerts shown for one screen under one msisdn. It exposes the alerts as a
 * list typed by the alert interface, and it compares instances by msisdn, screenName and the alert
 * list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.alerts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AlertsPersistenceEntity extends BaseDbEntity implements IAlertsPersistenceEntity {

    public String screenName;

    /**
     * Starts empty, so alerts() works on a new instance. Builder.alerts(null) replaces this with
     * null, and alerts() then throws NullPointerException.
     */
    public List<AlertPersistenceEntity> alerts = new ArrayList<>();

    /**
     * Returns a new list on each call, widened to the interface type. Adding to or removing from
     * it leaves the entity unchanged, but the alert objects themselves are shared.
     */
    @Override
    public List<IAlertPersistenceEntity> alerts() {
        return new ArrayList<>(alerts);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AlertsPersistenceEntity that = (AlertsPersistenceEntity) obj;

        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(screenName, that.screenName) &&
                UtilCollections.equal(alerts, that.alerts);
    }

    @Override
    public int hashCode() {
        // Uses the list's own hashCode, which depends on each alert's hashCode in order.
        return Objects.hash(msisdn, screenName, alerts);
    }

    @Override
    public String screenName() {
        return screenName;
    }

    public static final class Builder {

        private String screenName;
        private List<AlertPersistenceEntity> alerts = new ArrayList<>();

        private Builder() {
        }

        public static Builder anAlertsPersistenceEntity() {
            return new Builder();
        }

        public Builder alerts(List<AlertPersistenceEntity> alerts) {
            this.alerts = alerts;
            return this;
        }

        public AlertsPersistenceEntity build() {
            AlertsPersistenceEntity alertsPersistenceEntity = new AlertsPersistenceEntity();
            alertsPersistenceEntity.screenName = screenName;
            alertsPersistenceEntity.alerts = alerts;
            return alertsPersistenceEntity;
        }

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }
    }
}
