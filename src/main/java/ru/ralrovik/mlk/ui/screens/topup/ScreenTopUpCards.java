/*
 * Adapts the card list screen for topping up: a failed card load goes straight to the new-card
 * path, the new-card entry uses top-up wording, inactive cards ignore clicks and no default icon
 * is shown.
 */
package ru.ralrovik.mlk.ui.screens.topup;

import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCards;

public class ScreenTopUpCards<T extends ScreenTopUpCards.Navigation> extends ScreenCards<T> {

    @Override
    protected void cardsLoaded(boolean success) {
        if (success) {
            super.cardsLoaded(true);
        } else {
            // Passes false here, while the new-card handler passes true, so navigation can tell
            // this automatic fallback from a tap.
            navigation.topUpFromNewCard(false);
        }
    }

    @Override
    protected int getNewCardTextId() {
        return R.string.top_up_from_new_card;
    }

    @Override
    protected IClickListener getNewCardHandler() {
        return () -> navigation.topUpFromNewCard(true);
    }

    @Override
    protected boolean isInactiveCardClickable() {
        return false;
    }

    /**
     * The card list adds the blocked-cards note only when blocked cards exist.
     */
    @Override
    protected boolean showBlockedCardsNote() {
        return true;
    }

    @Override
    protected boolean showDefaultIcon() {
        return false;
    }

    /**
     * Any navigation given to this screen must also handle the new-card top-up request.
     */
    public interface Navigation extends ScreenCards.Navigation {
        void topUpFromNewCard(boolean newCard);
    }
}
