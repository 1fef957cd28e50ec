/*
 * Card list screen used while creating an autopayment. Inactive cards can't be clicked and no
 * default icon is shown. Picking a card stores it in the interactor and hands that interactor to
 * navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCards;

public class ScreenAutopaymentsCreateCards<T extends ScreenAutopaymentsCreateCards.Navigation> extends ScreenCards<T> {

    private InteractorAutopayment interactor;

    /**
     * Must be called before any card is picked, because onCardSelected uses the interactor without
     * a null check; it returns this so the call can be chained.
     */
    public ScreenAutopaymentsCreateCards<T> setInteractor(InteractorAutopayment interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected boolean isInactiveCardClickable() {
        return false;
    }

    @Override
    protected void onCardSelected(EntityCard card) {
        interactor.setCard(card);
        navigation.next(interactor);
    }

    @Override
    protected boolean showDefaultIcon() {
        return false;
    }

    /**
     * The card list shows the blocked-cards note when blocked cards exist.
     */
    @Override
    protected boolean showBlockedCardsNote() {
        return true;
    }

    public interface Navigation extends ScreenCards.Navigation {

        void next(InteractorAutopayment interactor);

        /**
         * The empty default for select means a navigation for this screen only has to implement
         * next.
         */
        default void select(EntityCard card) {
        }
    }
}
