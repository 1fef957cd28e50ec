/*
 * Holds five on or off settings as nullable Booleans, where null means unset, plus a primitive
 * autologinAvailable flag that defaults to false.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySettings implements Entity {

    private Boolean notification;
    private Boolean autologin;
    private Boolean biometry;
    private Boolean pin;
    private Boolean stories;

    private boolean autologinAvailable;

    public Boolean getNotification() {
        return notification;
    }

    public Boolean getAutologin() {
        return autologin;
    }

    public Boolean getBiometry() {
        return biometry;
    }

    public Boolean getPin() {
        return pin;
    }

    public Boolean getStories() {
        return stories;
    }

    /**
     * These presence checks return a boxed Boolean; they never return null, so hasData below
     * unboxes them without error.
     */
    public Boolean hasNotification() {
        return notification != null;
    }

    public Boolean hasAutologin() {
        return autologin != null;
    }

    public Boolean hasBiometry() {
        return biometry != null;
    }

    public Boolean hasPin() {
        return pin != null;
    }

    public Boolean hasStories() {
        return stories != null;
    }

    /**
     * Returns true only when all five settings are non-null, and stops at the first missing one.
     * For example, notification, biometry, autologin and pin set but stories null gives false.
     * autologinAvailable plays no part.
     */
    public boolean hasData() {
        return hasNotification() &&
                hasBiometry() &&
                hasAutologin() &&
                hasPin() &&
                hasStories();
    }

    public boolean autologinAvailable() {
        return autologinAvailable;
    }

    public void setNotification(Boolean notification) {
        this.notification = notification;
    }

    public void setAutologin(Boolean autologin) {
        this.autologin = autologin;
    }

    public void setBiometry(Boolean biometry) {
        this.biometry = biometry;
    }

    public void setPin(Boolean pin) {
        this.pin = pin;
    }

    public void setStories(Boolean stories) {
        this.stories = stories;
    }

    public void setAutologinAvailable(boolean autologinAvailable) {
        this.autologinAvailable = autologinAvailable;
    }
}
