/*
 * Carries a CardLimitsRequestForm reference from constructor to getter unchanged; the form object
 * itself is shared with the sender, not copied.
 */
package ru.ralrovik.mlk.events;

import ru.ralrovik.mlk.model.payment.unipay.CardLimitsRequestForm;

public class OnUpdateCardForNewLimitsEvent {

    private CardLimitsRequestForm requestForm;

    public OnUpdateCardForNewLimitsEvent(CardLimitsRequestForm requestForm) {
        this.requestForm = requestForm;
    }

    public CardLimitsRequestForm getRequestForm() {
        return requestForm;
    }
}
