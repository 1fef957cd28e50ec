/*
 * Adds four pieces of styled text to a wrapped DataEntityTariffConfigChange: a subtitle and body
 * text for the difference, and a subtitle and body text for the actual charge. The wrapper
 * receives the data entity in the constructor, and the text fields start null until their setters
 * run. Every has-check passes the Spannable to the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;

public class EntityTariffConfigChange extends EntityWrapper<DataEntityTariffConfigChange> {

    /**
     * The fields pair up as subtitle plus body text, but each is set and checked separately, so a
     * subtitle may be present without its text.
     */
    private Spannable subtitleDifference;
    private Spannable differenceText;
    private Spannable subtitleCharge;
    private Spannable actualChargeText;

    /**
     * Only the wrapped data entity is set here.
     */
    public EntityTariffConfigChange(DataEntityTariffConfigChange dataEntity) {
        super(dataEntity);
    }

    public Spannable getSubtitleDifference() {
        return subtitleDifference;
    }

    public void setSubtitleDifference(Spannable subtitleDifference) {
        this.subtitleDifference = subtitleDifference;
    }

    public boolean hasSubtitleDifference() {
        return hasStringValue(subtitleDifference);
    }

    public Spannable getDifferenceText() {
        return differenceText;
    }

    public void setDifferenceText(Spannable differenceText) {
        this.differenceText = differenceText;
    }

    public boolean hasDifferenceText() {
        return hasStringValue(differenceText);
    }

    public Spannable getSubtitleCharge() {
        return subtitleCharge;
    }

    public void setSubtitleCharge(Spannable subtitleCharge) {
        this.subtitleCharge = subtitleCharge;
    }

    public boolean hasSubtitleCharge() {
        return hasStringValue(subtitleCharge);
    }

    public Spannable getActualChargeText() {
        return actualChargeText;
    }

    public void setActualChargeText(Spannable actualChargeText) {
        this.actualChargeText = actualChargeText;
    }

    public boolean hasActualChargeText() {
        return hasStringValue(actualChargeText);
    }

}
