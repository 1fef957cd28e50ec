/*
 * Describes one option inside a detailed loyalty offer: a name, a styled short description and a
 * link.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferOption implements Entity {

    private String optionName;
    private Spannable shortDescriptionFormatted;
    private String link;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public Spannable getShortDescriptionFormatted() {
        return shortDescriptionFormatted;
    }

    public void setShortDescriptionFormatted(Spannable shortDescriptionFormatted) {
        this.shortDescriptionFormatted = shortDescriptionFormatted;
    }

    /**
     * Plain null check, unlike the Spannable fields in the other loyalty entities, which go
     * through hasStringValue. A non-null but empty Spannable still counts as present.
     */
    public boolean hasShortDescriptionFormatted() {
        return shortDescriptionFormatted != null;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }
}
