/*
 * Top-level persistence record holding main and additional titles together with lists of banners
 * and popular countries. The getters required by the interface return fresh ArrayList copies typed
 * to the interfaces, while the public fields keep the concrete lists. Equality and hashing combine
 * the inherited msisdn, both titles and both lists. The Builder assembles the titles and lists
 * without setting msisdn.
 */
package ru.quararo.roaming.storage.repository.db.entities.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class RoamingPersistenceEntity extends BaseDbEntity implements IRoamingPersistenceEntity {

    public String                              titleAdditional;
    public String                              titleMain;
    /**
     * Initialised empty so a new entity starts with empty lists rather than null.
     */
    public List<RoamingBannerPersistenceEntity>  banners           = new ArrayList<>();
    public List<RoamingCountryPersistenceEntity> popularCountries  = new ArrayList<>();

    @Override
    public List<IRoamingBannerPersistenceEntity> banners() {
        // Copying into a new ArrayList widens the element type to the interface and keeps changes
        // to the returned list from reaching this entity's list.
        return new ArrayList<>(banners);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoamingPersistenceEntity that = (RoamingPersistenceEntity) o;

        // List comparison goes through UtilCollections.equal rather than List.equals.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(titleMain, that.titleMain)
                && Objects.equals(titleAdditional, that.titleAdditional)
                && UtilCollections.equal(popularCountries, that.popularCountries)
                && UtilCollections.equal(banners, that.banners);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: msisdn seeds the hash, then the titles and both lists are folded in,
        // countries before banners.
        int result = hashDefault(msisdn.longValue());
        result = hash(result, titleMain);
        result = hash(result, titleAdditional);
        result = hash(result, popularCountries);
        result = hash(result, banners);
        return result;
    }

    @Override
    public List<IRoamingCountryPersistenceEntity> popularCountries() {
        // Same copy-and-widen step as banners().
        return new ArrayList<>(popularCountries);
    }

    @Override
    public String titleAdditional() {
        return titleAdditional;
    }

    @Override
    public String titleMain() {
        return titleMain;
    }

    /**
     * The setters store the given list objects themselves, and build hands those same objects to
     * the entity. Later edits to a list that was passed in therefore show up in the built entity.
     */
    public static final class Builder {
        private String                              titleAdditional;
        private String                              titleMain;
        private List<RoamingBannerPersistenceEntity>  banners           = new ArrayList<>();
        private List<RoamingCountryPersistenceEntity> popularCountries  = new ArrayList<>();

        private Builder() {
        }

        public static Builder aRoamingPersistenceEntity() {
            return new Builder();
        }

        public Builder banners(List<RoamingBannerPersistenceEntity> banners) {
            this.banners = banners;
            return this;
        }

        public RoamingPersistenceEntity build() {
            RoamingPersistenceEntity roamingPersistenceEntity = new RoamingPersistenceEntity();
            roamingPersistenceEntity.titleMain = this.titleMain;
            roamingPersistenceEntity.titleAdditional = this.titleAdditional;
            roamingPersistenceEntity.popularCountries = this.popularCountries;
            roamingPersistenceEntity.banners = this.banners;
            return roamingPersistenceEntity;
        }

        public Builder popularCountries(List<RoamingCountryPersistenceEntity> popularCountries) {
            this.popularCountries = popularCountries;
            return this;
        }

        public Builder titleAdditional(String titleAdditional) {
            this.titleAdditional = titleAdditional;
            return this;
        }

        public Builder titleMain(String titleMain) {
            this.titleMain = titleMain;
            return this;
        }
    }
}
