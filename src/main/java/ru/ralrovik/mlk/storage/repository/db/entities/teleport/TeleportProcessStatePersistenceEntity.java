/*
 * Holds one process-state record in private fields that have no setters, and reads them through
 * the interface accessors. The Builder's public fields are copied into those private fields in
 * build(), which works because a nested class can reach its outer class's private members. equals
 * and hashCode cover the inherited msisdn plus the same eight fields in the same order, so a new
 * field must go into both. The builder never sets msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TeleportProcessStatePersistenceEntity extends BaseDbEntity implements ITeleportProcessStatePersistenceEntity {

    /**
     * Private with no setter, so nothing in this class changes it after build().
     */
    private boolean unepAvailable;

    private boolean mnpAvailable;

    private boolean oneLineAddressSearch;

    private boolean existingSubscriberModeAvailable;

    /**
     * A free-form string, and this class does no validation of its value.
     */
    private String state;

    private String urlForActivatedStatus;

    private String urlForSigning;

    private String simActivationText;

    /**
     * msisdn and all eight own fields must match. Objects.equals boxes the booleans, which gives the same
     * result as ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never equals this one and
        // equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        TeleportProcessStatePersistenceEntity entity = (TeleportProcessStatePersistenceEntity) o;
        // msisdn is compared first, and each following check returns false at the first field that
        // differs.
        if (!Objects.equals(msisdn, entity.msisdn)) return false;
        if (!Objects.equals(unepAvailable, entity.unepAvailable)) return false;
        if (!Objects.equals(mnpAvailable, entity.mnpAvailable)) return false;
        if (!Objects.equals(oneLineAddressSearch, entity.oneLineAddressSearch)) return false;
        if (!Objects.equals(existingSubscriberModeAvailable, entity.existingSubscriberModeAvailable))
            return false;
        // String fields go through Objects.equals, so two nulls count as equal.
        if (!Objects.equals(state, entity.state)) return false;
        if (!Objects.equals(urlForActivatedStatus, entity.urlForActivatedStatus)) return false;
        if (!Objects.equals(urlForSigning, entity.urlForSigning)) return false;
        return Objects.equals(simActivationText, entity.simActivationText);
    }

    @Override
    public boolean existingSubscriberModeAvailable() {
        return existingSubscriberModeAvailable;
    }

    @Override
    public int hashCode() {
        // The innermost call seeds from msisdn's long value, and each enclosing hash folds in one
        // field in the same order as equals, ending with simActivationText. longValue() is called
        // directly, so msisdn must be non-null here.
        return hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), unepAvailable),
                mnpAvailable), oneLineAddressSearch), existingSubscriberModeAvailable), state),
                urlForActivatedStatus), urlForSigning), simActivationText);
    }

    @Override
    public boolean mnpAvailable() {
        return mnpAvailable;
    }

    @Override
    public boolean oneLineAddressSearch() {
        return oneLineAddressSearch;
    }

    @Override
    public String simActivationText() {
        return simActivationText;
    }

    @Override
    public String state() {
        return state;
    }

    @Override
    public String toString() {
        // Wraps string fields in single quotes and leaves booleans and msisdn bare, so a null
        // string shows as 'null'.
        return "TeleportProcessStatePersistenceEntity{" +
                "msisdn=" + msisdn +
                ", unepAvailable=" + unepAvailable +
                ", mnpAvailable=" + mnpAvailable +
                ", oneLineAddressSearch=" + oneLineAddressSearch +
                ", existingSubscriberModeAvailable=" + existingSubscriberModeAvailable +
                ", state='" + state + "'" +
                ", urlForActivatedStatus='" + urlForActivatedStatus + "'" +
                ", urlForSigning='" + urlForSigning + "'" +
                ", simActivationText='" + simActivationText + "'" +
                '}';
    }

    @Override
    public boolean unepAvailable() {
        return unepAvailable;
    }

    @Override
    public String urlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    @Override
    public String urlForSigning() {
        return urlForSigning;
    }

    public static final class Builder {
        public boolean unepAvailable;
        public boolean mnpAvailable;
        public boolean oneLineAddressSearch;
        public boolean existingSubscriberModeAvailable;
        public String state;
        public String urlForActivatedStatus;
        public String urlForSigning;
        public String simActivationText;

        /**
         * The constructor is private, so builders come only from
         * aTeleportProcessStatePersistenceEntity().
         */
        private Builder() {
        }

        public static Builder aTeleportProcessStatePersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies all eight builder fields into the new entity's private fields, where unset flags
         * stay false and unset strings stay null. The builder keeps its values, so a later build()
         * returns a separate entity with the same state.
         */
        public TeleportProcessStatePersistenceEntity build() {
            TeleportProcessStatePersistenceEntity teleportProcessStatePersistenceEntity = new TeleportProcessStatePersistenceEntity();
            teleportProcessStatePersistenceEntity.unepAvailable = this.unepAvailable;
            teleportProcessStatePersistenceEntity.mnpAvailable = this.mnpAvailable;
            teleportProcessStatePersistenceEntity.oneLineAddressSearch = this.oneLineAddressSearch;
            teleportProcessStatePersistenceEntity.existingSubscriberModeAvailable = this.existingSubscriberModeAvailable;
            teleportProcessStatePersistenceEntity.state = this.state;
            teleportProcessStatePersistenceEntity.urlForActivatedStatus = this.urlForActivatedStatus;
            teleportProcessStatePersistenceEntity.urlForSigning = this.urlForSigning;
            teleportProcessStatePersistenceEntity.simActivationText = this.simActivationText;
            return teleportProcessStatePersistenceEntity;
        }

        /**
         * Setters may be called in any order and more than once, and the last value set before
         * build() wins.
         */
        public Builder existingSubscriberModeAvailable(boolean existingSubscriberModeAvailable) {
            this.existingSubscriberModeAvailable = existingSubscriberModeAvailable;
            return this;
        }

        public Builder mnpAvailable(boolean mnpAvailable) {
            this.mnpAvailable = mnpAvailable;
            return this;
        }

        public Builder oneLineAddressSearch(boolean oneLineAddressSearch) {
            this.oneLineAddressSearch = oneLineAddressSearch;
            return this;
        }

        public Builder simActivationText(String simActivationText) {
            this.simActivationText = simActivationText;
            return this;
        }

        public Builder state(String state) {
            this.state = state;
            return this;
        }

        public Builder unepAvailable(boolean unepAvailable) {
            this.unepAvailable = unepAvailable;
            return this;
        }

        public Builder urlForActivatedStatus(String urlForActivatedStatus) {
            this.urlForActivatedStatus = urlForActivatedStatus;
            return this;
        }

        /**
         * Like the other setters, this returns the builder so calls can be chained.
         */
        public Builder urlForSigning(String urlForSigning) {
            this.urlForSigning = urlForSigning;
            return this;
        }
    }
}
