/*
 * Wraps a storage-layer DataEntityTariffConfigChange and adds four Spannable texts about charge
 * and difference, filled in through setters after construction. The wrapped data goes to
 * EntityWrapper through the constructor, while the four texts start null until they are set.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;

public class EntityTariffConfigChange extends EntityWrapper<DataEntityTariffConfigChange> {

    private Spannable subtitleCharge;
    private Spannable subtitleDifference;
    private Spannable actualChargeText;
    private Spannable differenceText;

    public EntityTariffConfigChange(DataEntityTariffConfigChange data) {
        super(data);
    }

    public Spannable getActualChargeText() {
        return actualChargeText;
    }

    public Spannable getDifferenceText() {
        return differenceText;
    }

    public Spannable getSubtitleCharge() {
        return subtitleCharge;
    }

    public Spannable getSubtitleDifference() {
        return subtitleDifference;
    }

    /**
     * Passes the Spannable to the inherited hasStringValue. Each of the four has-methods reports
     * only on its own field, and a text that was never set stays null.
     */
    public boolean hasActualChargeText() {
        return hasStringValue(actualChargeText);
    }

    public boolean hasDifferenceText() {
        return hasStringValue(differenceText);
    }

    public boolean hasSubtitleCharge() {
        return hasStringValue(subtitleCharge);
    }

    public boolean hasSubtitleDifference() {
        return hasStringValue(subtitleDifference);
    }

    /**
     * The setters keep the given object itself, so later edits to a mutable Spannable show through
     * the getter.
     */
    public void setActualChargeText(Spannable spannableActualChargeText) {
        this.actualChargeText = spannableActualChargeText;
    }

    public void setDifferenceText(Spannable spannableDifferenceText) {
        this.differenceText = spannableDifferenceText;
    }

    public void setSubtitleCharge(Spannable spannableSubtitleCharge) {
        this.subtitleCharge = spannableSubtitleCharge;
    }

    public void setSubtitleDifference(Spannable spannableSubtitleDifference) {
        this.subtitleDifference = spannableSubtitleDifference;
    }
}
