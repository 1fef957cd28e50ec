/*
 * Describes a badge on a tariff's MegaPowers screen with title, colour, placement, icon, a type
 * code and an optional counter limit. Public setters cover only the display strings, so type and
 * counterLimit can be given only through the nested Builder. isTypeExpanders and isTypeMegapowers
 * turn the raw type string into boolean checks the caller can branch on.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersBadge implements Entity {

    private String title;
    private String color;
    private String location;
    private String iconUrl;
    private String type;
    /**
     * Boxed Integer so that "no limit supplied" (null) is distinct from a limit of 0.
     */
    private Integer counterLimit;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getLocation() {
        return location;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }

    public Integer getCounterLimit() {
        return counterLimit;
    }

    /**
     * The literal is the receiver of equals, so a null type yields false instead of throwing. The
     * match is exact and case-sensitive: "countExpanders" gives true, while "CountExpanders" or
     * "countMegapowers" give false.
     */
    public boolean isTypeExpanders() {
        return "countExpanders".equals(type);
    }

    public boolean isTypeMegapowers() {
        return "countMegapowers".equals(type);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasLocation() {
        return hasStringValue(location);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * Only a null check: a limit of 0 or a negative value still counts as present, unlike the
     * string checks that go through hasStringValue.
     */
    public boolean hasCounterLimit() {
        return counterLimit != null;
    }

    /**
     * There are no setters for type or counterLimit, so once built those two values stay as the
     * builder supplied them.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public static final class Builder {

        private String title;
        private String color;
        private String location;
        private String iconUrl;
        private String type;
        private Integer counterLimit;

        private Builder() {
        }

        public static EntityTariffMegaPowersBadge.Builder anEntityTariffMegaPowersBadge() {
            return new EntityTariffMegaPowersBadge.Builder();
        }

        public EntityTariffMegaPowersBadge.Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffMegaPowersBadge.Builder color(String color) {
            this.color = color;
            return this;
        }

        public EntityTariffMegaPowersBadge.Builder location(String location) {
            this.location = location;
            return this;
        }

        public EntityTariffMegaPowersBadge.Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public EntityTariffMegaPowersBadge.Builder type(String type) {
            this.type = type;
            return this;
        }

        public EntityTariffMegaPowersBadge.Builder counterLimit(Integer counterLimit) {
            this.counterLimit = counterLimit;
            return this;
        }

        /**
         * Copies all six staged values into a new badge. Calling type("countMegapowers")
         * beforehand makes isTypeMegapowers true on the result.
         */
        public EntityTariffMegaPowersBadge build() {
            EntityTariffMegaPowersBadge badge = new EntityTariffMegaPowersBadge();
            badge.title = title;
            badge.color = color;
            badge.location = location;
            badge.iconUrl = iconUrl;
            badge.type = type;
            badge.counterLimit = counterLimit;
            return badge;
        }
    }
}
