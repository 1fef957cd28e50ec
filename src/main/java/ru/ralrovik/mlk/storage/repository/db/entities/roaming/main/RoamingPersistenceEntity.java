/*
 * Holds the roaming main-screen record: two titles plus the lists of popular countries and
 * banners, on top of the inherited msisdn. The builder hands its list references straight to the
 * entity. The interface getters return copies widened to the interface element types. Equality and
 * hashing take in msisdn, both titles and both lists.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class RoamingPersistenceEntity extends BaseDbEntity implements IRoamingPersistenceEntity {

    public String titleMain;
    public String titleAdditional;
    /**
     * Both lists start empty rather than null, so an entity built without lists still returns
     * empty copies from its getters.
     */
    public List<RoamingCountryPersistenceEntity> popularCountries = new ArrayList<>();
    public List<RoamingBannerPersistenceEntity> banners = new ArrayList<>();


    public static final class Builder {
        private String titleMain;
        private String titleAdditional;
        /**
         * These defaults apply only if the setters are never called. Passing null to a setter
         * replaces the default with null, and the list getters then fail when they copy it.
         */
        private List<RoamingCountryPersistenceEntity> popularCountries = new ArrayList<>();
        private List<RoamingBannerPersistenceEntity> banners = new ArrayList<>();

        private Builder() {
        }

        public static Builder aRoamingPersistenceEntity() {
            return new Builder();
        }

        public Builder titleMain(String titleMain) {
            this.titleMain = titleMain;
            return this;
        }

        public Builder titleAdditional(String titleAdditional) {
            this.titleAdditional = titleAdditional;
            return this;
        }

        public Builder popularCountries(List<RoamingCountryPersistenceEntity> popularCountries) {
            this.popularCountries = popularCountries;
            return this;
        }

        public Builder banners(List<RoamingBannerPersistenceEntity> banners) {
            this.banners = banners;
            return this;
        }

        public RoamingPersistenceEntity build() {
            RoamingPersistenceEntity roamingPersistenceEntity = new RoamingPersistenceEntity();
            roamingPersistenceEntity.titleMain = this.titleMain;
            roamingPersistenceEntity.titleAdditional = this.titleAdditional;
            // The list reference is assigned rather than copied, so later changes to the caller's
            // list show through in the entity.
            roamingPersistenceEntity.popularCountries = this.popularCountries;
            roamingPersistenceEntity.banners = this.banners;
            return roamingPersistenceEntity;
        }
    }


    @Override
    public String titleMain() {
        return titleMain;
    }

    @Override
    public String titleAdditional() {
        return titleAdditional;
    }

    @Override
    public List<IRoamingCountryPersistenceEntity> popularCountries() {
        // The copy is needed because a List of the concrete type cannot be returned as a List of
        // the interface type. It also means that changes to the returned list do not reach the
        // entity.
        return new ArrayList<>(popularCountries);
    }

    @Override
    public List<IRoamingBannerPersistenceEntity> banners() {
        return new ArrayList<>(banners);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RoamingPersistenceEntity that = (RoamingPersistenceEntity) object;
        // True only when msisdn, both titles and both lists match. Titles use Objects.equals, and
        // the lists are compared with UtilCollections.equal.
        return !(!Objects.equals(msisdn, that.msisdn) || !Objects.equals(titleMain, that.titleMain) || !Objects.equals(titleAdditional, that.titleAdditional)) && !(!UtilCollections.equal(popularCountries, that.popularCountries) || !UtilCollections.equal(banners, that.banners));
    }

    @Override
    public int hashCode() {
        // longValue() throws NullPointerException when msisdn is null, so msisdn must be set
        // before this entity is hashed, for example before it is put in a HashSet or used as a
        // HashMap key.
        int result = hashDefault(msisdn.longValue());
        result = hash(result, titleMain);
        result = hash(result, titleAdditional);
        result = hash(result, popularCountries);
        result = hash(result, banners);
        return result;
    }
}
