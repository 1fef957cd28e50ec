/*
 * Carries the id, name, enable-option ids and id-to-name map of a checked personal offer behind
 * the EntityTariffChangePersonalOfferCheckResult interface, with values set only through the
 * nested Builder. The four fields match the same-named ones on
 * EntityTariffChangePersonalOfferCheck, but no code here copies one into the other.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;
import java.util.Map;

import ru.quararo.tariffs.api.logic.entities.EntityTariffChangePersonalOfferCheckResult;

/**
 * There are getters only and no has-methods, so callers handle null themselves for any field the
 * Builder left unset.
 */
public class EntityTariffChangePersonalOfferCheckResultImpl implements EntityTariffChangePersonalOfferCheckResult {

    private Map<String, String> enableOptionIdNames;
    private List<String> enableOptionIds;
    private String id;
    private String name;

    public Map<String, String> getEnableOptionIdNames() {
        return enableOptionIdNames;
    }

    public List<String> getEnableOptionIds() {
        return enableOptionIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public final static class Builder {
        private Map<String, String> enableOptionIdNames;
        private List<String> enableOptionIds;
        private String id;
        private String name;

        private Builder() {
        }

        /**
         * This is the only way to get a Builder, because the Builder constructor is private.
         */
        public static Builder anEntityTariffChangePersonalOfferCheckResultImpl() {
            return new Builder();
        }

        /**
         * Hands over the Builder's list and map references unchanged, so later edits to them show
         * through the built result.
         */
        public EntityTariffChangePersonalOfferCheckResultImpl build() {
            EntityTariffChangePersonalOfferCheckResultImpl entityTariffChangePersonalOfferCheckResultImpl = new EntityTariffChangePersonalOfferCheckResultImpl();
            entityTariffChangePersonalOfferCheckResultImpl.enableOptionIdNames = this.enableOptionIdNames;
            entityTariffChangePersonalOfferCheckResultImpl.enableOptionIds = this.enableOptionIds;
            entityTariffChangePersonalOfferCheckResultImpl.id = this.id;
            entityTariffChangePersonalOfferCheckResultImpl.name = this.name;
            return entityTariffChangePersonalOfferCheckResultImpl;
        }

        public Builder enableOptionIdNames(Map<String, String> enableOptionIdNames) {
            this.enableOptionIdNames = enableOptionIdNames;
            return this;
        }

        public Builder enableOptionIds(List<String> enableOptionIds) {
            this.enableOptionIds = enableOptionIds;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
