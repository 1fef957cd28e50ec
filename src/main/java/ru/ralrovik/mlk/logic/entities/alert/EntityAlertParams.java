/*
 * Carries link-related data for an alert: text for a URL, two separate in-app URLs, a message id
 * and a tab. It can be filled through setters or through the nested Builder, whose build assigns
 * the private fields directly rather than through the setters. EntityAlert reads it in hasNavInfo,
 * which needs urlText plus either URL, and in hasMessageId.
 */
package ru.ralrovik.mlk.logic.entities.alert;

import ru.quararo.components.features.api.AlertsApi;
import ru.quararo.components.logic.entities.Entity;

public class EntityAlertParams implements Entity, AlertsApi.EntityAlertParams {

    private String urlText;
    /**
     * inAPPUrl and urlForInApp are independent fields with separate getters and checks, and
     * neither is derived from or falls back to the other here.
     */
    private String inAPPUrl;
    private String messageId;
    private String tab;
    private String urlForInApp;

    public String getUrlText() {
        return urlText;
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    public boolean hasUrlText() {
        return hasStringValue(urlText);
    }

    @Override
    public String getInAPPUrl() {
        return inAPPUrl;
    }

    public void setInAPPUrl(String inAPPUrl) {
        this.inAPPUrl = inAPPUrl;
    }

    @Override
    public boolean hasInAPPUrl() {
        return hasStringValue(inAPPUrl);
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean hasMessageId() {
        return hasStringValue(messageId);
    }

    @Override
    public String getUrlForInApp() {
        return urlForInApp;
    }

    public void setUrlForInApp(String urlForInApp) {
        this.urlForInApp = urlForInApp;
    }

    @Override
    public boolean hasUrlForInApp() {
        return hasStringValue(urlForInApp);
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public boolean hasTab() {
        return hasStringValue(tab);
    }

    /**
     * Fields not given before build stay null on the built params object.
     */
    public final static class Builder {
        private String urlText;
        private String inAPPUrl;
        private String messageId;
        private String urlForInApp;
        private String tab;

        private Builder() {
        }

        public static Builder anEntityAlertParams() {
            return new Builder();
        }

        public Builder urlText(String urlText) {
            this.urlText = urlText;
            return this;
        }

        public Builder inAPPUrl(String inAPPUrl) {
            this.inAPPUrl = inAPPUrl;
            return this;
        }

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder urlForInApp(String urlForInApp) {
            this.urlForInApp = urlForInApp;
            return this;
        }

        public Builder tab(String tab) {
            this.tab = tab;
            return this;
        }

        /**
         * Each call yields a new instance, and the builder keeps its values, so it can be reused.
         */
        public EntityAlertParams build() {
            EntityAlertParams entityAlertParams = new EntityAlertParams();
            entityAlertParams.urlText = this.urlText;
            entityAlertParams.inAPPUrl = this.inAPPUrl;
            entityAlertParams.messageId = this.messageId;
            entityAlertParams.urlForInApp = this.urlForInApp;
            entityAlertParams.tab = this.tab;
            return entityAlertParams;
        }
    }
}
