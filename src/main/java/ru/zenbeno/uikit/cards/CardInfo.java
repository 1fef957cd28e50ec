/*
 * Holds a detected card type with its title string resource and two logo drawables; the
 * no-argument form is the unknown card, type "-" with the none resources, for which hasType
 * returns false.
 */
package ru.zenbeno.uikit.cards;

import ru.zenbeno.uikit.R;

public class CardInfo {

    private int logo = R.drawable.uikit_old_card_none;
    private int logoWhite = R.drawable.uikit_old_card_none;
    private String type = "-";
    private int typeTitleId = R.string.uikit_old_card_type_none;

    public CardInfo() {
    }

    /**
     * The Integer logo arguments are unboxed into int fields, so a null throws
     * NullPointerException.
     */
    public CardInfo(String type, int typeTitleId, Integer logo, Integer logoWhite) {
        this.type = type;
        this.typeTitleId = typeTitleId;
        this.logo = logo;
        this.logoWhite = logoWhite;
    }

    public int getLogo() {
        return logo;
    }

    public Integer getLogoWhite() {
        return logoWhite;
    }

    public String getType() {
        return type;
    }

    public int getTypeTitleId() {
        return typeTitleId;
    }

    public boolean hasType() {
        return type != null && !type.equals("-");
    }
}
