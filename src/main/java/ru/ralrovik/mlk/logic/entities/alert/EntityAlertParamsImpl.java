/*
 * Holds the navigation parameters of an alert: link text, message id, two in-app targets and a
 * tab. EntityAlertImpl consults these has methods for hasMessageId and hasNavInfo, and each has
 * method reduces to Entity's hasStringValue on one field. Instances come either from the setters
 * or from the nested Builder, which the params adapter uses.
 */
package ru.ralrovik.mlk.logic.entities.alert;

import ru.quararo.components.features.api.alerts.EntityAlertParams;
import ru.quararo.components.logic.entities.Entity;

public class EntityAlertParamsImpl implements Entity, EntityAlertParams {

    private String urlText;
    private String messageId;
    /**
     * Both in-app fields arrive already formatted by the params adapter from the raw in-app URL,
     * so they are not raw source values.
     */
    private String inAPPUrl;
    private String urlForInApp;
    /**
     * EntityAlertImpl's has checks do not consult this field.
     */
    private String tab;

    @Override
    public String getInAPPUrl() {
        return inAPPUrl;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    public String getTab() {
        return tab;
    }

    @Override
    public String getUrlForInApp() {
        return urlForInApp;
    }

    @Override
    public String getUrlText() {
        return urlText;
    }

    @Override
    public boolean hasInAPPUrl() {
        return hasStringValue(inAPPUrl);
    }

    public boolean hasMessageId() {
        return hasStringValue(messageId);
    }

    public boolean hasTab() {
        return hasStringValue(tab);
    }

    @Override
    public boolean hasUrlForInApp() {
        return hasStringValue(urlForInApp);
    }

    public boolean hasUrlText() {
        return hasStringValue(urlText);
    }

    public void setInAPPUrl(String inAPPUrl) {
        this.inAPPUrl = inAPPUrl;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setUrlForInApp(String urlForInApp) {
        this.urlForInApp = urlForInApp;
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    /**
     * Mirrors the fields one to one. build() writes the private fields directly, which a nested
     * class may do, and so bypasses the setters.
     */
    public static final class Builder {
        private String urlText;
        private String messageId;
        private String inAPPUrl;
        private String urlForInApp;
        private String tab;

        private Builder() {
        }

        /**
         * The static factory is the only way in, because the constructor is private.
         */
        public static Builder anEntityAlertParams() {
            return new Builder();
        }

        public Builder inAPPUrl(String inAPPUrl) {
            this.inAPPUrl = inAPPUrl;
            return this;
        }

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder tab(String tab) {
            this.tab = tab;
            return this;
        }

        public Builder urlForInApp(String urlForInApp) {
            this.urlForInApp = urlForInApp;
            return this;
        }

        public Builder urlText(String urlText) {
            this.urlText = urlText;
            return this;
        }

        /**
         * Each call yields a new instance, and any field left unset on the builder stays null.
         */
        public EntityAlertParamsImpl build() {
            EntityAlertParamsImpl entityAlertParams = new EntityAlertParamsImpl();
            entityAlertParams.urlText = this.urlText;
            entityAlertParams.inAPPUrl = this.inAPPUrl;
            entityAlertParams.messageId = this.messageId;
            entityAlertParams.urlForInApp = this.urlForInApp;
            entityAlertParams.tab = this.tab;
            return entityAlertParams;
        }
    }
}
