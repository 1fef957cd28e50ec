/*
 * Pairs a short showcase view of a tariff with the full tariff entity, and can also carry a
 * discount time string and a tariff change object. The constructor sets the preview and detailed
 * parts through their setters, while the other two parts stay null until their setters run.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffControffer implements Entity {

    private EntityTariffShowcase preview; 
    private EntityTariffImpl detailed; 
    private String discountTime; 
    private EntityTariffChange tariffChange;

    public EntityTariffControffer(EntityTariffShowcase previewShowcase, EntityTariffImpl detailed) {
        setPreview(previewShowcase);
        setDetailed(detailed);
    }

    public EntityTariffShowcase getPreview() {
        return preview;
    }

    /**
     * Checks the preview field for null.
     */
    public boolean hasShowcase() {
        return preview != null;
    }

    public void setPreview(EntityTariffShowcase preview) {
        this.preview = preview;
    }

    public EntityTariffImpl getDetailed() {
        return detailed;
    }

    public boolean hasDetailed() {
        return detailed != null;
    }

    public void setDetailed(EntityTariffImpl detailed) {
        this.detailed = detailed;
    }

    public String getDiscountTime() {
        return discountTime;
    }

    /**
     * Only null counts as absent, so an empty string is reported as present.
     */
    public boolean hasDiscountTime() {
        return discountTime != null;
    }

    public void setDiscountTime(String discountTime) {
        this.discountTime = discountTime;
    }

    public EntityTariffChange getTariffChange() {
        return tariffChange;
    }

    public boolean hasTariffChange() {
        return tariffChange != null;
    }

    public void setTariffChange(EntityTariffChange tariffChange) {
        this.tariffChange = tariffChange;
    }
}
