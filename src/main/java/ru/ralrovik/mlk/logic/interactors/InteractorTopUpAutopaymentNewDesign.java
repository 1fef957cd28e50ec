/*
 * Creates an autopayment, first loading the cards and selecting the first one when no card is
 * chosen yet.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;

public class InteractorTopUpAutopaymentNewDesign extends InteractorAutopayment {


    public void createAutopayment(TasksDisposer disposer, CallbackCreate callback) {

        if (getCard() == null) {
            new LoaderCards().refresh(disposer, entityCards -> {
                // With no card to pick, creation is skipped and failed(null) is reported.
                if (entityCards == null || !entityCards.hasCards()) {
                    callback.failed(null);
                } else {
                    this.cards = entityCards.getCards();
                    setCard(this.cards.get(0));
                    create(disposer, callback);
                }
            });
        } else {
            create(disposer, callback);
        }
    }
}
