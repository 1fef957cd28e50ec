/*
 * Navigation and identification parameters attached to a roaming alert: two URL fields, a message
 * id, a tab and the link text. EntityRoamingAlert reads them through hasMessageId and hasNavInfo,
 * where link text plus either URL counts as navigable. Values come from the setters or from
 * Builder, whose build writes the fields directly.
 */
package ru.quararo.roaming.logic.entities;

import ru.quararo.components.features.api.alerts.EntityAlertParams;
import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingAlertParams implements Entity, EntityAlertParams {

    /**
     * inAPPUrl and urlForInApp are separate fields. hasNavInfo in EntityRoamingAlert accepts
     * either one, so filling just one is enough for navigation.
     */
    private String inAPPUrl;
    private String messageId;
    private String tab;
    private String urlForInApp;
    private String urlText;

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

    /**
     * Writes urlForInApp, the field that getUrlForInApp and hasUrlForInApp read.
     */
    public void setUrlForInApp(String URLforinApp) {
        this.urlForInApp = URLforinApp;
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    /**
     * Fluent builder reached through anEntityAlertParams; fields left unset stay null in the
     * result.
     */
    public final static class Builder {
        private String inAPPUrl;
        private String messageId;
        private String tab;
        private String urlForInApp;
        private String urlText;

        private Builder() {
        }

        public static Builder anEntityAlertParams() {
            return new Builder();
        }

        /**
         * Direct field writes bypass the setters, so anything added to a setter will not apply to
         * built instances. Each build returns a new object, so one builder can be reused.
         */
        public EntityRoamingAlertParams build() {
            EntityRoamingAlertParams entityAlertParams = new EntityRoamingAlertParams();
            entityAlertParams.urlText = this.urlText;
            entityAlertParams.inAPPUrl = this.inAPPUrl;
            entityAlertParams.messageId = this.messageId;
            entityAlertParams.urlForInApp = this.urlForInApp;
            entityAlertParams.tab = this.tab;
            return entityAlertParams;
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
    }
}
