/*
 * A mutable alert model, read through the EntityAlert interface, with a nested Builder that
 * gathers every field and copies it onto a fresh instance in build(). Most has methods are
 * presence checks: strings and Spannable texts go through Entity's hasStringValue, nullable
 * Integers and the button through null checks, and groups must be non-null and non-empty. Nested
 * data lives in EntityAlertParamsImpl and EntityAlertButtonAdditionalImpl. Checks such as
 * hasMessageId and hasNavInfo first require params to be set, then defer to the params object's
 * own has methods.
 */
package ru.ralrovik.mlk.logic.entities.alert;

import android.text.Spannable;

import java.util.HashSet;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.entities.Entity;

public class EntityAlertImpl implements Entity, EntityAlert {

    private String id;
    /**
     * The text shown first. When the source has a separate short text, textFull carries the whole
     * version; otherwise textFull stays null.
     */
    private Spannable textInitial;
    private Spannable textFull;
    private String level;
    private EntityAlertParamsImpl params;
    private String title;
    private String iconUrl;
    /**
     * Tracking codes stay null unless the adapter had a non-empty level, and the has methods
     * report that null rather than substituting a default.
     */
    private Integer trackingType;
    private Integer trackingName;
    private boolean isRecordableClose;
    /**
     * Primitive, so an alert built without a theme reads 0.
     */
    private int theme;
    private EntityAlertButtonAdditionalImpl button;
    private boolean isCloseable;
    /**
     * Stored as given; the adapter hands in upper-cased names, or null for an empty source list.
     */
    private HashSet<String> groups;

    @Override
    public EntityAlertButtonAdditionalImpl getButton() {
        return button;
    }

    @Override
    public HashSet<String> getGroups() {
        return groups;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getLevel() {
        return level;
    }

    @Override
    public EntityAlertParamsImpl getParams() {
        return params;
    }

    @Override
    public Spannable getTextFull() {
        return textFull;
    }

    @Override
    public Spannable getTextInitial() {
        return textInitial;
    }

    @Override
    public int getTheme() {
        return theme;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getTrackingName() {
        return trackingName;
    }

    @Override
    public Integer getTrackingType() {
        return trackingType;
    }

    /**
     * Only checks for null; the adapter sets a button only when both its name and URL are
     * non-empty.
     */
    public boolean hasButton() {
        return button != null;
    }

    @Override
    public boolean hasGroups() {
        return groups != null && !groups.isEmpty();
    }

    @Override
    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasLevel() {
        return hasStringValue(level);
    }

    @Override
    public boolean hasMessageId() {
        // Checks params first, so a missing params object yields false instead of a
        // NullPointerException.
        return hasParams() && params.hasMessageId();
    }

    @Override
    public boolean hasNavInfo() {
        // Navigation needs params, a link text, and at least one of the two in-app targets. For
        // example, link text with only urlForInApp set is enough, while an in-app URL without link
        // text is not.
        return hasParams() && params.hasUrlText() && (params.hasInAPPUrl() || params.hasUrlForInApp());
    }

    @Override
    public boolean hasParams() {
        return params != null;
    }

    @Override
    public boolean hasTextFull() {
        return hasStringValue(textFull);
    }

    @Override
    public boolean hasTextInitial() {
        return hasStringValue(textInitial);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    @Override
    public boolean hasTrackingName() {
        return trackingName != null;
    }

    @Override
    public boolean hasTrackingType() {
        return trackingType != null;
    }

    @Override
    public boolean isCloseable() {
        return isCloseable;
    }

    @Override
    public boolean isLevelWarning() {
        // Exact, case-sensitive comparison against WARN; a null or differently cased level returns
        // false.
        return "WARN".equals(level);
    }

    @Override
    public boolean isRecordableClose() {
        return isRecordableClose;
    }

    public void setButton(EntityAlertButtonAdditionalImpl button) {
        this.button = button;
    }

    public void setGroups(HashSet<String> groups) {
        this.groups = groups;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCloseable(boolean isCloseable) {
        this.isCloseable = isCloseable;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setParams(EntityAlertParamsImpl params) {
        this.params = params;
    }

    public void setRecordableClose(boolean recordableClose) {
        isRecordableClose = recordableClose;
    }

    public void setTextFull(Spannable textFull) {
        this.textFull = textFull;
    }

    public void setTextInitial(Spannable textInitial) {
        this.textInitial = textInitial;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingName(Integer trackingName) {
        this.trackingName = trackingName;
    }

    public void setTrackingType(Integer trackingType) {
        this.trackingType = trackingType;
    }

    /**
     * Collects values without validation, so unset fields keep Java defaults (null, false, 0).
     * Each build() makes a new alert but hands it the same params, button, groups and text
     * references that earlier builds received.
     */
    public static final class Builder {
        private String id;
        private Spannable textInitial;
        private Spannable textFull;
        private String level;
        private EntityAlertParamsImpl params;
        private String title;
        private String iconUrl;
        private Integer trackingType;
        private Integer trackingName;
        private boolean isRecordableClose;
        private int theme;
        private EntityAlertButtonAdditionalImpl button;
        private boolean isCloseable;
        private HashSet<String> groups;

        private Builder() {
        }

        /**
         * The only entry point, because the constructor is private.
         */
        public static Builder anEntityAlert() {
            return new Builder();
        }

        public Builder button(EntityAlertButtonAdditionalImpl button) {
            this.button = button;
            return this;
        }

        public Builder closeable(boolean isCloseable) {
            this.isCloseable = isCloseable;
            return this;
        }

        public Builder groups(HashSet<String> groups) {
            this.groups = groups;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        public Builder params(EntityAlertParamsImpl params) {
            this.params = params;
            return this;
        }

        /**
         * Sets the flag that the built alert returns from isRecordableClose.
         */
        public Builder recordClosing(boolean recordClosing) {
            this.isRecordableClose = recordClosing;
            return this;
        }

        public Builder textFull(Spannable textFull) {
            this.textFull = textFull;
            return this;
        }

        public Builder textInitial(Spannable textInitial) {
            this.textInitial = textInitial;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder trackingName(Integer trackingName) {
            this.trackingName = trackingName;
            return this;
        }

        public Builder trackingType(Integer trackingType) {
            this.trackingType = trackingType;
            return this;
        }

        /**
         * Copies every builder field through the alert's setters, so a new field must also be
         * added here or it is silently dropped from built alerts.
         */
        public EntityAlertImpl build() {
            EntityAlertImpl entityAlert = new EntityAlertImpl();
            entityAlert.setId(id);
            entityAlert.setTextInitial(textInitial);
            entityAlert.setTextFull(textFull);
            entityAlert.setLevel(level);
            entityAlert.setParams(params);
            entityAlert.setTitle(title);
            entityAlert.setIconUrl(iconUrl);
            entityAlert.setTrackingType(trackingType);
            entityAlert.setTrackingName(trackingName);
            entityAlert.setRecordableClose(isRecordableClose);
            entityAlert.setTheme(theme);
            entityAlert.setButton(button);
            entityAlert.setIsCloseable(isCloseable);
            entityAlert.setGroups(groups);
            return entityAlert;
        }
    }
}
