/*
 * Holds a list of document entities together with one formatted agreement string. The values are
 * filled either through the setters or through the nested Builder, which collects both and copies
 * them in when build is called.
 */
package ru.ralrovik.mlk.logic.entities.mfo.documents;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMfoDocuments extends BaseEntity {

    private List<EntityMfoDocument> documents;
    private String formattedAgreement;

    public List<EntityMfoDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<EntityMfoDocument> documents) {
        this.documents = documents;
    }

    public String getFormattedAgreement() {
        return formattedAgreement;
    }

    public void setFormattedAgreement(String formattedAgreement) {
        this.formattedAgreement = formattedAgreement;
    }

    /**
     * Delegates to hasListValue, inherited through BaseEntity, so the presence test for the list
     * is not written out here.
     */
    public boolean hasDocuments() {
        return hasListValue(documents);
    }

    /**
     * The builder's fields are public, so they can be read or written directly as well as through
     * the fluent methods; build reads whatever they hold at that moment.
     */
    public static class Builder {
        public List<EntityMfoDocument> documents;
        public String formattedAgreement;

        private Builder() {
        }

        public static Builder anEntityMfoDocuments() {
            return new Builder();
        }

        public Builder documents(List<EntityMfoDocument> documents) {
            this.documents = documents;
            return this;
        }

        public Builder formattedAgreement(String formattedAgreement) {
            this.formattedAgreement = formattedAgreement;
            return this;
        }

        /**
         * Each call creates a new instance, but the list is passed by reference, so entities built
         * from one builder share the same list object.
         */
        public EntityMfoDocuments build() {
            EntityMfoDocuments entityMfoDocuments = new EntityMfoDocuments();
            entityMfoDocuments.setDocuments(documents);
            entityMfoDocuments.setFormattedAgreement(formattedAgreement);
            return entityMfoDocuments;
        }
    }
}
