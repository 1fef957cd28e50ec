/*
 * Holds a loaded tariff list in one of two shapes, chosen by the constructor: main and extra
 * carousel lists, or a stub object in their place. A separate isCurrentConvergent flag starts
 * false and is changed afterwards through its setter.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.tariffs.logic.entities.EntityTariffsStub;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffs implements Entity {

    private List<EntityTariffsCarousel> mainCarousels;
    private List<EntityTariffsCarousel> extraCarousels;
    private EntityTariffsStub stub;
    /**
     * Starts false and is not set by either constructor.
     */
    private boolean isCurrentConvergent = false;

    /**
     * Leaves stub null, so hasStub() is false for this shape.
     */
    public EntityTariffs(List<EntityTariffsCarousel> mainCarousels, List<EntityTariffsCarousel> extraCarousels) {
        setMainCarousels(mainCarousels);
        setExtraCarousels(extraCarousels);
    }

    /**
     * Leaves both carousel lists null, so the stub is the only content in this shape.
     */
    public EntityTariffs(EntityTariffsStub stub) {
        setStub(stub);
    }

    public void setCurrentConvergent(boolean currentConvergent) {
        isCurrentConvergent = currentConvergent;
    }

    public boolean isCurrentConvergent() {
        return isCurrentConvergent;
    }

    public List<EntityTariffsCarousel> getMainCarousels() {
        return mainCarousels;
    }

    public void setMainCarousels(List<EntityTariffsCarousel> mainCarousels) {
        this.mainCarousels = mainCarousels;
    }

    public boolean hasMain() {
        return hasListValue(mainCarousels);
    }

    public List<EntityTariffsCarousel> getExtraCarousels() {
        return extraCarousels;
    }

    public void setExtraCarousels(List<EntityTariffsCarousel> extraCarousels) {
        this.extraCarousels = extraCarousels;
    }

    public boolean hasExtra() {
        return hasListValue(extraCarousels);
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
}
