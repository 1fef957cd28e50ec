/*
 * Roaming alert model that implements the shared EntityAlert contract, carrying texts, level,
 * icon, an optional button, navigation params, tracking codes, groups, theme and closing flags.
 * Instances are filled through plain setters or through Builder, whose build routes every value
 * through those same setters. Most has* checks delegate to the Entity string helper, while
 * object-valued fields are tested for null. hasMessageId and hasNavInfo look through to
 * EntityRoamingAlertParams, so callers can query navigation data without null-checking params
 * themselves.
 */
package ru.quararo.roaming.logic.entities;

import android.text.Spannable;

import java.util.HashSet;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingAlert implements Entity, EntityAlert {

    /**
     * Both flags default to false, so an alert is not closeable and its closing is not recorded
     * unless set explicitly.
     */
    private boolean isCloseable;
    private boolean isRecordableClose;
    private Spannable textInitial;
    private Spannable textFull;
    /**
     * Boxed so that null can mean no tracking value, which hasTrackingType and hasTrackingName
     * test for; a code of 0 still counts as present.
     */
    private Integer trackingType;
    private Integer trackingName;
    /**
     * The set is kept as given, so later changes by the caller are visible here.
     */
    private HashSet<String> groups;
    private String id;
    private String level;
    private String title;
    private String iconUrl;
    private EntityRoamingAlertButtonAdditional button;
    private EntityRoamingAlertParams params;
    /**
     * Primitive, so an alert built without a theme carries 0.
     */
    private int theme;

    @Override
    public EntityRoamingAlertButtonAdditional getButton() {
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
    public EntityRoamingAlertParams getParams() {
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
     * A pure null test: a button whose name and URL are both empty still counts as present.
     */
    public boolean hasButton() {
        return button != null;
    }

    @Override
    public boolean hasGroups() {
        // Treats null and an empty set alike, so getGroups can be iterated safely only after a
        // true result.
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

        // Short-circuits on null params, so params is never dereferenced when absent.
        return hasParams() && params.hasMessageId();
    }

    @Override
    public boolean hasNavInfo() {

        // Needs params, link text, and at least one of the two URL forms. For example, urlText
        // with only urlForInApp set gives true, while a false hasUrlText gives false even when
        // both URLs are set.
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
        // Exact, case-sensitive match with the literal as receiver, so a null level returns false,
        // and so does "warn".
        return "WARN".equals(level);
    }

    @Override
    public boolean isRecordableClose() {
        return isRecordableClose;
    }

    public void setButton(EntityRoamingAlertButtonAdditional button) {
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

    /**
     * Named setIsCloseable, while the Builder exposes the same flag as closeable.
     */
    public void setIsCloseable(boolean isCloseable) {
        this.isCloseable = isCloseable;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setParams(EntityRoamingAlertParams params) {
        this.params = params;
    }

    public void setRecordableClose(boolean isRecordableClose) {
        this.isRecordableClose = isRecordableClose;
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
     * Fluent builder obtained through anEntityAlert; its fields mirror the entity's one for one.
     */
    public final static class Builder {
        private boolean isCloseable;
        private boolean isRecordableClose;
        private Spannable textInitial;
        private Spannable textFull;
        private Integer trackingType;
        private Integer trackingName;
        private HashSet<String> groups;
        private String id;
        private String level;
        private String title;
        private String iconUrl;
        private EntityRoamingAlertButtonAdditional button;
        private EntityRoamingAlertParams params;
        private int theme;

        private Builder() {
        }

        public static Builder anEntityAlert() {
            return new Builder();
        }

        /**
         * Unlike the sibling builders, values go through the public setters rather than direct
         * field writes, so logic added to a setter also applies to built alerts. All fourteen
         * fields are copied, and unset ones keep their Java defaults.
         */
        public EntityRoamingAlert build() {
            EntityRoamingAlert entityAlert = new EntityRoamingAlert();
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

        public Builder button(EntityRoamingAlertButtonAdditional button) {
            this.button = button;
            return this;
        }

        public Builder closeable(boolean isCloseable) {
            this.isCloseable = isCloseable;
            return this;
        }

        /**
         * Stores the caller's set itself; build passes the same reference on.
         */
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

        public Builder params(EntityRoamingAlertParams params) {
            this.params = params;
            return this;
        }

        /**
         * recordClosing sets the flag that is read back through isRecordableClose.
         */
        public Builder recordClosing(boolean isRecordableClose) {
            this.isRecordableClose = isRecordableClose;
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
    }
}
