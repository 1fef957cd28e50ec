/*
 * Persistence entity for a single alert. It keeps its content in public mutable fields and serves
 * them through the IAlertPersistenceEntity accessors. equals and hashCode compare alerts by
 * content. The nested Builder collects the display fields and copies them into a fresh instance,
 * while the link fields parentId and tariffId are set directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.alerts;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class AlertPersistenceEntity extends BaseDbEntity implements IAlertPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Link values written by storage code. The Builder sets neither of them.
     */
    public long parentId;
    public long tariffId;
    public String text;
    public String level;
    public String title;
    public String messageId;
    public String urlText;
    public String urlForInApp;
    public String amount;
    public String shortText;
    public String iconUrl;
    public String view;
    public String buttonName;
    public String buttonUrl;
    /**
     * List fields are held by reference, both here and when copied in by the Builder.
     */
    public List<String> contextTypes;
    public String inAPPUrl;
    public List<String> groups;
    public String screenName;
    public String tab;

    @Override
    public String amount() {
        return amount;
    }

    @Override
    public String buttonName() {
        return buttonName;
    }

    @Override
    public String buttonUrl() {
        return buttonUrl;
    }

    /**
     * Returns the stored list itself. Changing the result changes this entity.
     */
    @Override
    public List<String> contextTypes() {
        return contextTypes;
    }

    /**
     * Compares parentId, msisdn and every text field, and compares contextTypes and groups through
     * UtilCollections.equal. tariffId and entityId are not compared, so two alerts that differ
     * only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlertPersistenceEntity that = (AlertPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(text, that.text) &&
                Objects.equals(level, that.level) &&
                Objects.equals(title, that.title) &&
                Objects.equals(messageId, that.messageId) &&
                Objects.equals(urlText, that.urlText) &&
                Objects.equals(urlForInApp, that.urlForInApp) &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(shortText, that.shortText) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(view, that.view) &&
                Objects.equals(buttonName, that.buttonName) &&
                Objects.equals(buttonUrl, that.buttonUrl) &&
                UtilCollections.equal(contextTypes, that.contextTypes) &&
                UtilCollections.equal(groups, that.groups) &&
                Objects.equals(tab, that.tab) &&
                Objects.equals(screenName, that.screenName) &&
                Objects.equals(inAPPUrl, that.inAPPUrl);
    }

    @Override
    public List<String> groups() {
        return groups;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit parentId into 32 bits by XOR-ing its high and low halves. For example,
        // parentId 4294967297 (high 1, low 1) gives 4294967296, which casts to int 0. Each field
        // then adds in as 31 times the running result plus that field's hash, with 0 for null.
        // msisdn is not mixed in, and the lists use their own hashCode.
        int result = (int) (parentId ^ (parentId >>> 32));
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (messageId != null ? messageId.hashCode() : 0);
        result = 31 * result + (urlText != null ? urlText.hashCode() : 0);
        result = 31 * result + (urlForInApp != null ? urlForInApp.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (contextTypes != null ? contextTypes.hashCode() : 0);
        result = 31 * result + (groups != null ? groups.hashCode() : 0);
        result = 31 * result + (inAPPUrl != null ? inAPPUrl.hashCode() : 0);
        result = 31 * result + (shortText != null ? shortText.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (view != null ? view.hashCode() : 0);
        result = 31 * result + (buttonName != null ? buttonName.hashCode() : 0);
        result = 31 * result + (buttonUrl != null ? buttonUrl.hashCode() : 0);
        result = 31 * result + (tab != null ? tab.hashCode() : 0);
        result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
        return result;
    }

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String inAPPUrl() {
        return inAPPUrl;
    }

    @Override
    public String level() {
        return level;
    }

    @Override
    public String messageId() {
        return messageId;
    }

    @Override
    public String screenName() {
        return screenName;
    }

    @Override
    public String shortText() {
        return shortText;
    }

    @Override
    public String tab() {
        return tab;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String title() {
        return title;
    }

    /**
     * Includes entityId and tariffId, which equals ignores, and prints the lists inside quotes
     * like the strings.
     */
    @Override
    public String toString() {
        return "AlertPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", entityId=" + entityId +
                ", parentId=" + parentId +
                ", tariffId=" + tariffId +
                ", text='" + text + '\'' +
                ", level='" + level + '\'' +
                ", title='" + title + '\'' +
                ", messageId='" + messageId + '\'' +
                ", urlText='" + urlText + '\'' +
                ", urlForInApp='" + urlForInApp + '\'' +
                ", amount='" + amount + '\'' +
                ", inAPPUrl='" + inAPPUrl + '\'' +
                ", shortText='" + shortText + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", view='" + view + '\'' +
                ", buttonName='" + buttonName + '\'' +
                ", buttonUrl='" + buttonUrl + '\'' +
                ", tab='" + tab + '\'' +
                ", contextTypes='" + contextTypes + '\'' +
                ", groups='" + groups + '\'' +
                ", screenName='" + screenName + '\'' +
                '}';
    }

    @Override
    public String urlForInApp() {
        return urlForInApp;
    }

    @Override
    public String urlText() {
        return urlText;
    }

    @Override
    public String view() {
        return view;
    }

    /**
     * Fields are public, but instances come only from anAlertPersistenceEntity, because the
     * constructor is private. Each setter returns the same builder for chaining.
     */
    public static final class Builder {

        public List<String> contextTypes;
        public List<String> groups;
        public String text;
        public String level;
        public String title;
        public String messageId;
        public String urlText;
        public String urlForInApp;
        public String amount;
        public String inAPPUrl;
        public String shortText;
        public String iconUrl;
        public String view;
        public String buttonName;
        public String buttonUrl;
        public String tab;

        private Builder() {
        }

        public static Builder anAlertPersistenceEntity() {
            return new Builder();
        }

        public Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Each call creates a new entity. parentId and tariffId stay 0 and screenName stays null,
         * so callers must set them afterwards. Lists are passed by reference, so a list shared
         * with the builder is shared with every entity built from it.
         */
        public AlertPersistenceEntity build() {
            AlertPersistenceEntity alertPersistenceEntity = new AlertPersistenceEntity();
            alertPersistenceEntity.text = text;
            alertPersistenceEntity.level = level;
            alertPersistenceEntity.title = title;
            alertPersistenceEntity.messageId = messageId;
            alertPersistenceEntity.contextTypes = contextTypes;
            alertPersistenceEntity.groups = groups;
            alertPersistenceEntity.inAPPUrl = inAPPUrl;
            alertPersistenceEntity.urlText = urlText;
            alertPersistenceEntity.urlForInApp = urlForInApp;
            alertPersistenceEntity.amount = amount;
            alertPersistenceEntity.shortText = shortText;
            alertPersistenceEntity.iconUrl = iconUrl;
            alertPersistenceEntity.view = view;
            alertPersistenceEntity.buttonName = buttonName;
            alertPersistenceEntity.buttonUrl = buttonUrl;
            alertPersistenceEntity.tab = tab;
            return alertPersistenceEntity;
        }

        /**
         * Sets the button text and link together. The builder has no setter for just one of them.
         */
        public Builder button(String buttonName, String buttonUrl) {
            this.buttonName = buttonName;
            this.buttonUrl = buttonUrl;
            return this;
        }

        public Builder contextTypes(List<String> contextTypes) {
            this.contextTypes = contextTypes;
            return this;
        }

        public Builder groups(List<String> groups) {
            this.groups = groups;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder inAPPUrl(String inAPPUrl) {
            this.inAPPUrl = inAPPUrl;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        public Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder shortText(String shortText) {
            this.shortText = shortText;
            return this;
        }

        public Builder tab(String tab) {
            this.tab = tab;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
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

        public Builder view(String view) {
            this.view = view;
            return this;
        }
    }
}
