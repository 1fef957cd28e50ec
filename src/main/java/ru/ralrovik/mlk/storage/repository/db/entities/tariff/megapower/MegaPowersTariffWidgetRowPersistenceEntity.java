/*
 * Holds one widget row as a plain mutable record: four public text fields plus a
 * megapowersEntityId link, read through the interface accessors. Instances come either from the
 * nested Builder or from setting the public fields directly. Equality and hashing cover the
 * inherited msisdn and the four text fields only. So two rows attached to different
 * megapowersEntityId values can still compare equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaPowersTariffWidgetRowPersistenceEntity extends BaseDbEntity implements IMegaPowersTariffWidgetRowPersistenceEntity {

    /**
     * Key string paired with megapowersEntityId; the same literal appears in the action, badge,
     * banner and FAQ entities.
     */
    public static final String MEGAPOWERS_ENTITY_ID = "megapowers_entity_id";

    /**
     * Not set by the Builder and not part of equals or hashCode, so it is assigned directly on the
     * public field after build.
     */
    public Long megapowersEntityId;

    public String title;
    public String subTitle;
    public String iconUrl;
    public String inAppUrl;

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String inAppUrl() {
        return inAppUrl;
    }

    @Override
    public String subTitle() {
        return subTitle;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "MegaPowersTariffWidgetRowPersistenceEntity{" + ", msisdn='" + msisdn + '\'' + ", title='" + title + '\'' + ", subTitle='" + subTitle + '\'' + ", iconUrl='" + iconUrl + '\'' + ", inAppUrl='" + inAppUrl + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaPowersTariffWidgetRowPersistenceEntity that = (MegaPowersTariffWidgetRowPersistenceEntity) o;
        // Uses the same fields as hashCode, so equal rows always hash alike: e.g. two rows with
        // the same msisdn and texts but megapowersEntityId 1 and 2 are equal and share a hash.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(title, that.title)
                && Objects.equals(subTitle, that.subTitle)
                && Objects.equals(iconUrl, that.iconUrl)
                && Objects.equals(inAppUrl, that.inAppUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, title, subTitle, iconUrl, inAppUrl);
    }

    /**
     * Fluent builder; each setter stores a value and returns the same builder, so calls chain in
     * any order and a later call for a field overwrites an earlier one.
     */
    public static final class Builder {
        private String title;
        private String subTitle;
        private String iconUrl;
        private String inAppUrl;

        private Builder() {
        }

        public static Builder aMegaPowersTariffWidgetRowPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        /**
         * Copies the four texts into a fresh entity on each call, so one builder can produce
         * several independent rows; msisdn and megapowersEntityId are not assigned here.
         */
        public MegaPowersTariffWidgetRowPersistenceEntity build() {
            MegaPowersTariffWidgetRowPersistenceEntity megaPowersTariffWidgetRowPersistenceEntity = new MegaPowersTariffWidgetRowPersistenceEntity();
            megaPowersTariffWidgetRowPersistenceEntity.title = this.title;
            megaPowersTariffWidgetRowPersistenceEntity.subTitle = this.subTitle;
            megaPowersTariffWidgetRowPersistenceEntity.iconUrl = this.iconUrl;
            megaPowersTariffWidgetRowPersistenceEntity.inAppUrl = this.inAppUrl;
            return megaPowersTariffWidgetRowPersistenceEntity;
        }
    }
}
