/*
 * Groups interest entries with a title, subtitle and story id behind IInterestsPersistenceEntity.
 * interests() hands out a new list on each call, while the Builder stores the list it receives by
 * reference. Equality covers the inherited msisdn, the list and the three strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class InterestsPersistenceEntity extends BaseDbEntity implements IInterestsPersistenceEntity {

    /**
     * Empty by default, so an entity created with new has no interests rather than null.
     */
    public List<InterestPersistenceEntity> interests = new ArrayList<>();
    public String title;
    public String subtitle;
    public String storyId;

    @Override
    public List<IInterestPersistenceEntity> interests() {
        return new ArrayList<>(interests);
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String storyId() {
        return storyId;
    }

    /**
     * Lists are compared with UtilCollections.equal and every other field with Objects.equals;
     * msisdn takes the place that parentId has in the entry classes.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final InterestsPersistenceEntity that = (InterestsPersistenceEntity) o;
        return !(!Objects.equals(msisdn, that.msisdn) ||
                !UtilCollections.equal(interests, that.interests) ||
                !Objects.equals(title, that.title) ||
                !Objects.equals(subtitle, that.subtitle) ||
                !Objects.equals(storyId, that.storyId));
    }

    /**
     * The list's hash follows element order and each entry's hashCode, which covers parentId but
     * not orderNumber.
     */
    @Override
    public int hashCode() {
        return Objects.hash(msisdn, interests, title, subtitle, storyId);
    }

    public static final class Builder {

        private List<InterestPersistenceEntity> interests = new ArrayList<>();

        private String title;

        private String subtitle;

        private String storyId;

        private Builder() {
        }

        public static Builder aInterestsPersistenceEntity() {
            return new Builder();
        }

        public Builder interests(final List<InterestPersistenceEntity> interests) {
            this.interests = interests;
            return this;
        }

        public Builder title(final String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder storyId(final String storyId) {
            this.storyId = storyId;
            return this;
        }

        public InterestsPersistenceEntity build() {
            InterestsPersistenceEntity interestsPersistenceEntity = new InterestsPersistenceEntity();
            interestsPersistenceEntity.interests = interests;
            interestsPersistenceEntity.title = title;
            interestsPersistenceEntity.subtitle = subtitle;
            interestsPersistenceEntity.storyId = storyId;
            return interestsPersistenceEntity;
        }
    }
}
