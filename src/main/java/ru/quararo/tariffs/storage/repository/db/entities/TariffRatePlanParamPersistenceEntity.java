/*
 * Holds one rate-plan parameter as a database entity: display text, icon and footnote links, an
 * optional badge, caption icon strings and a list of TariffRatePlanParamChildPersistenceEntity
 * children, read through the ITariffRatePlanParamPersistenceEntity getters. The nested Builder
 * copies its values onto a fresh entity in build(). It has no setters for
 * tariffRatePlanParamGroupId or tariffConfigCombinationId, so those stay null unless the public
 * fields are assigned afterwards. equals and hashCode cover the same eighteen fields and ignore
 * entityId, cachedAt and maxAge. List getters hand out copies, while the badge is returned as the
 * stored object.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffRatePlanParamPersistenceEntity extends BaseDbEntity implements ITariffRatePlanParamPersistenceEntity {

    /**
     * Snake_case spellings of the two link id fields below; this class itself never reads them.
     */
    public static final String TARIFF_RATE_PLAN_PARAM_GROUP_ID = "tariff_rate_plan_param_group_id";
    public static final String TARIFF_CONFIG_COMBINATION_ID = "tariff_config_combination_id";

    /**
     * Boxed Long, so an entity made by the Builder carries null here; both link ids still take
     * part in equals and hashCode.
     */
    public Long tariffRatePlanParamGroupId;

    public Long tariffConfigCombinationId;

    public String id;

    public String value;

    public String title;

    public String unit;

    public String unitPeriod;

    public String caption;

    public String footnote;

    public String footnoteUrl;

    public String iconUrl;

    public String iconBenefitUrl;

    /**
     * Boxed and defaulted to false; the Builder always overwrites it with a primitive boolean, so
     * it can become null only through direct field assignment, which Objects.equals and
     * Objects.hash both tolerate.
     */
    public Boolean isConfigOption = false;

    public String section;

    public String flag;

    public TariffBadgePersistenceEntity badge;

    /**
     * Both lists start empty, but build() replaces them with the builder's list references without
     * copying.
     */
    public List<String> captionIcons = new ArrayList<>();

    public List<TariffRatePlanParamChildPersistenceEntity> children = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffRatePlanParamPersistenceEntity)) return false;
        TariffRatePlanParamPersistenceEntity that = (TariffRatePlanParamPersistenceEntity) o;
        return Objects.equals(tariffRatePlanParamGroupId, that.tariffRatePlanParamGroupId) && Objects.equals(tariffConfigCombinationId, that.tariffConfigCombinationId) && Objects.equals(id, that.id) && Objects.equals(value, that.value) && Objects.equals(title, that.title) && Objects.equals(unit, that.unit) && Objects.equals(unitPeriod, that.unitPeriod) && Objects.equals(caption, that.caption) && Objects.equals(footnote, that.footnote) && Objects.equals(footnoteUrl, that.footnoteUrl) && Objects.equals(iconUrl, that.iconUrl) && Objects.equals(iconBenefitUrl, that.iconBenefitUrl) && Objects.equals(section, that.section) && Objects.equals(flag, that.flag) && Objects.equals(isConfigOption, that.isConfigOption) && Objects.equals(captionIcons, that.captionIcons) && Objects.equals(badge, that.badge) && UtilCollections.equal(children, that.children);
    }

    @Override
    public String footnoteUrl() {
        return footnoteUrl;
    }

    @Override
    public ITariffBadgePersistenceEntity getBadge() {
        return badge;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public List<String> getCaptionIcons() {
        return new ArrayList<>(captionIcons);
    }

    @Override
    public List<ITariffRatePlanParamChildPersistenceEntity> getChildren() {
        return new ArrayList<>(children);
    }

    @Override
    public String getFlag() {
        return flag;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getIconBenefitUrl() {
        return iconBenefitUrl;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSection() {
        return section;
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
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tariffRatePlanParamGroupId, tariffConfigCombinationId, id, value, title, unit, unitPeriod, caption, footnote, footnoteUrl, iconUrl, iconBenefitUrl, section, flag, isConfigOption, captionIcons, badge, children);
    }

    @Override
    public String toString() {
        return "TariffRatePlanParamPersistenceEntity{" +
                "entityId=" + entityId +
                ", tariffRatePlanParamGroupId=" + tariffRatePlanParamGroupId +
                ", tariffConfigCombinationId=" + tariffConfigCombinationId +
                ", id='" + id + '\'' +
                ", value='" + value + '\'' +
                ", title='" + title + '\'' +
                ", unit='" + unit + '\'' +
                ", unitPeriod='" + unitPeriod + '\'' +
                ", caption='" + caption + '\'' +
                ", footnote='" + footnote + '\'' +
                ", footnoteUrl='" + footnoteUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconBenefitUrl='" + iconBenefitUrl + '\'' +
                ", isConfigOption='" + isConfigOption + '\'' +
                ", section='" + section + '\'' +
                ", flag='" + flag + '\'' +
                ", captionIcons='" + captionIcons + '\'' +
                ", children='" + children + '\'' +
                '}';
    }

    /**
     * Fluent builder that can be obtained only through aTariffRatePlanParamPersistenceEntity()
     * because its constructor is private; every setter stores one value and returns the same
     * Builder. Its fields are public, so callers can also assign them directly before build().
     */
    public static final class Builder {
        public long cachedAt;
        public long maxAge;
        public String id;
        public String caption;
        public String unit;
        public String title;
        public String iconUrl;
        public String iconBenefitUrl;
        /**
         * Primitive, so an unset value reaches the entity as false rather than null; its setter is
         * named configOption.
         */
        public boolean isConfigOption;
        public String value;
        public String footnote;
        public String footnoteUrl;
        public String section;
        public String flag;
        public String unitPeriod;
        public List<String> captionIcons = new ArrayList<>();
        public List<TariffRatePlanParamChildPersistenceEntity> children = new ArrayList<>();
        public TariffBadgePersistenceEntity badge;

        private Builder() {
        }

        public static Builder aTariffRatePlanParamPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a new entity on each call and assigns each builder field by reference.
         * captionIcons, children and badge are shared, not copied, so two entities built from one
         * builder share those objects. cachedAt and maxAge go into fields inherited from
         * BaseDbEntity.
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
            tariffRatePlanParamPersistenceEntity.iconBenefitUrl = this.iconBenefitUrl;
            tariffRatePlanParamPersistenceEntity.isConfigOption = this.isConfigOption;
            tariffRatePlanParamPersistenceEntity.value = this.value;
            tariffRatePlanParamPersistenceEntity.footnote = this.footnote;
            tariffRatePlanParamPersistenceEntity.footnoteUrl = this.footnoteUrl;
            tariffRatePlanParamPersistenceEntity.section = this.section;
            tariffRatePlanParamPersistenceEntity.flag = this.flag;
            tariffRatePlanParamPersistenceEntity.unitPeriod = this.unitPeriod;
            tariffRatePlanParamPersistenceEntity.badge = this.badge;
            tariffRatePlanParamPersistenceEntity.captionIcons = this.captionIcons;
            tariffRatePlanParamPersistenceEntity.children = this.children;
            return tariffRatePlanParamPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder iconBenefitUrl(String iconBenefitUrl) {
            this.iconBenefitUrl = iconBenefitUrl;
            return this;
        }

        public Builder configOption(boolean value) {
            this.isConfigOption = value;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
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

        public Builder section(String section) {
            this.section = section;
            return this;
        }

        public Builder flag(String flag) {
            this.flag = flag;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        /**
         * Stores the list itself, so later changes a caller makes to it appear in every entity
         * built from this builder.
         */
        public Builder captionIcons(List<String> captionIcons) {
            this.captionIcons = captionIcons;
            return this;
        }

        /**
         * Setter named tariffBadge rather than badge; the object is stored as given and later
         * returned by getBadge().
         */
        public Builder tariffBadge(TariffBadgePersistenceEntity badge) {
            this.badge = badge;
            return this;
        }

        /**
         * Stores the list itself; passing null gives built entities whose getChildren() throws
         * NullPointerException and whose hashCode counts children as 0.
         */
        public Builder children(List<TariffRatePlanParamChildPersistenceEntity> children) {
            this.children = children;
            return this;
        }
    }
}
