/*
 * Holds the full stored roaming data for one country: id, name, flag, wallpaper and caption
 * strings, plus lists of active and available option categories, banners and info entries. The
 * nested builder fills every field declared here but not the inherited msisdn, which equals
 * compares and hashCode reads first. Each list getter returns a fresh ArrayList typed to the read
 * interfaces, so the stored lists are not exposed while their elements are shared. Unlike the
 * child entities, this class has no parentId and does not extend the sortable base.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingBannerPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

@SuppressWarnings("unused")
public class RoamingCountryDetailedPersistenceEntity extends BaseDbEntity implements IRoamingCountryDetailedPersistenceEntity {

    public String countryId;
    public String countryName;
    public String countryFlag;
    public String countryWallpaper;
    public String caption;
    /**
     * Every list starts empty here and in the builder, so an entity made either way has non-null
     * lists unless null is passed in.
     */
    public List<RoamingCountryCategoryPersistenceEntity> activeOptions = new ArrayList<>();
    public List<RoamingCountryCategoryPersistenceEntity> availableOptions = new ArrayList<>();
    public List<RoamingBannerPersistenceEntity> banners = new ArrayList<>();
    public List<RoamingCountryInfoPersistenceEntity> countryInfo = new ArrayList<>();

    @Override
    public List<IRoamingCountryCategoryPersistenceEntity> activeOptions() {
        // Copies into a new ArrayList, which lets the concrete category list be returned as a list
        // of the interface; adding to or clearing the result leaves activeOptions unchanged.
        return new ArrayList<>(activeOptions);
    }

    @Override
    public List<IRoamingCountryCategoryPersistenceEntity> availableOptions() {
        // Same copying as activeOptions(); an empty stored list gives an empty, non-null result.
        return new ArrayList<>(availableOptions);
    }

    @Override
    public List<IRoamingBannerPersistenceEntity> banners() {
        return new ArrayList<>(banners);
    }

    @Override
    public String caption() {
        return caption;
    }

    @Override
    public String countryFlag() {
        return countryFlag;
    }

    @Override
    public String countryId() {
        return countryId;
    }

    @Override
    public List<IRoamingCountryInfoPersistenceEntity> countryInfo() {
        return new ArrayList<>(countryInfo);
    }

    @Override
    public String countryName() {
        return countryName;
    }

    @Override
    public String countryWallpaper() {
        return countryWallpaper;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        RoamingCountryDetailedPersistenceEntity entity = (RoamingCountryDetailedPersistenceEntity) object;
        // Compares msisdn, the five strings and the four lists, the lists through
        // UtilCollections.equal; the getClass test keeps any subclass instance unequal.
        return Objects.equals(msisdn, entity.msisdn) && Objects.equals(countryId, entity.countryId)
                && Objects.equals(countryName, entity.countryName)
                && Objects.equals(countryFlag, entity.countryFlag)
                && Objects.equals(countryWallpaper, entity.countryWallpaper)
                && Objects.equals(caption, entity.caption)
                && UtilCollections.equal(activeOptions, entity.activeOptions)
                && UtilCollections.equal(availableOptions, entity.availableOptions)
                && UtilCollections.equal(banners, entity.banners)
                && UtilCollections.equal(countryInfo, entity.countryInfo);
    }

    @Override
    public int hashCode() {
        // Calls longValue() on msisdn, so msisdn must be non-null before hashCode runs, and the
        // builder never sets it. The nine declared fields are then folded in declaration order,
        // the same fields equals compares.
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), countryId), countryName),
                countryFlag), countryWallpaper), caption), activeOptions), availableOptions), banners), countryInfo);
    }

    public static final class Builder {
        private String countryId;
        private String countryName;
        private String countryFlag;
        private String countryWallpaper;
        private String caption;
        /**
         * Defaults match the entity's: each list empty and each string null, so anything not set
         * before build() keeps those values.
         */
        private List<RoamingCountryCategoryPersistenceEntity> activeOptions = new ArrayList<>();
        private List<RoamingCountryCategoryPersistenceEntity> availableOptions = new ArrayList<>();
        private List<RoamingBannerPersistenceEntity> banners = new ArrayList<>();
        private List<RoamingCountryInfoPersistenceEntity> countryInfo = new ArrayList<>();

        private Builder() {
        }

        public static Builder aRoamingCountryDetailedPersistenceEntity() {
            return new Builder();
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder countryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        public Builder countryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
            return this;
        }

        public Builder countryWallpaper(String countryWallpaper) {
            this.countryWallpaper = countryWallpaper;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        /**
         * Stores the argument as is, null included; with null here, activeOptions() would pass
         * null to new ArrayList and throw NullPointerException.
         */
        public Builder activeOptions(List<RoamingCountryCategoryPersistenceEntity> activeOptions) {
            this.activeOptions = activeOptions;
            return this;
        }

        public Builder availableOptions(List<RoamingCountryCategoryPersistenceEntity> availableOptions) {
            this.availableOptions = availableOptions;
            return this;
        }

        public Builder banners(List<RoamingBannerPersistenceEntity> banners) {
            this.banners = banners;
            return this;
        }

        public Builder countryInfo(List<RoamingCountryInfoPersistenceEntity> countryInfo) {
            this.countryInfo = countryInfo;
            return this;
        }

        /**
         * Copies each builder field into a new entity; lists go across by reference, so calling
         * build() twice gives two entities that share the same list objects, and a change through
         * one shows in the other.
         */
        public RoamingCountryDetailedPersistenceEntity build() {
            RoamingCountryDetailedPersistenceEntity roamingCountryDetailedPersistenceEntity = new RoamingCountryDetailedPersistenceEntity();
            roamingCountryDetailedPersistenceEntity.countryId = this.countryId;
            roamingCountryDetailedPersistenceEntity.countryName = this.countryName;
            roamingCountryDetailedPersistenceEntity.countryFlag = this.countryFlag;
            roamingCountryDetailedPersistenceEntity.countryWallpaper = this.countryWallpaper;
            roamingCountryDetailedPersistenceEntity.caption = this.caption;
            roamingCountryDetailedPersistenceEntity.activeOptions = this.activeOptions;
            roamingCountryDetailedPersistenceEntity.availableOptions = this.availableOptions;
            roamingCountryDetailedPersistenceEntity.banners = this.banners;
            roamingCountryDetailedPersistenceEntity.countryInfo = this.countryInfo;
            return roamingCountryDetailedPersistenceEntity;
        }
    }
}
