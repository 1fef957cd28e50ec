/*
 * Holds the data of one alert as a mutable entity that also meets the AlertsApi.EntityAlert
 * contract, so code using that API reads it through the overridden getters. Values arrive either
 * through the public setters or through the nested Builder. The Builder's build copies all
 * thirteen collected fields onto a new instance via those same setters. Nested EntityAlertParams
 * and EntityAlertButtonAdditional objects are held by reference. Several checks look through into
 * params, so a null params is a normal state rather than an error.
 */
package ru.ralrovik.mlk.logic.entities.alert;

import android.text.Spannable;

import ru.quararo.components.features.api.AlertsApi;
import ru.quararo.components.logic.entities.Entity;

public class EntityAlert implements Entity, AlertsApi.EntityAlert {

    private String id;
    private Spannable textInitial;
    private Spannable textFull;
    private String level;
    /**
     * Set through setRecordableClose or the Builder's recordClosing, and false when neither is
     * called.
     */
    private boolean isRecordableClose;
    /**
     * Set through setIsCloseable or the Builder's closeable, and false when neither is called.
     */
    private boolean isCloseable;
    private EntityAlertParams params;
    private String title;
    private String iconUrl;
    /**
     * Boxed so that absence can be told apart from a value: hasTrackingType and hasTrackingName
     * test for null, not for zero.
     */
    private Integer trackingType;
    private Integer trackingName;
    /**
     * Primitive int, so an alert built without calling theme carries 0, and no has-check tells
     * that case apart from an explicit 0.
     */
    private int theme;

    private EntityAlertButtonAdditional button;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        // The string presence checks in this class delegate to the Entity helper hasStringValue
        // instead of a plain null test, and it is used for both the String and the Spannable
        // fields.
        return hasStringValue(id);
    }

    @Override
    public Spannable getTextInitial() {
        return textInitial;
    }

    public void setTextInitial(Spannable textInitial) {
        this.textInitial = textInitial;
    }

    @Override
    public boolean hasTextInitial() {
        return hasStringValue(textInitial);
    }

    public Spannable getTextFull() {
        return textFull;
    }

    public void setTextFull(Spannable textFull) {
        this.textFull = textFull;
    }

    public boolean hasTextFull() {
        return hasStringValue(textFull);
    }

    @Override
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean hasLevel() {
        return hasStringValue(level);
    }

    @Override
    public boolean isLevelWarning() {
        // Exact, case-sensitive comparison with the constant on the left, so a null level yields
        // false instead of throwing, and "warn" or "WARNING" also yield false.
        return "WARN".equals(level);
    }

    public boolean isRecordableClose() {
        return isRecordableClose;
    }

    public void setRecordableClose(boolean recordableClose) {
        isRecordableClose = recordableClose;
    }

    public boolean isCloseable() {
        return isCloseable;
    }

    public void setIsCloseable(boolean closeable) {
        isCloseable = closeable;
    }

    @Override
    public EntityAlertParams getParams() {
        return params;
    }

    public void setParams(EntityAlertParams params) {
        this.params = params;
    }

    @Override
    public boolean hasParams() {
        // Only a null test, so the params object's own fields may still all be absent.
        return params != null;
    }

    public boolean hasNavInfo() {
        // True only when params exists, has url text, and has at least one of the two in-app URLs.
        // The && chain short-circuits, so a null params returns false before params is
        // dereferenced. Example: urlText and urlForInApp present with inAPPUrl absent gives true,
        // while a missing urlText gives false whatever the URLs hold.
        return hasParams() && params.hasUrlText() && (params.hasInAPPUrl() || params.hasUrlForInApp());
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Integer getTrackingType() {
        return trackingType;
    }

    public void setTrackingType(Integer trackingType) {
        this.trackingType = trackingType;
    }

    public boolean hasTrackingType() {
        return trackingType != null;
    }

    public Integer getTrackingName() {
        return trackingName;
    }

    public void setTrackingName(Integer trackingName) {
        this.trackingName = trackingName;
    }

    public boolean hasTrackingName() {
        return trackingName != null;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public EntityAlertButtonAdditional getButton() {
        return button;
    }

    public void setButton(EntityAlertButtonAdditional button) {
        this.button = button;
    }

    public boolean hasButton() {
        return button != null;
    }

    public boolean hasMessageId() {
        // Short-circuits on hasParams, so an alert with no params reports no message id instead of
        // throwing.
        return hasParams() && params.hasMessageId();
    }

    /**
     * Collects values in its own fields and applies them only in build, so fields never set keep
     * the Java defaults (null, false, 0).
     */
    public final static class Builder {
        private String id;
        private Spannable textInitial;
        private Spannable textFull;
        private String level;
        private boolean isRecordableClose;
        private boolean isCloseable;
        private EntityAlertParams params;
        private String title;
        private String iconUrl;
        private Integer trackingType;
        private Integer trackingName;
        private int theme;
        private EntityAlertButtonAdditional button;


        /**
         * Private so that instances come only from anEntityAlert.
         */
        private Builder() {
        }

        public static Builder anEntityAlert() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder textInitial(Spannable textInitial) {
            this.textInitial = textInitial;
            return this;
        }

        public Builder textFull(Spannable textFull) {
            this.textFull = textFull;
            return this;
        }

        public Builder level(String level) {
            this.level = level;
            return this;
        }

        /**
         * Named differently from the target field: its value is later passed to
         * setRecordableClose.
         */
        public Builder recordClosing(boolean isRecordableClose) {
            this.isRecordableClose = isRecordableClose;
            return this;
        }

        public Builder params(EntityAlertParams params) {
            this.params = params;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder trackingType(Integer trackingType) {
            this.trackingType = trackingType;
            return this;
        }

        public Builder trackingName(Integer trackingName) {
            this.trackingName = trackingName;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder button(EntityAlertButtonAdditional button) {
            this.button = button;
            return this;
        }

        public Builder closeable(boolean isCloseable) {
            this.isCloseable = isCloseable;
            return this;
        }

        /**
         * Creates a fresh EntityAlert on each call, so one builder can produce several alerts.
         * Those alerts share the same params, button and Spannable references rather than copies.
         */
        public EntityAlert build() {
            EntityAlert entityAlert = new EntityAlert();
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
            return entityAlert;
        }
    }
}
