/*
 * Holds one entry of the badges list in EntityMegaFamilyGroupsInfo: title, colour, type and icon
 * link, each kept as a raw string. The nested Builder is the only way to set the fields, and build
 * copies the four values into a new instance, leaving any unset field null. Each has method passes
 * its field to the inherited hasStringValue check, so presence follows that check rather than a
 * plain null test.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGroupsInfoBadge extends BaseEntity {
    private String title;                                       // Название бейджа
    private String color;                                       // Цвет бейджа
    private String badgeType;                                   // Тип бейджа
    private String iconUrl;                                     // Ссылка на иконку бейджа

    public String getBadgeType() {
        return badgeType;
    }

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadgeType() {
        return hasStringValue(badgeType);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public static final class Builder {
        private String title;
        private String color;
        private String badgeType;
        private String iconUrl;

        /**
         * Private; get builders through anEntityMegaFamilyGroupsInfoBadge.
         */
        private Builder() {
        }

        public static Builder anEntityMegaFamilyGroupsInfoBadge() {
            return new Builder();
        }

        public Builder badgeType(String badgeType) {
            this.badgeType = badgeType;
            return this;
        }

        /**
         * Returns a new badge on every call, so a builder can be reused. Colour and type are
         * stored as given, without checks or normalising.
         */
        public EntityMegaFamilyGroupsInfoBadge build() {
            EntityMegaFamilyGroupsInfoBadge entityMegaFamilyGroupsInfoBadge = new EntityMegaFamilyGroupsInfoBadge();
            entityMegaFamilyGroupsInfoBadge.title = this.title;
            entityMegaFamilyGroupsInfoBadge.color = this.color;
            entityMegaFamilyGroupsInfoBadge.badgeType = this.badgeType;
            entityMegaFamilyGroupsInfoBadge.iconUrl = this.iconUrl;
            return entityMegaFamilyGroupsInfoBadge;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
