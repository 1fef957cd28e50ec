/*
 * Holds what the UI shows for a detected card brand: the KitCardType string, a title string
 * resource and two drawable resources. Every field starts at the NONE placeholders, so the
 * no-argument instance stands for an unknown brand; KitCardHelper.getCardInfo returns one when no
 * prefix matches.
 */
package ru.zenbeno.uikit_2_0.fields.helpers.cards;

import ru.zenbeno.uikit_2_0.R;

/**
 * Card brand class
 */
public class KitCardInfo {
    private String type = KitCardType.NONE;
    private int typeTitleId = R.string.uikit_card_type_none;
    private int logo = R.drawable.uikit_card_none;
    private int logoWhite = R.drawable.uikit_card_none;

    public KitCardInfo() {
    }

    /**
     * With this constructor logoWhite keeps the placeholder drawable; every branch of
     * KitCardHelper.getCardInfo uses this one.
     */
    public KitCardInfo(String type, int typeTitleId, Integer logo) {
        this.type = type;
        this.typeTitleId = typeTitleId;
        this.logo = logo;
    }

    public KitCardInfo(String type, int typeTitleId, Integer logo, Integer logoWhite) {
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

    /**
     * Type
     */
    public
    @KitCardType
    String getType() {
        return type;
    }

    /**
     * Description for type
     */
    public int getTypeTitleId() {
        return typeTitleId;
    }

    /**
     * Return true - if this instance has type
     */
    public boolean hasType() {
        // A null type, which the constructors would accept, also counts as having no type.
        return type != null && !type.equals(KitCardType.NONE);
    }
}
