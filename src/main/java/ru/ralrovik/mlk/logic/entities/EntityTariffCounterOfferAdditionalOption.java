/*
 * Holds one additional option of a counter offer as a styled name and description.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

public class EntityTariffCounterOfferAdditionalOption extends Entity {

    private Spannable optionDescription;
    private Spannable optionName;

    public Spannable getOptionDescription() {
        return optionDescription;
    }

    public Spannable getOptionName() {
        return optionName;
    }

    /**
     * Only the description has a presence check; optionName has none, so callers read it directly.
     */
    public boolean hasOptionDescription() {
        return hasStringValue(optionDescription);
    }

    public void setOptionDescription(Spannable optionDescription) {
        this.optionDescription = optionDescription;
    }

    public void setOptionName(Spannable optionName) {
        this.optionName = optionName;
    }
}
