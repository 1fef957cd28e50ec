/*
 * Describes one banner action by its control type, action type, URL and an optional modal entity,
 * linked to its banner through bannerId under the key name held in BANNER_ID. Equality and hashing
 * cover the three strings and the modal, so modal comparison delegates to the modal entity's own
 * equals. bannerId is left out of both. The Builder never sets bannerId, which keeps its default
 * of 0 until assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BannerActionPersistenceEntity extends BaseDbEntity implements IBannerActionPersistenceEntity {

    public static final String BANNER_ID = "banner_id";

    /**
     * Primitive long, so an unassigned value reads as 0, not null. It is left out of equals and
     * hashCode: the same action under two different banners compares equal.
     */
    public long bannerId;

    public String controlType;
    public String actionType;
    public String url;

    public BannerActionModalPersistenceEntity modal;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerActionPersistenceEntity)) return false;
        BannerActionPersistenceEntity that = (BannerActionPersistenceEntity) o;
        // Comparing modal calls the modal entity's equals, which includes its parentId. Two
        // actions with identical strings but modals with parentId 1 and 2 are therefore unequal.
        return Objects.equals(controlType, that.controlType) &&
                Objects.equals(actionType, that.actionType) &&
                Objects.equals(url, that.url) &&
                Objects.equals(modal, that.modal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(controlType, actionType, url, modal);
    }

    @Override
    public String toString() {
        return "TariffBannerActionPersistenceEntity{" +
                "controlType='" + controlType + '\'' +
                ", actionType='" + actionType + '\'' +
                ", url='" + url + '\'' +
                ", modal='" + modal + '\'' +
                '}';
    }

    public String getControlType() {
        return controlType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the concrete modal through its interface type; the result is null when no modal was
     * set.
     */
    public IBannerActionModalPersistenceEntity getModalInfo() {
        return modal;
    }

    public final static class Builder {
        private String controlType;
        private String actionType;
        private String url;
        private BannerActionModalPersistenceEntity modal;

        private Builder() {
        }

        public static Builder anTariffBannerActionPersistenceEntity() {
            return new Builder();
        }

        public Builder controlType(String controlType) {
            this.controlType = controlType;
            return this;
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder modal(BannerActionModalPersistenceEntity modal) {
            this.modal = modal;
            return this;
        }

        /**
         * Copies the four builder values onto a fresh entity. bannerId stays 0 because the builder
         * has no setter for it.
         */
        public BannerActionPersistenceEntity build() {
            BannerActionPersistenceEntity tariffBannerActionPersistenceEntity = new BannerActionPersistenceEntity();
            tariffBannerActionPersistenceEntity.controlType = this.controlType;
            tariffBannerActionPersistenceEntity.actionType = this.actionType;
            tariffBannerActionPersistenceEntity.url = this.url;
            tariffBannerActionPersistenceEntity.modal = this.modal;
            return tariffBannerActionPersistenceEntity;
        }
    }
}
