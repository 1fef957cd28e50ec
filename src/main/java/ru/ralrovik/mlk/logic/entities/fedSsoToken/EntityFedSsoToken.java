/*
 * Carries a token string and its expiresIn string, both kept as plain text with no parsing of the
 * expiry. Instances come from Builder.anEntityFedSsoToken() followed by build(), which copies the
 * staged values into a new object through the private constructor. The public setters still let
 * either field be replaced after building, and hasToken and hasExpiresIn report presence through
 * the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.logic.entities.fedSsoToken;

import ru.quararo.components.logic.entities.Entity;

public class EntityFedSsoToken implements Entity {

    private String
            expiresIn,
            token;

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getToken() {
        return token;
    }

    public boolean hasExpiresIn() {
        return hasStringValue(expiresIn);
    }

    public boolean hasToken() {
        return hasStringValue(token);
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Private, so outside code can create instances only through the Builder.
     */
    private EntityFedSsoToken() {}

    public final static class Builder {
        private String expiresIn;
        private String token;

        private Builder() {
        }

        public static Builder anEntityFedSsoToken() {
            return new Builder();
        }

        public Builder expiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public EntityFedSsoToken build() {
            EntityFedSsoToken entityFedSsoToken = new EntityFedSsoToken();
            entityFedSsoToken.token = this.token;
            entityFedSsoToken.expiresIn = this.expiresIn;
            return entityFedSsoToken;
        }
    }
}
