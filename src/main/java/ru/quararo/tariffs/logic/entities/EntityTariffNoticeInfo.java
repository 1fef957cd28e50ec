/*
 * Describes a notice shown with a tariff change as seven text fields, with the description held as
 * a styled Spannable, plus an int notification type. It is filled either through its setters or
 * through the nested Builder, whose build() copies every builder field into a new instance. Each
 * text field has a has-check built on TextUtils.isEmpty that is false for null or zero length. The
 * notification type has no has-check and reads 0 unless set.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import android.text.Spannable;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A notice shown with a tariff change: its type, title, image, text, link and how it is coloured.
 */
public class EntityTariffNoticeInfo extends BaseEntity {

    private String infoType;
    private String title;
    private String imageUrl;
    /**
     * As a Spannable the description keeps its styling spans; hasDescription measures only its
     * length.
     */
    private Spannable description;
    private String caption;
    private String url;
    /**
     * The colour is kept as an unparsed string; nothing here checks its format.
     */
    private String color;
    /**
     * Defaults to 0, which cannot be told apart from an explicit 0.
     */
    private int notificationType;

    public String getInfoType() {
        return infoType;
    }

    public boolean hasInfoType() {
        return !TextUtils.isEmpty(infoType);
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return !TextUtils.isEmpty(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Spannable getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(description);
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return !TextUtils.isEmpty(caption);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return !TextUtils.isEmpty(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public boolean hasColor() {
        return !TextUtils.isEmpty(color);
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Collects the same eight fields as the entity. Each setter returns the builder so calls
     * chain, and any field left unset stays null, or 0 for notificationType.
     */
    public static final class Builder {
        private String infoType;
        private String title;
        private String imageUrl;
        private Spannable description;
        private String caption;
        private String url;
        private String color;
        private int notificationType;

        /**
         * Starting point for a chain, for example
         * anEntityTariffNoticeInfo().title(t).notificationType(1).build().
         */
        public static Builder anEntityTariffNoticeInfo() {
            return new Builder();
        }

        public Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder description(Spannable description) {
            this.description = description;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder notificationType(int notificationType) {
            this.notificationType = notificationType;
            return this;
        }

        /**
         * Creates a fresh entity on each call and assigns its fields directly, bypassing the
         * setters. Calling build twice gives two distinct objects that share the same field
         * references, the same Spannable included.
         */
        public EntityTariffNoticeInfo build() {
            EntityTariffNoticeInfo entity = new EntityTariffNoticeInfo();
            entity.infoType = infoType;
            entity.title = title;
            entity.imageUrl = imageUrl;
            entity.description = description;
            entity.caption = caption;
            entity.url = url;
            entity.color = color;
            entity.notificationType = notificationType;
            return entity;
        }
    }
}
