/*
 * Links a showcase preview and a detailed tariff, given to the constructor, with an optional
 * tariff change and discount time that are set later. The preview is read through getPreview,
 * while its presence check is named hasShowcase.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;

public class EntityTariffControffer implements Entity {

    private EntityTariffChange tariffChange;
    private EntityTariffShowcase preview;
    private EntityTariff detailed;
    private String discountTime;

    /**
     * Either argument may be null, in which case hasShowcase or hasDetailed returns false.
     */
    public EntityTariffControffer(EntityTariffShowcase showcase, EntityTariff tariff) {
        setPreview(showcase);
        setDetailed(tariff);
    }

    public String getDiscountTime() {
        return discountTime;
    }

    public void setDiscountTime(String discountTime) {
        this.discountTime = discountTime;
    }

    /**
     * Only a null test, so an empty string still counts as a discount time, unlike the string
     * checks elsewhere that use hasStringValue.
     */
    public boolean hasDiscountTime() {
        return discountTime != null;
    }

    public EntityTariffChange getTariffChange() {
        return tariffChange;
    }

    public void setTariffChange(EntityTariffChange tariffChange) {
        this.tariffChange = tariffChange;
    }

    public boolean hasTariffChange() {
        return tariffChange != null;
    }

    public EntityTariffShowcase getPreview() {
        return preview;
    }

    public void setPreview(EntityTariffShowcase preview) {
        this.preview = preview;
    }

    public boolean hasShowcase() {
        return preview != null;
    }

    public EntityTariff getDetailed() {
        return detailed;
    }

    public void setDetailed(EntityTariff detailed) {
        this.detailed = detailed;
    }

    public boolean hasDetailed() {
        return detailed != null;
    }
}
