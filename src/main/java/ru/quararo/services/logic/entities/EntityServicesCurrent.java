/*
 * Groups the current services into two lists, paid and free, each holding
 * EntityServicesCurrentItem entries. The lists are filled through the nested Builder and read
 * through getters and hasListValue checks.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesCurrent implements Entity {

    public List<EntityServicesCurrentItem> getPaid() {
        return paid;
    }

    public List<EntityServicesCurrentItem> getFree() {
        return free;
    }

    /**
     * Presence is decided by hasListValue from Entity; getPaid and getFree still return null when
     * no list was supplied.
     */
    public boolean hasPaid() {
        return hasListValue(paid);
    }

    public boolean hasFree() {
        return hasListValue(free);
    }

    private List<EntityServicesCurrentItem> paid;
    private List<EntityServicesCurrentItem> free;

    public static final class Builder {
        private List<EntityServicesCurrentItem> paid;
        private List<EntityServicesCurrentItem> free;

        private Builder() {
        }

        public static Builder anEntityServicesCurrent() {
            return new Builder();
        }

        public Builder paid(List<EntityServicesCurrentItem> paid) {
            this.paid = paid;
            return this;
        }

        public Builder free(List<EntityServicesCurrentItem> free) {
            this.free = free;
            return this;
        }

        /**
         * The lists are stored by reference, not copied, so later changes the caller makes to a
         * list it passed in are visible through the built entity.
         */
        public EntityServicesCurrent build() {
            EntityServicesCurrent entityServicesCurrent = new EntityServicesCurrent();
            entityServicesCurrent.paid = this.paid;
            entityServicesCurrent.free = this.free;
            return entityServicesCurrent;
        }
    }
}
