/*
 * Holds the result of loading tariffs in one of two shapes: either a stub object, or two lists of
 * carousels split into main and extra. Each constructor fills one shape and leaves the other's
 * fields null, so callers test hasStub, hasMain and hasExtra before reading. A custom error string
 * and a convergent flag can be set afterwards through setters on either shape.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffs implements Entity {

    /**
     * Starts false with either constructor; only setCurrentConvergent changes it.
     */
    private boolean isCurrentConvergent = false;
    private EntityTariffsStub stub;
    /**
     * Null unless setCustomError is called; hasCustomError checks only for null, so an empty
     * string still counts as an error.
     */
    private String customError;
    private List<EntityTariffsCarouselImpl> mainCarousels;
    private List<EntityTariffsCarouselImpl> extraCarousels;

    /**
     * Leaves both carousel lists null.
     */
    public EntityTariffs(EntityTariffsStub stub) {
        setStub(stub);
    }

    /**
     * Leaves stub null, so hasStub returns false for objects built here.
     */
    public EntityTariffs(List<EntityTariffsCarouselImpl> mainCarousels,
                         List<EntityTariffsCarouselImpl> extraCarousels) {
        setMainCarousels(mainCarousels);
        setExtraCarousels(extraCarousels);
    }

    public boolean isCurrentConvergent() {
        return isCurrentConvergent;
    }

    public void setCurrentConvergent(boolean isCurrentConvergent) {
        this.isCurrentConvergent = isCurrentConvergent;
    }

    public EntityTariffsStub getStub() {
        return stub;
    }

    public void setStub(EntityTariffsStub stub) {
        this.stub = stub;
    }

    public boolean hasStub() {
        return stub != null;
    }

    public String getCustomError() {
        return customError;
    }

    public void setCustomError(String customError) {
        this.customError = customError;
    }

    public boolean hasCustomError() {
        return customError != null;
    }

    public List<EntityTariffsCarouselImpl> getMainCarousels() {
        return mainCarousels;
    }

    public void setMainCarousels(List<EntityTariffsCarouselImpl> mainCarousels) {
        this.mainCarousels = mainCarousels;
    }

    /**
     * Delegates to the Entity helper hasListValue rather than a plain null check as hasStub does.
     */
    public boolean hasMain() {
        return hasListValue(mainCarousels);
    }

    public List<EntityTariffsCarouselImpl> getExtraCarousels() {
        return extraCarousels;
    }

    public void setExtraCarousels(List<EntityTariffsCarouselImpl> extraCarousels) {
        this.extraCarousels = extraCarousels;
    }

    public boolean hasExtra() {
        return hasListValue(extraCarousels);
    }
}
