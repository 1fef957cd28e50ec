/*
 * Holds a device status block: display text, a colour int, a role string, an in-app URL and an
 * optional icon. There are no setters, so values come only from the Builder, whose build writes
 * the private fields directly. The has methods check the text, role and URL with the inherited
 * string test, and the icon with a null test.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages;

import ru.quararo.components.logic.entities.Entity;

public class EntityMobilePackagesDevicesStatus implements Entity {

    private String text;
    /**
     * Primitive int with no has method, so an unset colour reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int color;
    private String role;
    private String inappUrl;
    /**
     * Nullable, so hasIcon can report a missing icon; getIcon returns null in that case.
     */
    private Integer icon;

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasRole() {
        return hasStringValue(role);
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasInappUrl() {
        return hasStringValue(inappUrl);
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public String getRole() {
        return role;
    }

    public String getInappUrl() {
        return inappUrl;
    }

    public Integer getIcon() {
        return icon;
    }

    /**
     * Every builder field starts at its default until its method is called, and build copies
     * whatever is held at that moment.
     */
    public final static class Builder {
        private String text;
        private int color;
        private String role;
        private String inappUrl;
        private Integer icon;

        private Builder() {
        }

        public static Builder anEntityMobilePackagesDevicesStatus() {
            return new Builder();
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder role(String role) {
            this.role = role;
            return this;
        }

        public Builder inappUrl(String inappUrl) {
            this.inappUrl = inappUrl;
            return this;
        }

        public Builder icon(Integer icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Fields are assigned directly because the entity has no setters; each call gives a new
         * instance.
         */
        public EntityMobilePackagesDevicesStatus build() {
            EntityMobilePackagesDevicesStatus entityMobilePackagesDevicesStatus = new EntityMobilePackagesDevicesStatus();
            entityMobilePackagesDevicesStatus.text = text;
            entityMobilePackagesDevicesStatus.color = color;
            entityMobilePackagesDevicesStatus.role = role;
            entityMobilePackagesDevicesStatus.inappUrl = inappUrl;
            entityMobilePackagesDevicesStatus.icon = icon;
            return entityMobilePackagesDevicesStatus;
        }
    }
}
