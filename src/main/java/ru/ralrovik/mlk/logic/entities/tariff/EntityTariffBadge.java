/*
 * Holds display data for a tariff badge: a title, a color, an icon URL, type and location codes,
 * and an optional counter limit. It exposes that data through the tariff API's badge interface as
 * well as through Entity. The two constructors set only the title and the color, while the nested
 * Builder can set every field. The has* methods report which values are present, and the isType*
 * and isLocation* methods compare the stored codes against fixed string literals.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityTariffBadge implements Entity, ru.quararo.tariffs.api.logic.entities.EntityTariffBadge {

    private String iconUrl;
    private String type;
    private String location;
    private EntityString title;
    private Integer color;
    private Integer counterLimit;

    public EntityTariffBadge() {}

    /**
     * Wraps the raw text in an EntityString. A bare null literal for textStr will not compile,
     * because null matches both this overload and the Integer one, so the call is ambiguous.
     */
    public EntityTariffBadge(String textStr, Integer color) {
        setTitle(new EntityString(textStr));
        setColor(color);
    }

    /**
     * Same as the text constructor, except that the EntityString is built from a numeric resource
     * id.
     */
    public EntityTariffBadge(Integer textResId, Integer color) {
        setTitle(new EntityString(textResId));
        setColor(color);
    }

    public EntityString getTitle() {
        return title;
    }

    public void setTitle(EntityString title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public Integer getColor() {
        return color;
    }

    @Deprecated
    public void setColor(Integer color) {
        this.color = color;
    }

    public boolean hasColor() {
        return color != null;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Presence is decided by Entity's hasStringValue, not by the plain null check used in hasTitle
     * and hasColor.
     */
    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * The literal comes first in equals, so a null type returns false instead of throwing. Any
     * other value, such as countExpanders, also returns false here.
     */
    public boolean isTypeMegapowers() {
        return "countMegapowers".equals(type);
    }

    public boolean isTypeExpanders() {
        return "countExpanders".equals(type);
    }

    public String getLocation() {
        return location;
    }

    /**
     * Both this and isLocationRight return false when location is null or any other string, so a
     * caller can see neither side set.
     */
    public boolean isLocationLeft() {
        return "left".equals(location);
    }

    public boolean isLocationRight() {
        return "right".equals(location);
    }

    public boolean hasLocation() {
        return hasStringValue(location);
    }

    public Integer getCounterLimit() {
        return counterLimit;
    }

    public boolean hasCounterLimit() {
        return counterLimit != null;
    }

    /**
     * The constructor and createEntity are protected so that a subclass builder can supply a
     * subclass instance, which build then fills.
     */
    public static class Builder {

        private EntityString title;
        private Integer color;
        private String iconUrl;
        private String type;
        private String location;
        private Integer counterLimit;

        protected Builder() {}

        public static Builder anEntityTariffBadge() {
            return new Builder();
        }

        public Builder titleResId(Integer titleResId) {
            title = new EntityString(titleResId);
            return this;
        }

        public Builder title(String title) {
            this.title = new EntityString(title);
            return this;
        }

        public Builder title(EntityString title) {
            this.title = title;
            return this;
        }

        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder counterLimit(Integer counterLimit) {
            this.counterLimit = counterLimit;
            return this;
        }

        /**
         * Title and color go through the setters, and the remaining fields are written directly,
         * which the nested class may do on the private fields. A builder field that was never set
         * leaves the matching entity field null.
         */
        public EntityTariffBadge build() {
            EntityTariffBadge badge = createEntity();
            badge.setTitle(title);
            badge.setColor(color);
            badge.iconUrl = iconUrl;
            badge.type = type;
            badge.location = location;
            badge.counterLimit = counterLimit;
            return badge;
        }

        protected EntityTariffBadge createEntity() {
            return new EntityTariffBadge();
        }
    }
}
