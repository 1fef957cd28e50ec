package ru.ralrovik.mlk.ui.screens.topup;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCards;

public class ScreenTopUpCards<T extends ScreenTopUpCards.Navigation> extends ScreenCards<T> {

    @Override
    protected void cardsLoaded(boolean success) {
        if (success) {
            super.cardsLoaded(true);
        } else {
            // On load failure the list is skipped for new-card top-up with false; the add-card
            // item passes true.
            navigation.topUpFromNewCard(false);
        }
    }

    @Override
    protected void initAddCardItem() {
        menu.addTitleItem(R.drawable.ic_menu_cards, R.string.top_up_from_new_card,
                () -> navigation.topUpFromNewCard(true));
    }

    @Override
    protected boolean isCardClickable(EntityCard card) {
        // Only active cards can be picked.
        return card.isActive();
    }

    @Override
    protected void showBlockedCardsNote(boolean exist) {
        if (exist) {
            // Nothing is added when no blocked cards exist.
            sectionCardBlocked.addView(blockedCardsNoteView);
        }
    }

    @Override
    protected boolean showDefaultIcon() {
        return false;
    }

    public interface Navigation extends ScreenCards.Navigation {
        void topUpFromNewCard(boolean newCard);
    }
}
