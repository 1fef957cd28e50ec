/*
 * Prepares an autopayment top-up. It sets the payment date to next month and builds its display
 * text, then loads the user's cards and picks the first one when none is chosen yet. Finally it
 * checks through the inherited checkCreated whether the autopayment already exists.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;

public class InteractorTopUpAutopayment extends InteractorAutopayment {

    private EntityString dateText;

    /**
     * Null until start has computed it.
     */
    @Override
    public EntityString getDateText() {
        return dateText;
    }


    public void start(TasksDisposer disposer, CallbackCheck callback) {

        async(disposer, callback, publish -> {

            setPaymentDateNextMonth();
            dateText = SelectorAutoPayments.getTopUpTime(getPaymentDate());

            new LoaderCards().refresh(disposer, entityCards -> {
                // A null or empty list ends with failed(null), and checkCreated is never reached.
                if (entityCards == null || !entityCards.hasCards()) {
                    publish.post(() -> callback.failed(null));
                } else {
                    this.cards = entityCards.getCards();
                    if (getCard() == null) {
                        setCard(this.cards.get(0));
                    }
                    publish.post(() -> checkCreated(disposer, callback));
                }
            });
        });
    }
}
