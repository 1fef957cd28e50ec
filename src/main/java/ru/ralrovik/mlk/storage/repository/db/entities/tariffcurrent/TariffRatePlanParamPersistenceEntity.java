/*
 * Holds one tariff rate plan parameter as a mutable record with a badge, a list of caption icon
 * strings and a list of child parameter entities, read through interface getters. It follows the
 * same pattern as the group entity. build on the nested Builder copies staged values, including
 * the inherited cachedAt and maxAge, into a new instance, and the list getters hand out copies.
 * The links to a parent group and a config combination live in tariffRatePlanParamGroupId and
 * tariffConfigCombinationId, which the builder does not set. equals and hashCode both cover the
 * same seventeen fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffRatePlanParamPersistenceEntity extends BaseDbEntity implements ITariffRatePlanParamPersistenceEntity{
    /**
     * Public snake-case string keys that match the tariffRatePlanParamGroupId and
     * tariffConfigCombinationId fields below.
     */
    public static final String TARIFF_RATE_PLAN_PARAM_GROUP_ID = "tariff_rate_plan_param_group_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    public String id;
    public Long tariffRatePlanParamGroupId;
    public String value;
    public String title;
    public String unit;
    public String unitPeriod;
    public String caption;
    public String footnote;
    public String footnoteUrl;
    public String iconUrl;
    /**
     * A boxed Boolean starting at false. It can be null only through direct assignment. The
     * builder holds a primitive boolean, so an entity from build always has a non-null value here.
     */
    public Boolean isConfigOption = false;
    public String section;
    public String flag;
    /**
     * Kept under its concrete type. getBadge exposes it through the interface type.
     */
    public TariffBadgePersistenceEntity tariffBadgePersistenceEntity;
    /**
     * Both lists start empty so that the copying getters work on an entity made with new. The
     * builder may replace them with caller-owned lists.
     */
    public List<String> captionIcons = new ArrayList<>();
    public List<TariffRatePlanParamChildPersistenceEntity> children = new ArrayList<>();
    public Long tariffConfigCombinationId;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getTitle() {
        return title;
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
    public String getCaption() {
        return caption;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    /**
     * A plain accessor without the get prefix. It keeps this name because it overrides the
     * interface method of the same name.
     */
    @Override
    public String footnoteUrl() {
        return footnoteUrl;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getSection() {
        return section;
    }

    @Override
    public String getFlag() {
        return flag;
    }

    /**
     * Returns the live badge object, not a copy, or null when none was set.
     */
    @Override
    public ITariffBadgePersistenceEntity getBadge() {
        return tariffBadgePersistenceEntity;
    }

    /**
     * Returns a new list, so callers cannot change this entity's list. It throws
     * NullPointerException if captionIcons was set to null.
     */
    @Override
    public List<String> getCaptionIcons() {
        return new ArrayList<>(captionIcons);
    }

    /**
     * The copy widens the element type to the child interface. The child objects themselves are
     * shared, not copied.
     */
    @Override
    public List<ITariffRatePlanParamChildPersistenceEntity> getChildren() {
        return new ArrayList<>(children);
    }

    /**
     * Uses instanceof, so a subclass instance can equal a plain one. A null argument fails
     * instanceof, which removes the need for a separate null check. captionIcons uses List.equals,
     * which is order-sensitive and compares elements pairwise. children uses
     * UtilCollections.equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffRatePlanParamPersistenceEntity)) return false;
        TariffRatePlanParamPersistenceEntity that = (TariffRatePlanParamPersistenceEntity) o;
        return Objects.equals(tariffRatePlanParamGroupId, that.tariffRatePlanParamGroupId) &&
                Objects.equals(tariffConfigCombinationId, that.tariffConfigCombinationId) &&
                Objects.equals(id, that.id) &&
                Objects.equals(value, that.value) &&
                Objects.equals(title, that.title) &&
                Objects.equals(unit, that.unit) &&
                Objects.equals(unitPeriod, that.unitPeriod) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(footnote, that.footnote) &&
                Objects.equals(footnoteUrl, that.footnoteUrl) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(section, that.section) &&
                Objects.equals(flag, that.flag) &&
                Objects.equals(isConfigOption, that.isConfigOption) &&
                Objects.equals(captionIcons, that.captionIcons) &&
                Objects.equals(tariffBadgePersistenceEntity, that.tariffBadgePersistenceEntity) &&
                UtilCollections.equal(children, that.children);
    }

    /**
     * Objects.hash packs the seventeen values into an array and hashes it by starting at 1 and
     * applying r = 31 * r + h for each element, with null counting as 0. For example, a
     * tariffRatePlanParamGroupId of 5L gives 31 * 1 + 5 = 36 before the next field is folded in.
     */
    @Override
    public int hashCode() {
        return Objects.hash(tariffRatePlanParamGroupId, tariffConfigCombinationId, id, value, title, unit, unitPeriod, caption, footnote, footnoteUrl, iconUrl, section, flag, isConfigOption, captionIcons, tariffBadgePersistenceEntity, children);
    }

    /**
     * The badge is not printed. Both lists print via List.toString inside single quotes, so an
     * empty captionIcons shows as captionIcons='[]'.
     */
    @Override
    public String toString() {
        return "TariffRatePlanParamPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffRatePlanParamGroupId=" + tariffRatePlanParamGroupId +
                ", tariffConfigCombinationId="+ tariffConfigCombinationId +
                ", id='" + id + '\'' +
                ", value='" + value + '\'' +
                ", title='" + title + '\'' +
                ", unit='" + unit + '\'' +
                ", unitPeriod='" + unitPeriod + '\'' +
                ", caption='" + caption + '\'' +
                ", footnote='" + footnote + '\'' +
                ", footnoteUrl='" + footnoteUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", isConfigOption='" + isConfigOption + '\'' +
                ", section='" + section + '\'' +
                ", flag='" + flag + '\'' +
                ", captionIcons='" + captionIcons + '\'' +
                ", children='" + children + '\'' +
                '}';
    }

    /**
     * Fluent builder on the same pattern as the group builder. Every setter returns the same
     * instance, and build copies the staged fields into a new entity each time it is called.
     */
    @SuppressWarnings("PMD")
    public static final class Builder {
        public String id;
        public String value;
        public String title;
        public String unit;
        public String unitPeriod;
        public String caption;
        public String footnote;
        public String footnoteUrl;
        public String iconUrl;
        /**
         * A primitive, so it defaults to false. It is set through configOption, not through a
         * setter named after the field.
         */
        public boolean isConfigOption;
        public String section;
        public String flag;
        public TariffBadgePersistenceEntity tariffBadgePersistenceEntity;
        public List<String> captionIcons;
        public List<TariffRatePlanParamChildPersistenceEntity> children;
        public long maxAge;
        public long cachedAt;

        /**
         * Starts both lists empty, so a builder that never calls captionIcons or children still
         * yields non-null lists.
         */
        private Builder() {
            captionIcons = new ArrayList<>();
            children = new ArrayList<>();
        }

        public static Builder aTariffRatePlanParamPersistenceEntity() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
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

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder footnoteUrl(String footnoteUrl) {
            this.footnoteUrl = footnoteUrl;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder flag(String flag) {
            this.flag = flag;
            return this;
        }

        public Builder configOption(boolean isConfigOption){
            this.isConfigOption = isConfigOption;
            return this;
        }

        public Builder tariffBadge(TariffBadgePersistenceEntity tariffBadge) {
            this.tariffBadgePersistenceEntity = tariffBadge;
            return this;
        }

        /**
         * Stores the caller's list by reference. Later changes to it show through the built
         * entity, and null makes getCaptionIcons throw.
         */
        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Stores the caller's list by reference, as captionIcons does. Null makes getChildren
         * throw.
         */
        public Builder children(List<TariffRatePlanParamChildPersistenceEntity> children) {
            this.children = children;
            return this;
        }

        /**
         * Copies every staged value into a new instance. isConfigOption autoboxes from the
         * primitive. tariffRatePlanParamGroupId and tariffConfigCombinationId are left at null.
         */
        public TariffRatePlanParamPersistenceEntity build() {
            TariffRatePlanParamPersistenceEntity tariffRatePlanParamPersistenceEntity = new TariffRatePlanParamPersistenceEntity();
            tariffRatePlanParamPersistenceEntity.id = this.id;
            tariffRatePlanParamPersistenceEntity.cachedAt = this.cachedAt;
            tariffRatePlanParamPersistenceEntity.maxAge = this.maxAge;
            tariffRatePlanParamPersistenceEntity.caption = this.caption;
            tariffRatePlanParamPersistenceEntity.unit = this.unit;
            tariffRatePlanParamPersistenceEntity.title = this.title;
            tariffRatePlanParamPersistenceEntity.iconUrl = this.iconUrl;
            tariffRatePlanParamPersistenceEntity.isConfigOption = this.isConfigOption;
            tariffRatePlanParamPersistenceEntity.value = this.value;
            tariffRatePlanParamPersistenceEntity.footnote = this.footnote;
            tariffRatePlanParamPersistenceEntity.footnoteUrl = this.footnoteUrl;
            tariffRatePlanParamPersistenceEntity.section = this.section;
            tariffRatePlanParamPersistenceEntity.flag = this.flag;
            tariffRatePlanParamPersistenceEntity.unitPeriod = this.unitPeriod;
            tariffRatePlanParamPersistenceEntity.tariffBadgePersistenceEntity = this.tariffBadgePersistenceEntity;
            tariffRatePlanParamPersistenceEntity.captionIcons = this.captionIcons;
            tariffRatePlanParamPersistenceEntity.children = this.children;
            return tariffRatePlanParamPersistenceEntity;
        }
    }
}
