/*
 * Holds one parameter row of a roaming country option: title, value, unit and unit period, with an
 * icon URL and a country id. It can hang off one of three owners, an option, a caption or a
 * detailed option, each with its own nullable Long parent field and a matching snake-case name
 * constant. Getters expose the text fields through IRoamingCountryOptionParamPersistenceEntity.
 * equals compares all three parent ids and the six text fields, while hashCode folds only the
 * first non-null parent id together with those text fields. The nested Builder fills the order and
 * text fields and leaves every parent id null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.Objects;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingCountryOptionParamPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionParamPersistenceEntity {
    /**
     * Snake-case names for the three parent fields, one per kind of owner.
     */
    public static final String PARENT_OPTION_ID = "parent_option_id";
    public static final String PARENT_CAPTION_ID = "parent_caption_id";
    public static final String PARENT_OPTION_DETAILED_ID = "parent_option_detailed_id";

    /**
     * Boxed Long so that null can mark an owner that does not apply. The three fields are
     * independent, and nothing in this class stops more than one of them from being set.
     */
    public Long parentOptionId;
    public Long parentCaptionId;
    public Long parentOptionDetailedId;
    public String countryId;
    public String iconUrl;
    public String title;
    public String value;
    public String unit;
    public String unitPeriod;

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public String getUnitPeriod() {
        return unitPeriod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoamingCountryOptionParamPersistenceEntity that = (RoamingCountryOptionParamPersistenceEntity) o;
        // orderNumber takes no part in equality, so two params that differ only in position are
        // equal.
        return Objects.equals(parentOptionId, that.parentOptionId) &&
                Objects.equals(parentCaptionId, that.parentCaptionId) &&
                Objects.equals(parentOptionDetailedId, that.parentOptionDetailedId) &&
                Objects.equals(countryId, that.countryId) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(title, that.title) &&
                Objects.equals(value, that.value) &&
                Objects.equals(unit, that.unit) &&
                Objects.equals(unitPeriod, that.unitPeriod);
    }

    /**
     * This stays consistent with equals: equal entities hold the same three parent ids, so the
     * same one is picked here. For example, with parentOptionId null and parentCaptionId 7, the
     * value 7 is hashed whatever parentOptionDetailedId holds. An entity with parentOptionId 7 and
     * another with parentCaptionId 7 and the same text get equal hashes even though equals tells
     * them apart. That is an allowed collision.
     */
    @Override
    public int hashCode() {
        // The first non-null parent reference identifies the owner
        Long parentId = parentOptionId;
        if (parentId == null) {
            parentId = parentCaptionId;
            if (parentId == null) {
                parentId = parentOptionDetailedId;
            }
        }
        // With all three parent ids null, 0 is hashed in place of the parent id.
        return hash(hash(hash(hash(hash(hash(hashDefault(parentId == null ? 0L : parentId.longValue()), countryId), iconUrl), title),
                value), unit), unitPeriod);
    }

    /**
     * Each setter returns the same Builder, so calls chain in any order. Strings left unset stay
     * null, and orderNumber stays 0.
     */
    public final static class Builder {
        private int orderNumber;
        private String countryId;
        private String iconUrl;
        private String title;
        private String value;
        private String unit;
        private String unitPeriod;

        private Builder() {
        }

        public static Builder aRoamingCountryOptionParamPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        /**
         * No parent id is set here. The caller must assign one of the three before the entity is
         * stored.
         */
        public RoamingCountryOptionParamPersistenceEntity build() {
            RoamingCountryOptionParamPersistenceEntity roamingCountryOptionParamPersistenceEntity = new RoamingCountryOptionParamPersistenceEntity();
            roamingCountryOptionParamPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryOptionParamPersistenceEntity.countryId = this.countryId;
            roamingCountryOptionParamPersistenceEntity.iconUrl = this.iconUrl;
            roamingCountryOptionParamPersistenceEntity.title = this.title;
            roamingCountryOptionParamPersistenceEntity.value = this.value;
            roamingCountryOptionParamPersistenceEntity.unit = this.unit;
            roamingCountryOptionParamPersistenceEntity.unitPeriod = this.unitPeriod;
            return roamingCountryOptionParamPersistenceEntity;
        }
    }
}
