/*
 * Describes one option of a tariff change by an id, an optional name and a list of labels,
 * implementing the api EntityTariffChangeOption interface. The constructor takes id and labels.
 * Name has no setter and comes only from the nested Builder. hasLabels and hasName use the
 * inherited list and string helpers.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangeOption;

public class EntityTariffChangeOptionImpl implements Entity, EntityTariffChangeOption {

    private String id;
    private String name;
    private List<String> labels;

    public EntityTariffChangeOptionImpl(String id, List<String> labels) {
        this.id = id;
        this.labels = labels;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<String> getLabels() {
        return labels;
    }

    /**
     * Carries no override, so it is not part of EntityTariffChangeOption, and only callers holding
     * this class can read it.
     */
    public String getName() {
        return name;
    }

    @Override
    public boolean hasLabels() {
        return hasListValue(labels);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public static final class Builder {
        private String id;
        private String name;
        private List<String> labels;

        private Builder() {
        }

        public static Builder anEntityTariffChangeOptionImpl() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder labels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        /**
         * Passes id and labels through the constructor, then assigns all three fields; this is the
         * only way name gets set.
         */
        public EntityTariffChangeOptionImpl build() {
            EntityTariffChangeOptionImpl entityTariffChangeOptionImpl = new EntityTariffChangeOptionImpl(id, labels);
            entityTariffChangeOptionImpl.id = this.id;
            entityTariffChangeOptionImpl.name = this.name;
            entityTariffChangeOptionImpl.labels = this.labels;
            return entityTariffChangeOptionImpl;
        }
    }
}
