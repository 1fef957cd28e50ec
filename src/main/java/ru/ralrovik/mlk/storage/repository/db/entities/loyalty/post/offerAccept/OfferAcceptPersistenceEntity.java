/*
 * Mutable offer acceptance record whose thirteen public fields mirror the read-only interface,
 * with accessors returning each field as stored. The nested builder is reachable only through its
 * static factory and collects values through chained setters in any order. Its build() copies all
 * thirteen values into a new entity. Scalar values are copied, but the activation-conflict list is
 * handed over by reference. The list passed to the builder, the builder's field and the entity's
 * field are the same object, and only the accessor returns a separate copy.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class OfferAcceptPersistenceEntity extends BaseDbEntity implements IOfferAcceptPersistenceEntity {
    /**
     * Empty by default, so an entity made by its constructor yields an empty list from the
     * accessor; build() overwrites it with the builder's list.
     */
    public List<ActivationConflictPersistenceEntity> activationConflicts = new ArrayList<>();
    public String conflictsMessage;
    public String dateFrom;
    /**
     * Both boolean fields are primitives, so an entity or builder that never sets them reports
     * false.
     */
    public boolean immediateEffect;
    public String mlkRedirectType;
    public String mlkRedirectUrl;
    public String optionName;
    public boolean problemWhileRetrieveCollisions;
    public String shoppingCartId;
    public String status;
    public String successButtonName;
    public String successButtonUrl;
    public String successText;

    @Override
    public List<IActivationConflictPersistenceEntity> activationConflicts() {
        // The copy converts the element type to the interface, which returning the field directly
        // cannot do because generic lists are invariant. It also keeps callers' list edits away
        // from the stored list, while the conflict objects stay shared. A null field, possible
        // when null is given to the builder setter, makes the ArrayList constructor throw
        // NullPointerException.
        return new ArrayList<>(activationConflicts);
    }

    @Override
    public String conflictsMessage() {
        return conflictsMessage;
    }

    @Override
    public String dateFrom() {
        return dateFrom;
    }

    @Override
    public boolean immediateEffect() {
        return immediateEffect;
    }

    @Override
    public String mlkRedirectType() {
        return mlkRedirectType;
    }

    @Override
    public String mlkRedirectUrl() {
        return mlkRedirectUrl;
    }

    @Override
    public String optionName() {
        return optionName;
    }

    @Override
    public boolean problemWhileRetrieveCollisions() {
        return problemWhileRetrieveCollisions;
    }

    @Override
    public String shoppingCartId() {
        return shoppingCartId;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String successButtonName() {
        return successButtonName;
    }

    @Override
    public String successButtonUrl() {
        return successButtonUrl;
    }

    @Override
    public String successText() {
        return successText;
    }


    public static final class Builder {
        /**
         * Starts empty, and the same list instance goes into every entity this builder builds
         * unless the setter replaces it, so appending to one entity's field shows in the others.
         */
        private List<ActivationConflictPersistenceEntity> activationConflicts = new ArrayList<>();
        private String conflictsMessage;
        private String dateFrom;
        private boolean immediateEffect;
        private String mlkRedirectType;
        private String mlkRedirectUrl;
        private String optionName;
        private boolean problemWhileRetrieveCollisions;
        private String shoppingCartId;
        private String status;
        private String successButtonName;
        private String successButtonUrl;
        private String successText;

        private Builder() {
        }

        public static Builder anOfferAcceptPersistenceEntity() {
            return new Builder();
        }

        /**
         * Keeps the caller's list as is, with no copy or null check; later changes to it appear in
         * any entity built from this builder.
         */
        public Builder activationConflicts(List<ActivationConflictPersistenceEntity> activationConflicts) {
            this.activationConflicts = activationConflicts;
            return this;
        }

        /**
         * Assignment order has no effect because each line sets a distinct field; any value never
         * set stays null, false or the default empty list.
         */
        public OfferAcceptPersistenceEntity build() {
            OfferAcceptPersistenceEntity offerAcceptPersistenceEntity = new OfferAcceptPersistenceEntity();
            offerAcceptPersistenceEntity.mlkRedirectUrl = this.mlkRedirectUrl;
            offerAcceptPersistenceEntity.mlkRedirectType = this.mlkRedirectType;
            offerAcceptPersistenceEntity.successButtonName = this.successButtonName;
            offerAcceptPersistenceEntity.successButtonUrl = this.successButtonUrl;
            offerAcceptPersistenceEntity.successText = this.successText;
            offerAcceptPersistenceEntity.optionName = this.optionName;
            offerAcceptPersistenceEntity.status = this.status;
            offerAcceptPersistenceEntity.dateFrom = this.dateFrom;
            offerAcceptPersistenceEntity.conflictsMessage = this.conflictsMessage;
            offerAcceptPersistenceEntity.problemWhileRetrieveCollisions = this.problemWhileRetrieveCollisions;
            offerAcceptPersistenceEntity.immediateEffect = this.immediateEffect;
            offerAcceptPersistenceEntity.activationConflicts = this.activationConflicts;
            offerAcceptPersistenceEntity.shoppingCartId = this.shoppingCartId;
            return offerAcceptPersistenceEntity;
        }

        public Builder conflictsMessage(String conflictsMessage) {
            this.conflictsMessage = conflictsMessage;
            return this;
        }

        public Builder dateFrom(String dateFrom) {
            this.dateFrom = dateFrom;
            return this;
        }

        public Builder immediateEffect(boolean immediateEffect) {
            this.immediateEffect = immediateEffect;
            return this;
        }

        public Builder mlkRedirectType(String mlkRedirectType) {
            this.mlkRedirectType = mlkRedirectType;
            return this;
        }

        public Builder mlkRedirectUrl(String mlkRedirectUrl) {
            this.mlkRedirectUrl = mlkRedirectUrl;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder problemWhileRetrieveCollisions(boolean problemWhileRetrieveCollisions) {
            this.problemWhileRetrieveCollisions = problemWhileRetrieveCollisions;
            return this;
        }

        public Builder shoppingCartId(String shoppingCartId) {
            this.shoppingCartId = shoppingCartId;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder successButtonName(String successButtonName) {
            this.successButtonName = successButtonName;
            return this;
        }

        public Builder successButtonUrl(String successButtonUrl) {
            this.successButtonUrl = successButtonUrl;
            return this;
        }

        public Builder successText(String successText) {
            this.successText = successText;
            return this;
        }
    }
}
