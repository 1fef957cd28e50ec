/*
 * Carries a PersonalOffersSummaryInfo reference, stored as given by the constructor and returned
 * unchanged by getSummaryInfo, with no setter.
 */
package ru.ralrovik.mlk.events;

import ru.ralrovik.mlk.model.offers.PersonalOffersSummaryInfo;

public class OnUpdateOffersMenuItemEvent {

    private PersonalOffersSummaryInfo summaryInfo;

    public OnUpdateOffersMenuItemEvent(PersonalOffersSummaryInfo summaryInfo) {
        this.summaryInfo = summaryInfo;
    }

    public PersonalOffersSummaryInfo getSummaryInfo() {
        return summaryInfo;
    }

}
