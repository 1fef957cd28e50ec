package ru.zenbeno.uikit_2_0.card_offer.helpers;

/**
 * One parameter row of a card offer: its title and value.
 */
public class CardOfferParameterOptions {
    private final String title;
    private final String value;

    public CardOfferParameterOptions(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
