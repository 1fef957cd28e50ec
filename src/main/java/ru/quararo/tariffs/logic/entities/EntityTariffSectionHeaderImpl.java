/*
 * Header of a tariff section with a title, an icon URL and a badge, filled through setters or
 * through the nested Builder. hasTitle and hasIconUrl use TextUtils.isEmpty, which is false for
 * null or zero length, while hasBadge only tests for null. Of the three has-checks, only hasTitle
 * is not an EntityTariffSectionHeader interface method.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import ru.quararo.tariffs.api.logic.entities.EntityTariffBadge;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;
import ru.zenbeno.data.core.BaseEntity;

/**
 * The header of a tariff section: title, icon and badge.
 */
public class EntityTariffSectionHeaderImpl extends BaseEntity implements EntityTariffSectionHeader {

    private String title;
    private String iconUrl;
    private EntityTariffBadge badge;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Not an interface method, so it can only be reached through this concrete type.
     */
    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public boolean hasIconUrl() {
        return !TextUtils.isEmpty(iconUrl);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public EntityTariffBadge getBadge() {
        return badge;
    }

    @Override
    public boolean hasBadge() {
        return badge != null;
    }

    public void setBadge(EntityTariffBadge badge) {
        this.badge = badge;
    }

    /**
     * Any field not set stays null, so a header built with no calls reports no title, icon or
     * badge.
     */
    public static final class Builder {
        private String title;
        private String iconUrl;
        private EntityTariffBadge badge;

        public static Builder anEntityTariffSectionHeader() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder badge(EntityTariffBadge badge) {
            this.badge = badge;
            return this;
        }

        /**
         * Assigns the fields directly into a new instance each time, so two builds share the same
         * badge reference.
         */
        public EntityTariffSectionHeaderImpl build() {
            EntityTariffSectionHeaderImpl entity = new EntityTariffSectionHeaderImpl();
            entity.title = title;
            entity.iconUrl = iconUrl;
            entity.badge = badge;
            return entity;
        }
    }
}
