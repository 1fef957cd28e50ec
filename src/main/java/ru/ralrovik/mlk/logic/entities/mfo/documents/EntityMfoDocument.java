/*
 * Holds the formatted text, link URL and button caption of a document entry as a BaseEntity
 * subclass. It can be filled either through its setters or through Builder.anEntityMfoDocument(),
 * whose build copies the three staged values into a new instance. The class has no presence
 * checks, so any getter may return null when its field was never set.
 */
package ru.ralrovik.mlk.logic.entities.mfo.documents;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMfoDocument extends BaseEntity {

    private String
        formattedText,
        url,
        buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public String getFormattedText() {
        return formattedText;
    }

    public String getUrl() {
        return url;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setFormattedText(String formattedText) {
        this.formattedText = formattedText;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class Builder {

        /**
         * These builder fields are public, so code can also assign them directly before build;
         * build reads whatever they hold at that moment.
         */
        public String formattedText;
        public String url;
        public String buttonText;

        private Builder() {
            super();
        }

        public static Builder anEntityMfoDocument() {
            return new Builder();
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder formattedText(String formattedText) {
            this.formattedText = formattedText;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public EntityMfoDocument build() {
            EntityMfoDocument entityMfoDocument = new EntityMfoDocument();
            entityMfoDocument.url = url;
            entityMfoDocument.buttonText = buttonText;
            entityMfoDocument.formattedText = formattedText;
            return entityMfoDocument;
        }
    }
}
