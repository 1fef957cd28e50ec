/*
 * Entity holding one country's full roaming details for a subscriber. It has five display strings
 * and four child lists: active and available option categories, banners, and info entries. Each
 * list accessor returns a fresh interface-typed copy, so callers cannot change the stored lists
 * through it. Equality and hashing cover msisdn, the strings and the lists, and leave out the
 * other base fields. The builder sets everything except the inherited fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;

public class RoamingCountryDetailedPersistenceEntity extends BaseDbEntity implements IRoamingCountryDetailedPersistenceEntity {

    public String countryId;

    public String countryName;

    public String countryFlag;

    public String countryWallpaper;

    public String caption;

    /**
     * Each of the four list fields starts empty, so the accessors never copy null unless a field
     * is later assigned null.
     */
    public List<RoamingCountryCategoryPersistenceEntity> activeOptions = new ArrayList<>();

    /**
     * Has the same element type as activeOptions; the field and accessor names are the only thing
     * separating available categories from active ones.
     */
    public List<RoamingCountryCategoryPersistenceEntity> availableOptions = new ArrayList<>();

    /**
     * Holds concrete banner entities, while banners() returns them typed by the banner interface.
     */
    public List<RoamingBannerPersistenceEntity> banners = new ArrayList<>();

    public List<RoamingCountryInfoPersistenceEntity> countryInfo = new ArrayList<>();

    @Override
    public String countryId() {
        return countryId;
    }

    @Override
    public String countryName() {
        return countryName;
    }

    @Override
    public String countryFlag() {
        return countryFlag;
    }

    @Override
    public String countryWallpaper() {
        return countryWallpaper;
    }

    @Override
    public String caption() {
        return caption;
    }

    @Override
    public List<IRoamingCountryCategoryPersistenceEntity> activeOptions() {
        // Wraps the field in a new list, so list changes by the caller stay out of this entity
        // while the category objects are shared. A null field would make this constructor throw.
        return new ArrayList<>(activeOptions);
    }

    @Override
    public List<IRoamingCountryCategoryPersistenceEntity> availableOptions() {
        // Same copying rule as activeOptions(): a new list over the shared category objects.
        return new ArrayList<>(availableOptions);
    }

    @Override
    public List<IRoamingBannerPersistenceEntity> banners() {
        // Widens the concrete banner list to the interface type through a copy, since a List of
        // the concrete class cannot be returned directly as a List of the interface.
        return new ArrayList<>(banners);
    }

    @Override
    public List<IRoamingCountryInfoPersistenceEntity> countryInfo() {
        // Same copy-on-read pattern for the info entries.
        return new ArrayList<>(countryInfo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RoamingCountryDetailedPersistenceEntity that = (RoamingCountryDetailedPersistenceEntity) o;
        // Unlike the category entity, this one puts the inherited msisdn into equality, so the
        // same country details stored for two subscribers are not equal. entityId and the cache
        // fields are still ignored.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(countryId, that.countryId)
                && Objects.equals(countryName, that.countryName)
                && Objects.equals(countryFlag, that.countryFlag)
                && Objects.equals(countryWallpaper, that.countryWallpaper)
                && Objects.equals(caption, that.caption)
                && UtilCollections.equal(activeOptions, that.activeOptions)
                && UtilCollections.equal(availableOptions, that.availableOptions)
                && UtilCollections.equal(banners, that.banners)
                && UtilCollections.equal(countryInfo, that.countryInfo);
    }

    @Override
    public int hashCode() {
        // The innermost call seeds the hash with hashDefault(msisdn), and each outer hash call
        // folds in one more field. The order runs countryId, countryName, countryFlag,
        // countryWallpaper, caption, then the four lists, with countryInfo last. That is the same
        // field set as equals, as the hash contract requires.
        return hash(
                hash(
                        hash(
                                hash(
                                        hash(
                                                hash(
                                                        hash(
                                                                hash(
                                                                        hash(hashDefault(msisdn), countryId), countryName), countryFlag), countryWallpaper), caption), activeOptions), availableOptions), banners), countryInfo);
    }

    /**
     * The builder has no msisdn setter, so a built entity keeps the inherited default until msisdn
     * is assigned directly. Without it, two built entities can compare equal across subscribers.
     */
    public static final class Builder {
        private String countryId;
        private String countryName;
        private String countryFlag;
        private String countryWallpaper;
        private String caption;
        /**
         * The builder's lists start empty too, so leaving a list setter uncalled gives the entity
         * an empty list, never null.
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
         * Keeps the caller's list reference; no copy is made here or in build().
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

        public RoamingCountryDetailedPersistenceEntity build() {
            RoamingCountryDetailedPersistenceEntity roamingCountryDetailedPersistenceEntity = new RoamingCountryDetailedPersistenceEntity();
            roamingCountryDetailedPersistenceEntity.countryId = this.countryId;
            roamingCountryDetailedPersistenceEntity.countryName = this.countryName;
            roamingCountryDetailedPersistenceEntity.countryFlag = this.countryFlag;
            roamingCountryDetailedPersistenceEntity.countryWallpaper = this.countryWallpaper;
            roamingCountryDetailedPersistenceEntity.caption = this.caption;
            // The four list assignments hand over references, so the builder and the entity share
            // the same list objects after build().
            roamingCountryDetailedPersistenceEntity.activeOptions = this.activeOptions;
            roamingCountryDetailedPersistenceEntity.availableOptions = this.availableOptions;
            roamingCountryDetailedPersistenceEntity.banners = this.banners;
            roamingCountryDetailedPersistenceEntity.countryInfo = this.countryInfo;
            return roamingCountryDetailedPersistenceEntity;
        }
    }
}
