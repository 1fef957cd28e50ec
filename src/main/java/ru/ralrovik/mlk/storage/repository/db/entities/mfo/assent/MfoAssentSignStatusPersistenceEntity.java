/*
 * Holds one boolean status result, readable through isOk, and is built only through its nested
 * Builder, which copies the flag onto a new instance. Unlike the form entity, it does not extend
 * BaseDbEntity and overrides neither equals nor hashCode, so two instances are equal only when
 * they are the same object.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent;

public class MfoAssentSignStatusPersistenceEntity implements IMfoAssentSignStatusPersistenceEntity {

    /**
     * Private with no setter, so after build the flag cannot be changed; it is false unless the
     * Builder set it.
     */
    private boolean ok;

    @Override
    public boolean isOk() {
        return ok;
    }

    /**
     * The builder is final and has a private constructor, so
     * anMfoAssentSignStatusPersistenceEntity is the only way to obtain one.
     */
    public static final class Builder {

        private boolean ok;

        private Builder() {
        }

        public static Builder anMfoAssentSignStatusPersistenceEntity() {
            return new Builder();
        }

        /**
         * Every call returns a new instance holding the builder's current flag.
         */
        public MfoAssentSignStatusPersistenceEntity build() {
            MfoAssentSignStatusPersistenceEntity mfoAssentSignStatusPersistenceEntity = new MfoAssentSignStatusPersistenceEntity();
            mfoAssentSignStatusPersistenceEntity.ok = ok;
            return mfoAssentSignStatusPersistenceEntity;
        }

        public Builder ok(boolean ok) {
            this.ok = ok;
            return this;
        }
    }
}
