/*
 * Wraps a single token string, created through Builder.anEntityZkzFedSsoToken().token(...).build()
 * and replaceable afterwards with setToken.
 */
package ru.ralrovik.mlk.logic.entities.fedSsoTokenZkz;

import ru.quararo.components.logic.entities.Entity;

public class EntityZkzFedSsoToken implements Entity {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Private, so outside the class build is the only way to get an instance, and the token stays
     * null unless the builder's token method was called first.
     */
    private EntityZkzFedSsoToken() {}

    public final static class Builder {
        private String token;

        private Builder() {}

        public static Builder anEntityZkzFedSsoToken() {
            return new Builder();
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public EntityZkzFedSsoToken build() {
            EntityZkzFedSsoToken entityZkzFedSsoToken = new EntityZkzFedSsoToken();
            entityZkzFedSsoToken.token = this.token;
            return entityZkzFedSsoToken;
        }
    }
}
