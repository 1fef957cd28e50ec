/*
 * Wraps a single ok flag. A nested builder copies the flag into a new instance in build.
 */
package ru.ralrovik.mlk.logic.entities.mfo.assent;

import ru.quararo.components.logic.entities.Entity;

public class EntityMfoAssentSignStatus implements Entity {

    private boolean ok;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public static class Builder {
        /**
         * Primitive, so a status built without calling ok reports false.
         */
        public boolean ok;

        private Builder() {
        }

        public static Builder anEntityMfoAssentSignStatus() {
            return new Builder();
        }

        public EntityMfoAssentSignStatus build() {
            EntityMfoAssentSignStatus entityMfoAssentSignStatus = new EntityMfoAssentSignStatus();
            entityMfoAssentSignStatus.setOk(ok);
            return entityMfoAssentSignStatus;
        }

        public Builder ok(boolean ok) {
            this.ok = ok;
            return this;
        }
    }
}
